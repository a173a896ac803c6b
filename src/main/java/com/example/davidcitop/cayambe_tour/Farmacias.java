/*
 * Shows three pharmacies read from the "Turnos" node of a Firebase Realtime Database. onCreate
 * binds twelve TextViews, four per pharmacy for name, address, sector and phone. onStart attaches
 * a value listener whose callback copies twelve child values of that node into those views, and
 * onStop detaches it. The first pharmacy is filled from keys with no suffix, the second from keys
 * ending in 1 and the third from keys ending in 2.
 */
package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import davidcitop.cayambe_turistico.R;

public class Farmacias extends AppCompatActivity {

    //Private TextView
    private TextView pharmacyName1, address1, sector1, phone1;
    private TextView pharmacyName2, address2, sector2, phone2;
    private TextView pharmacyName3, address3, sector3, phone3;

    //Root Reference
    DatabaseReference rootReference = FirebaseDatabase.getInstance().getReference();
    //Reference to the child
    DatabaseReference turnsReference = rootReference.child("Turnos");
    //Listener added in onStart, removed in onStop
    ValueEventListener turnsListener;

    /**
     * Views must be bound here before onStart runs, because the listener callback writes straight
     * into these fields.
     */
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // The farmacias layout must contain all twelve ids looked up below, or findViewById
        // returns null and the later setText calls fail.
        setContentView(R.layout.farmacias);

        //Getting ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.app_name));
        actionBar.setSubtitle(getResources().getString(R.string.farmacias));

        //Linking my variables with TextViews
        pharmacyName1 = (TextView) findViewById(R.id.prueba1);
        address1 = (TextView) findViewById(R.id.dirtxt1);
        sector1 = (TextView) findViewById(R.id.calletxt1);
        phone1 = (TextView) findViewById(R.id.teltxt1);

        pharmacyName2 = (TextView) findViewById(R.id.prueba2);
        address2 = (TextView) findViewById(R.id.dirtxt2);
        sector2 = (TextView) findViewById(R.id.calletxt2);
        phone2 = (TextView) findViewById(R.id.teltxt2);

        pharmacyName3 = (TextView) findViewById(R.id.prueba3);
        address3 = (TextView) findViewById(R.id.dirtxt3);
        sector3 = (TextView) findViewById(R.id.calletxt3);
        phone3 = (TextView) findViewById(R.id.teltxt3);

    };

    //Implementation of the Interface to get the information
    @Override
    protected void onStart() {
        super.onStart();
        // Registered each time onStart runs and removed in onStop; the callback below overwrites
        // all twelve fields from the "Turnos" snapshot.
        turnsListener = turnsReference.addValueEventListener(new ValueEventListener() {

            //When the information change this method is called
            @Override
            public void onDataChange(DataSnapshot datasnapshot) {

                //Get information
                String getValueName = datasnapshot.child("Farmacia").getValue().toString();
                // Each of the twelve keys must hold a value, since getValue().toString() runs with
                // no null check; one absent key throws inside the callback and leaves the later
                // fields unset.
                pharmacyName1.setText(getValueName);
                String getValueAddress = datasnapshot.child("Direccion").getValue().toString();
                address1.setText(getValueAddress);
                String getValueSector = datasnapshot.child("Sector").getValue().toString();
                sector1.setText(getValueSector);
                String getValuePhone = datasnapshot.child("Teléfono").getValue().toString();
                phone1.setText(getValuePhone);

                // The same four locals are reused for each pharmacy, and the key suffix picks the
                // set, so "Farmacia1" feeds pharmacyName2.
                getValueName = datasnapshot.child("Farmacia1").getValue().toString();
                pharmacyName2.setText(getValueName);
                getValueAddress = datasnapshot.child("Direccion1").getValue().toString();
                address2.setText(getValueAddress);
                getValueSector = datasnapshot.child("Sector1").getValue().toString();
                sector2.setText(getValueSector);
                getValuePhone = datasnapshot.child("Teléfono1").getValue().toString();
                phone2.setText(getValuePhone);

                // Suffix 2 feeds the third row, so "Teléfono2" ends up in phone3.
                getValueName = datasnapshot.child("Farmacia2").getValue().toString();
                pharmacyName3.setText(getValueName);
                getValueAddress = datasnapshot.child("Direccion2").getValue().toString();
                address3.setText(getValueAddress);
                getValueSector = datasnapshot.child("Sector2").getValue().toString();
                sector3.setText(getValueSector);
                getValuePhone = datasnapshot.child("Teléfono2").getValue().toString();
                phone3.setText(getValuePhone);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    };

    @Override
    protected void onStop() {
        // Removing the listener here pairs with adding it in onStart, so only one listener is
        // active while the activity is visible and no updates reach the views while it is stopped.
        turnsReference.removeEventListener(turnsListener);
        super.onStop();
    }

}
