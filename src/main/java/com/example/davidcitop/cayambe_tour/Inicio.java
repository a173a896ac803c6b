/*
 * Splash screen that shows the inicio layout and waits four seconds on a background thread. It
 * then opens MainActivity and finishes itself once paused.
 */
package com.example.davidcitop.cayambe_tour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import davidcitop.cayambe_turistico.R;

public class  Inicio extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inicio);

        Thread temporizador = new Thread(){
            public void run(){
              try { sleep(4000);}
                catch (InterruptedException e) {
                    e.printStackTrace();
                }finally {
                  // Starting the activity in finally means MainActivity opens even if the sleep is
                  // interrupted.
                  Intent lanzador= new Intent(Inicio.this,MainActivity.class);
                  startActivity(lanzador);

                }
            }
        };
        temporizador.start();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Finishing on pause drops the splash from the back stack.
        finish();
    }
}
