package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import davidcitop.cayambe_turistico.R;

/**
 * Contact-us screen, opened from the drawer's nav_send item. Like Contactos, both action bar texts
 * come from string resources.
 */
public class Contactanos extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.contactanos);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle(getResources().getString(R.string.app_name));
        actionBar.setSubtitle(getResources().getString(R.string.contactanos));

    }
}
