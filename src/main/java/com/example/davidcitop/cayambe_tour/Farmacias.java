package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.database.b;
import com.google.firebase.database.d;
import com.google.firebase.database.e;
import com.google.firebase.database.i;

import davidcitop.cayambe_turistico.R;

/**
 * Shows three pharmacy slots of four fields each: name, address, sector and phone.
 */
public class Farmacias extends AppCompatActivity {

    //Private TextView
    private TextView pharmacyName1, address1, sector1, phone1;
    private TextView pharmacyName2, address2, sector2, phone2;
    private TextView pharmacyName3, address3, sector3, phone3;

    //Root Reference
    d rootReference = e.a().b();
    //Reference to the child
    d turnsReference = rootReference.a("Turnos");
    //Listener added in onStart, removed in onStop
    i turnsListener;

    /**
     * onStart always follows onCreate, so every TextView field is bound before the callback
     * registered there writes to it.
     */
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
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
        turnsListener = turnsReference.a(new i() {

            //When the information change this method is called
            @Override
            public void a(com.google.firebase.database.a datasnapshot) {

                //Get information
                String getValueName = datasnapshot.a("Farmacia").a().toString();
                // Keys without a suffix fill slot 1, suffix "1" fills slot 2 and suffix "2" fills
                // slot 3; for example "Direccion2" ends up in address3.
                pharmacyName1.setText(getValueName);
                String getValueAddress = datasnapshot.a("Direccion").a().toString();
                address1.setText(getValueAddress);
                String getValueSector = datasnapshot.a("Sector").a().toString();
                sector1.setText(getValueSector);
                // The key contains an accented "é", so the database child must be spelled exactly
                // "Teléfono", accent included.
                String getValuePhone = datasnapshot.a("Teléfono").a().toString();
                phone1.setText(getValuePhone);

                getValueName = datasnapshot.a("Farmacia1").a().toString();
                pharmacyName2.setText(getValueName);
                getValueAddress = datasnapshot.a("Direccion1").a().toString();
                address2.setText(getValueAddress);
                getValueSector = datasnapshot.a("Sector1").a().toString();
                sector2.setText(getValueSector);
                getValuePhone = datasnapshot.a("Teléfono1").a().toString();
                phone2.setText(getValuePhone);

                getValueName = datasnapshot.a("Farmacia2").a().toString();
                pharmacyName3.setText(getValueName);
                getValueAddress = datasnapshot.a("Direccion2").a().toString();
                address3.setText(getValueAddress);
                getValueSector = datasnapshot.a("Sector2").a().toString();
                sector3.setText(getValueSector);
                getValuePhone = datasnapshot.a("Teléfono2").a().toString();
                phone3.setText(getValuePhone);
            }

            // Left empty, so a failed read leaves the fields showing whatever they held before.
            @Override
            public void a(b databaseError) {

            }
        });
    };

    @Override
    protected void onStop() {
        turnsReference.b(turnsListener);
        super.onStop();
    }

}
