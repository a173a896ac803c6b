package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v4.app.g;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.barcodereader.BarcodeReader;

import java.util.List;

/**
 * Turns detections from the BarcodeReader found under barcode_fragment into short toasts.
 */
public class BarcodeFragment extends g implements BarcodeReader.a {
    private static final String TAG = "a";
    private BarcodeReader barcodeReader;

    @Override
    public View a(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning inflated view
        View view = inflater.inflate(davidcitop.cayambe_turistico.R.layout.fragment_barcode, container, false);
        // Finding the instance of barcode reader fragment
        barcodeReader = (BarcodeReader) p().a(davidcitop.cayambe_turistico.R.id.barcode_fragment);
        barcodeReader.a((BarcodeReader.a) this);
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        i();
    }

    // Called when a barcode is detected
    @Override
    public void a(final com.google.android.gms.d.a.a barcode) {

        // Pausing the reader for now
        barcodeReader.c();

        // Showing a toast with the barcode value
        m().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted with runOnUiThread so the toast is shown on the UI thread whatever thread
                // delivered the detection.
                Toast.makeText(m(), "Barcode: " + barcode.c, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Called when multiple barcodes are detected
    @Override
    public void a(List<com.google.android.gms.d.a.a> barcodes) {
        // Every value gets a trailing ", ", the last included: values A and B give "A, B, ", and
        // an empty list shows just "Barcodes: ".
        String barcodeText = "";
        for (com.google.android.gms.d.a.a barcode : barcodes) {
            barcodeText = barcodeText + barcode.c + ", ";
        }

        // Making the local copy of barcodeText to show inside a runnable
        final String _barcodeText = barcodeText;

        // Showing a toast with barcodes value
        m().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(m(), "Barcodes: " + _barcodeText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Called when the camera permission is denied
    @Override
    public void c_() {

        // Toast for permission denied
        Toast.makeText(m(), "Camera permission denied!", Toast.LENGTH_LONG).show();
    }
}
