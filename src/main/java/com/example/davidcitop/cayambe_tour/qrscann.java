package com.example.davidcitop.cayambe_tour;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.barcodereader.BarcodeReader;
import com.google.android.gms.vision.barcode.Barcode;

import davidcitop.cayambe_turistico.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scanner screen. It posts the scanned value as "idMeta" to the lookup service and opens qrinfo2
 * with the plaque data returned.
 */
public class qrscann extends AppCompatActivity implements BarcodeReader.BarcodeReaderListener{
    private static final String TAG =MainActivity.class.getSimpleName();
    private BarcodeReader barcodeReader;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscann);

        // get the barcode reader instance
        barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_fragment);
        // One queue serves every lookup of this screen; it is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }
    @Override
    public void onScanned(final Barcode barcode) {
        // Pausing stops further detections from firing more lookups while this one is pending; a
        // failed lookup resumes scanning.
        barcodeReader.pauseScanning();
        // The toast and startActivity below run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String idMeta=barcode.displayValue;
                StringRequest request =new StringRequest(Request.Method.POST,"https://qr-guide.example/qrs/consulta.php",
                        new Response.Listener<String>() {

                            @Override
                            public void onResponse(String s) {
                                try {
                                    // All eight keys are required. getString throws JSONException
                                    // on a missing one: no screen opens, a toast says so and the
                                    // reader scans again. These extra names must match the ones
                                    // qrinfo2 reads.
                                    JSONObject jsonObject=new JSONObject(s.toString());
                                    Intent intent =new Intent(getApplicationContext(),qrinfo2.class);
                                    intent.putExtra("idplacasQr",jsonObject.getString("idplacasQr"));
                                    intent.putExtra("nombre",jsonObject.getString("nombre"));
                                    intent.putExtra("ubicacion",jsonObject.getString("ubicacion"));
                                    intent.putExtra("altura",jsonObject.getString("altura"));
                                    intent.putExtra("clima",jsonObject.getString("clima"));
                                    intent.putExtra("jurisdiccion",jsonObject.getString("jurisdiccion"));
                                    intent.putExtra("descripcion",jsonObject.getString("descripcion"));
                                    intent.putExtra("foto",jsonObject.getString("foto"));
                                    startActivity(intent);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
                                    barcodeReader.resumeScanning();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                // Shows the raw error text.
                                Toast.makeText(getApplicationContext(), volleyError.toString(), Toast.LENGTH_SHORT).show();
                                barcodeReader.resumeScanning();
                            }
                        } )
                {
                    @Override
                    protected Map<String, String> getParams(){
                        Map<String, String> params = new HashMap<>();
                        params.put("idMeta",idMeta);
                        return params;
                    }
                };
                requestQueue.add(request);
            }
        });
    }

    @Override
    public void onScannedMultiple(List<Barcode> barcodes) {
        // The result keeps a trailing ", ": codes A and B give "A, B, ", and an empty list gives
        // just "Barcodes: ".
        String codes = "";
        Iterator iterator = barcodes.iterator();
        while (iterator.hasNext()) {
            codes = codes + ((Barcode) iterator.next()).displayValue + ", ";
        }
        final String finalCodes = codes;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "Barcodes: " + finalCodes, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCameraPermissionDenied() {
        Toast.makeText(getApplicationContext(), "Camera permission denied!",Toast.LENGTH_LONG).show();

        // Without camera access the screen cannot scan, so it closes.
        finish();
    }

}
