/*
 * Shows a fixed page about Cayambe split into four icon tabs: history, customs, anthem, and
 * symbols, which holds the flag and shield pictures. onCreate builds the tabs, fills the three
 * text views from string resources, and creates a TextToSpeech engine whose onInit sets the device
 * language. Whichever tab is open, the menu reads only the history text aloud or shares it as
 * plain text. onDestroy stops and releases the speech engine.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import davidcitop.cayambe_turistico.R;

import java.util.Locale;

public class Cayambe_historia extends AppCompatActivity implements TextToSpeech.OnInitListener{

    TabHost tabHost;
    private TextView historyView,customsView,anthemView;
    private ImageView flagView,shieldView;
    /**
     * Copies of the three resource strings shown in the text views.
     */
    String historyText,customsText,anthemText;
    private TextToSpeech tts; // para leer

    private void speak(String message) {
        // leer el texto
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }
    //para la vista inicial
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure during setup shows a toast, but unlike the detail screens the activity is
        // not finished and stays open with whatever was built so far.
        try{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.historia_cayambe);
        // Started early so the engine has time to initialise before the user can pick the read
        // option.
        tts = new TextToSpeech(this, this);
        //barra del menu superior
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        final Resources resources = getResources();

        tabHost = (TabHost) findViewById(R.id.tabHost3);
        // Must run before any tab is added to a TabHost found by id.
        tabHost.setup();

        // las cuatro pestanas con ventanas y sus iconos
        TabHost.TabSpec spec=tabHost.newTabSpec("tab1");
        TabHost.TabSpec spec2=tabHost.newTabSpec("tab2");
        TabHost.TabSpec spec3=tabHost.newTabSpec("tab3");
        TabHost.TabSpec spec4=tabHost.newTabSpec("tab4");

        spec.setIndicator("",resources.getDrawable(R.drawable.historia_completa));
        spec.setContent(R.id.historia);

        spec2.setIndicator("",resources.getDrawable(R.drawable.costumbres));
        spec2.setContent(R.id.costumbres);

        spec3.setIndicator("",resources.getDrawable(R.drawable.himno));
        spec3.setContent(R.id.himno);

        // The fourth tab has no text view; it holds the flag and shield images set further down.
        spec4.setIndicator("",resources.getDrawable(R.drawable.simbolos));
        spec4.setContent(R.id.simbolos);

        tabHost.addTab(spec);
        tabHost.addTab(spec2);
        tabHost.addTab(spec3);
        tabHost.addTab(spec4);

        // A fixed title, while the subtitle comes from a string resource.
        actionBar.setTitle("Cayambe");
        actionBar.setSubtitle(getResources().getString(R.string.mensaje_principal));



        historyView = (TextView) findViewById(R.id.contenido_completo_historia);
        customsView = (TextView) findViewById(R.id.contenido_completo_costumbres);
        anthemView = (TextView) findViewById(R.id.contenido_completo_himno);


        flagView = (ImageView) findViewById(R.id.bandera);
        shieldView = (ImageView) findViewById(R.id.escudo);

        flagView.setImageResource(R.drawable.bandera);
        shieldView.setImageResource(R.drawable.escudo2);

        // Each string is loaded and set on its own view, so a missing resource stops the later
        // tabs from being filled.
        this.historyText=getResources().getString(R.string.historia);
        historyView.setText(historyText);
        this.customsText=getResources().getString(R.string.costumbres);
        customsView.setText(customsText);
        this.anthemText=getResources().getString(R.string.himno);
        anthemView.setText(anthemText);
        }catch(Exception e){
            Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    //para poder visualizar los iconos del menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override // cerrar voz
    protected void onDestroy() {
        // DETENER Y CERRAR EL TTS
        if (tts != null)
        {
            // Stops speech in progress before shutdown frees the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();


    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            //configurando el idioma por defecto
            int result = tts.setLanguage(Locale.getDefault());
            // The failure is only logged, so later read requests may stay silent.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Languaje data is missing or the language is not supported.
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            //Initilization Failed
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // menu desplegable---------------------------------------------------------------------
    @Override //para recibir lo seleccionado del menu (voz,share)
    public boolean onOptionsItemSelected(MenuItem item) {
        // ver cual item esta seleccuinoado

        switch (item.getItemId()) {
            case R.id.search:
                // Always reads the history view, whichever tab is open.
                speak(historyView.getText().toString());
                return true;
            case R.id.compartir:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Only the history text is shared; customs and anthem are left out.
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, historyView.getText().toString());
                startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
                return true;
        }
        // The up arrow and unmatched items go to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
