/*
 * Home screen of the app: a toolbar with a navigation drawer, a grid of cards and a looping intro
 * video. onCreate wires the drawer toggle, registers this activity as the drawer's item listener,
 * attaches one click listener per grid card and loads the video from a raw resource. Playback
 * starts only when the MediaPlayer reports it is prepared. Drawer entries and cards each start a
 * different activity. The video offset is saved and restored across instance-state changes under
 * the key "Position".
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridLayout;
import android.widget.VideoView;

import davidcitop.cayambe_turistico.R;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {
/**
 * Holds the card grid looked up in onCreate; each of its children gets one click listener.
 */
GridLayout mainGrid;
    /*
    Video fast implementation
     */
    private VideoView videoView;
    /**
     * Video offset in milliseconds, read back in onRestoreInstanceState.
     */
    private int position = 0;

   /**
    * Items with no branch, nav_camera included, leave intent null so nothing starts;
    * drawer.closeDrawer(Gravity.START) and return true still run for every item.
    */
   @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent = null;

        if (id == R.id.nav_camera) {
            // Nothing to open for this entry
        } else if (id == R.id.nav_historia) { intent= new Intent(getApplicationContext(),Cayambe_historia.class);
        } else if (id == R.id.nav_calidad) {
            intent= new Intent(getApplicationContext(),Cusubamba1.class);

        } else if (id == R.id.nav_gallery) {
            intent= new Intent(getApplicationContext(),Ingreso_Eventos.class);


         } else if (id == R.id.nav_slideshow) {
            intent= new Intent(getApplicationContext(),Lista_buses.class);

        } else if (id == R.id.nav_farmacias) {
            intent= new Intent(getApplicationContext(),Farmacias.class);
        } else if (id == R.id.nav_manage) {
            intent= new Intent(getApplicationContext(),Contactos.class);
        } else if (id == R.id.nav_send) {
            intent= new Intent(getApplicationContext(),Contactanos.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's home button to the drawer, and syncState makes its icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer selections are routed to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);

        //Set Event;
        mainGrid=(GridLayout)findViewById(R.id.mainGrid);
        setupGridClicks(mainGrid);

    //Video Implementacion;
        Uri path=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.interni);
        videoView=(VideoView)findViewById(R.id.video);

        // Errors from setting the URI are logged and onCreate continues, still attaching the
        // prepared listener below.
        try{
            videoView.setVideoURI(path);
            videoView.requestFocus();
        }catch (Exception e){
            Log.e("Error",e.getMessage());
            e.printStackTrace();
        }
        videoView.setOnPreparedListener(preparedListener);

    }

    // Loops the intro video once it is ready
    private MediaPlayer.OnPreparedListener preparedListener=new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            mediaPlayer.setLooping(true);

            // Playback begins only here, after preparation, and not in onCreate.
            videoView.start();

        }
    };

    //Set Events
    private void setupGridClicks(GridLayout mainGrid)
    {
        // Cards are numbered by child order in mainGrid, so moving a card in the layout changes
        // which activity it opens.
        for(int i=0;i<mainGrid.getChildCount();i++)
        {
            // A final copy of i lets each listener keep its own index. Every child must be a
            // CardView or the cast throws.
            final int index=i;
            CardView cardView=(CardView) mainGrid.getChildAt(i);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=null;

                    switch (index){
                        case 0:
                            intent= new Intent(getApplicationContext(), qrscann.class);
                            break;
                        case 1:
                            intent= new Intent(getApplicationContext(), Cayambe1.class);
                            break;
                        case 2:
                            intent= new Intent(getApplicationContext(), cultura.class);
                            break;
                        case 3:
                            intent= new Intent(getApplicationContext(),Cayambe_igle1.class);
                            break;
                        case 4:
                            intent= new Intent(getApplicationContext(),Cayambe_Lugrecre.class);
                            break;
                        case 5:
                            intent= new Intent(getApplicationContext(),Cayambe_gastro.class);
                            break;
                        case 6:
                            intent= new Intent(getApplicationContext(),Cayambe_entrete.class);
                            break;
                        case 7:
                            intent= new Intent(getApplicationContext(),artesanos.class);
                            break;
                        // Cards past index 7 return without starting anything.
                        default:
                            return;
                    }
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu items come from menu_main, and returning true shows the menu.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.compartir) {

            // The compartir item is consumed without further action; other items go to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the offset stored by onSaveInstanceState and seeks the video there. videoView is
        // already set, because onCreate runs before this callback.
        position=savedInstanceState.getInt("Position");
        videoView.seekTo(position);
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState){
        super.onSaveInstanceState(savedInstanceState);
        // Stores the current offset so a recreated activity can resume from it, then calls start
        // so playback continues.
        savedInstanceState.putInt("Position",videoView.getCurrentPosition());
        videoView.start();

    }


}
