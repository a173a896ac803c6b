// Stand-in for the barcode reader library (com.example.barcodereader), which is not served and
// drives the camera, a device that this machine lacks. A plain support Fragment: it shows a dark
// placeholder where the camera preview would be, takes a host activity that implements its listener
// as the listener when attached, and reports a missing CAMERA permission when it resumes.
// Detections come from the camera, so nothing here produces a Barcode.
package com.example.barcodereader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public class BarcodeReader extends Fragment {
    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;
    private boolean scanning = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BarcodeReaderListener) {
            listener = (BarcodeReaderListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View preview = new View(getContext());
        preview.setBackgroundColor(Color.rgb(33, 33, 33));
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            listener.onCameraPermissionDenied();
        }
    }

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    public void pauseScanning() {
        scanning = false;
    }

    public void resumeScanning() {
        scanning = true;
    }

    public boolean isScanning() {
        return scanning;
    }
}
