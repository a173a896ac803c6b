/*
 * Shows the contacts layout, with the app name as the action bar title and the contacts string as
 * subtitle. It reads no extras and does nothing else.
 */
package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import davidcitop.cayambe_turistico.R;

public class Contactos extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.contactos);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle(getResources().getString(R.string.app_name));
        actionBar.setSubtitle(getResources().getString(R.string.contactos));

    }
}
