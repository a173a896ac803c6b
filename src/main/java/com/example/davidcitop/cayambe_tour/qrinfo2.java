package com.example.davidcitop.cayambe_tour;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hsalf.smilerating.SmileRating;

import davidcitop.cayambe_turistico.R;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a scanned QR plaque. It shows the data passed by qrscann and posts a five-part rating
 * with user name, email and id to the server.
 */
public class qrinfo2 extends AppCompatActivity{
    SmileRating serviceRating, bathroomRating, foodRating, attentionRating, facilitiesRating;
    TextView nameView,locationView,heightView,climateView,jurisdictionView,descriptionView;
    Button backButton, sendButton;
    ImageView photoView;
    EditText emailField,idField,userNameField;
    // One queue serves every tap on send; it is stopped in onDestroy.
    RequestQueue requestQueue;
    final String[] placeholder = { "" };
    /**
     * statusCode is never changed in this class, so "estado" is always sent as "0".
     */
    int serviceScore = 0, bathroomScore = 0, foodScore = 0, attentionScore = 0, facilitiesScore = 0,statusCode=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrinfo2);
        requestQueue = Volley.newRequestQueue(this);


        Bundle bundle=getIntent().getExtras();
        String qrId=bundle.getString("idplacasQr");
        final String name=bundle.getString("nombre");
        String location=bundle.getString("ubicacion");
        String height=bundle.getString("altura");
        String climate=bundle.getString("clima");
        String jurisdiction=bundle.getString("jurisdiccion");
        String description=bundle.getString("descripcion");
        final String photo=bundle.getString("foto");
        // Formats in the device's default time zone.
        final SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Taken once when the screen opens, so "fecha" records the opening time, not the send
        // time.
        String date=sdf.format(new Date());
        System.out.println("date : "+date);


        nameView=findViewById(R.id.txtnombre);
        locationView=findViewById(R.id.txtubicacion);
        heightView=findViewById(R.id.txtcultura);
        climateView=findViewById(R.id.txtano);
        jurisdictionView=findViewById(R.id.txtjuri);
        descriptionView=findViewById(R.id.textcontenido);
        sendButton=findViewById(R.id.button33);
        backButton=findViewById(R.id.button22);
        photoView=findViewById(R.id.img);
        emailField=findViewById(R.id.editText);
        idField=findViewById(R.id.editText2);
        userNameField=findViewById(R.id.editText3);
        serviceRating=findViewById(R.id.smile_rating);
        bathroomRating=findViewById(R.id.smile_rating2);
        foodRating=findViewById(R.id.smile_rating3);
        attentionRating=findViewById(R.id.smile_rating4);
        facilitiesRating=findViewById(R.id.smile_rating5);

        nameView.setText(name);
        locationView.setText(location);
        heightView.setText(height);
        climateView.setText(climate);
        jurisdictionView.setText(jurisdiction);
        descriptionView.setText(description);

        // Indices 0 to 4 run from the lowest to the highest label. All five bars get the same
        // labels.
        serviceRating.setNameForSmile(0,"Terrible");
        serviceRating.setNameForSmile(1,"Malo");
        serviceRating.setNameForSmile(2,"Regular");
        serviceRating.setNameForSmile(3,"Bueno");
        serviceRating.setNameForSmile(4,"Excelente");

        bathroomRating.setNameForSmile(0,"Terrible");
        bathroomRating.setNameForSmile(1,"Malo");
        bathroomRating.setNameForSmile(2,"Regular");
        bathroomRating.setNameForSmile(3,"Bueno");
        bathroomRating.setNameForSmile(4,"Excelente");

        foodRating.setNameForSmile(0, "Terrible");
        foodRating.setNameForSmile(1, "Malo");
        foodRating.setNameForSmile(2, "Regular");
        foodRating.setNameForSmile(3, "Bueno");
        foodRating.setNameForSmile(4, "Excelente");

        attentionRating.setNameForSmile(0, "Terrible");
        attentionRating.setNameForSmile(1, "Malo");
        attentionRating.setNameForSmile(2, "Regular");
        attentionRating.setNameForSmile(3, "Bueno");
        attentionRating.setNameForSmile(4, "Excelente");

        facilitiesRating.setNameForSmile(0, "Terrible");
        facilitiesRating.setNameForSmile(1, "Malo");
        facilitiesRating.setNameForSmile(2, "Regular");
        facilitiesRating.setNameForSmile(3, "Bueno");
        facilitiesRating.setNameForSmile(4, "Excelente");

        // Passing a String[] keeps that runtime type for the varargs array, so the (String[]) cast
        // in doInBackground holds. A bare String would arrive wrapped in an Object[] and the cast
        // would throw.
        new ImageLoadTask(photoView).execute(new String[]{photo});


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameView.getText().toString();
                // Scores are read at click time and stored in fields, because getParams reads them
                // only when the request body is built.
                serviceScore =Integer.parseInt(String.valueOf(serviceRating.getRating()));
                bathroomScore =Integer.parseInt(String.valueOf(bathroomRating.getRating()));
                foodScore =Integer.parseInt(String.valueOf(foodRating.getRating()));
                attentionScore =Integer.parseInt(String.valueOf(attentionRating.getRating()));
                facilitiesScore =Integer.parseInt(String.valueOf(facilitiesRating.getRating()));
                // All three fields must be non-blank after trimming. If any is blank, all three
                // get the error mark, filled ones included.
                if(!userNameField.getText().toString().trim().equalsIgnoreCase("") &&
                        !idField.getText().toString().trim().equalsIgnoreCase("") &&
                        !emailField.getText().toString().trim().equalsIgnoreCase("")){
                    // Read now: the fields are cleared below, before getParams runs.
                    final String user = userNameField.getText().toString(), email = emailField.getText().toString(), ci = idField.getText().toString();
                    StringRequest request =new StringRequest(Request.Method.POST,"https://qr-guide.example/qrs/insertar.php",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String s) {
                                    try {
                                        JSONObject jsonObject=new JSONObject(s);
                                        // A JSON reply whose first key is "message" counts as
                                        // failure. Any other first key counts as success. A
                                        // non-JSON body is only logged.
                                        if(jsonObject.names().get(0).equals("message")){
                                            Toast.makeText(getApplicationContext(), "Hubo un problema! vuele a intentarlo"+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                        }else {
                                            Toast.makeText(getApplicationContext(), "Su comentario ha sido enviada con éxito", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    // Called for network failures and error HTTP statuses.
                                    Toast.makeText(getApplicationContext(), "Problemas en el registro", Toast.LENGTH_SHORT).show();
                                }
                            } )
                    {

                        @Override
                        protected Map<String, String> getParams(){
                            Map<String, String> params = new HashMap<>();



                            params.put("usuario",user);
                            params.put("email",email);
                            params.put("ci",ci);
                            params.put("servicio", String.valueOf(serviceScore));
                            params.put("banos", String.valueOf(bathroomScore));
                            params.put("comida", String.valueOf(foodScore));
                            params.put("atencion", String.valueOf(attentionScore));
                            params.put("instalaciones", String.valueOf(facilitiesScore));
                            params.put("fecha",date);
                            params.put("estado",String.valueOf(statusCode));
                            params.put("placasQr_idplacasQr",qrId);

                            return params;
                        }
                    };
                    requestQueue.add(request);
                    // Shown as soon as the request is queued, before the server answers. The
                    // response listener later shows a second toast with the outcome.
                    Toast.makeText(getApplicationContext(), "Su comentario ha sido enviado", Toast.LENGTH_SHORT).show();
                    emailField.setText("");
                    userNameField.setText("");
                    idField.setText("");

                }
                else{
                    userNameField.setError("Campo obligatorio");
                    idField.setError("Campo obligatorio");
                    emailField.setError("Campo obligatorio");

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }
    /**
     * Downloads the photo off the UI thread, then sets it on the UI thread in onPostExecute.
     */
    private class ImageLoadTask extends AsyncTask {
        ImageView imageView;

        public ImageLoadTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadBitmap((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showBitmap((Bitmap) result);
        }

        protected Bitmap loadBitmap(String... params) {
            Bitmap bitmap = null;
            String url = (String) params[0];
            try {
                // Any failure, such as a bad URL, no network or undecodable data, leaves bitmap
                // null, which clears the ImageView. The stream is closed once decoded.
                try (InputStream is = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void showBitmap(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
