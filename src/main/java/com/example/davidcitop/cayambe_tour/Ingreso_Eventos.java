/*
 * Activity that only shows the activity_ingreso__eventos layout; it holds no state and handles no
 * input.
 */
package com.example.davidcitop.cayambe_tour;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import davidcitop.cayambe_turistico.R;

public class Ingreso_Eventos extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ingreso__eventos);


        }
    }
