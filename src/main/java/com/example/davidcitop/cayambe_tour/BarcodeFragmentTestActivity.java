/*
 * Hosts a single BarcodeFragment by inflating the test layout and adding a new fragment instance
 * into the container view through one committed transaction on each creation.
 */
package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import davidcitop.cayambe_turistico.R;

public class BarcodeFragmentTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_fragment_test);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        BarcodeFragment fragment = new BarcodeFragment();
        ft.add(R.id.container, fragment);
        ft.commit();
    }
}
