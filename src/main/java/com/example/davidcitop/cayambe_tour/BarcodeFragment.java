package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.barcodereader.BarcodeReader;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

/**
 * Turns detections from the BarcodeReader found under barcode_fragment into short toasts.
 */
public class BarcodeFragment extends Fragment implements BarcodeReader.BarcodeReaderListener {
    private static final String TAG = "a";
    private BarcodeReader barcodeReader;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning inflated view
        View view = inflater.inflate(davidcitop.cayambe_turistico.R.layout.fragment_barcode, container, false);
        // Finding the instance of barcode reader fragment
        barcodeReader = (BarcodeReader) getChildFragmentManager().findFragmentById(davidcitop.cayambe_turistico.R.id.barcode_fragment);
        barcodeReader.setListener((BarcodeReader.BarcodeReaderListener) this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Called when a barcode is detected
    @Override
    public void onScanned(final Barcode barcode) {

        // Pausing the reader for now
        barcodeReader.pauseScanning();

        // Showing a toast with the barcode value
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted with runOnUiThread so the toast is shown on the UI thread whatever thread
                // delivered the detection.
                Toast.makeText(getActivity(), "Barcode: " + barcode.displayValue, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Called when multiple barcodes are detected
    @Override
    public void onScannedMultiple(List<Barcode> barcodes) {
        // Every value gets a trailing ", ", the last included: values A and B give "A, B, ", and
        // an empty list shows just "Barcodes: ".
        String barcodeText = "";
        for (Barcode barcode : barcodes) {
            barcodeText = barcodeText + barcode.displayValue + ", ";
        }

        // Making the local copy of barcodeText to show inside a runnable
        final String _barcodeText = barcodeText;

        // Showing a toast with barcodes value
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), "Barcodes: " + _barcodeText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Called when the camera permission is denied
    @Override
    public void onCameraPermissionDenied() {

        // Toast for permission denied
        Toast.makeText(getActivity(), "Camera permission denied!", Toast.LENGTH_LONG).show();
    }
}
