/*
 * Lists the sub-circuits of a tourist circuit, each row pairing a name with an image. The
 * constructor fixes the image ids. onCreate sets the action bar, loads the name array when
 * circuitId is 0 and attaches the adapter. A tap opens the balnearios activity with the circuit
 * id, the row position and the row's name. Any exception during setup shows a toast instead.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import davidcitop.cayambe_turistico.R;

public class Cayambe1 extends AppCompatActivity {

    int[] imageResIds;
    int circuitId;

    SubCircuitAdapter adapter;
    String[] subCircuitNames;

    public Cayambe1() {
        // Images pair with names by index, so this array needs at least as many entries as the
        // name array, or getView fails for the extra rows.
        int[] imageResIds = {
                R.drawable.balneario2,
                R.drawable.naturaleza,
                R.drawable.comunitario
        };
        this.imageResIds = imageResIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    // super.onCreate sits inside the try, so any failure during setup, such as a missing action
    // bar, shows the toast.
    try { super.onCreate(savedInstanceState);
        setContentView(R.layout.cayambe2);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.parro_subcayambe));
        actionBar.setSubtitle(getResources().getString(R.string.mensaje_principal));

        ListView listView = (ListView) findViewById(R.id.listView3);

            // circuitId holds the int default of 0 here, so this branch runs; for any other value
            // the adapter stays null and the list is empty.
            if (circuitId == 0) {
                subCircuitNames = getResources().getStringArray(R.array.turismo_primero);
                adapter = new SubCircuitAdapter(this, subCircuitNames, imageResIds);
            }

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), balnearios.class);
                intent.putExtra("idcircuito", circuitId);
                intent.putExtra("position", position);
                // Position indexes the same array the adapter shows, so the name passed matches
                // the tapped row.
                intent.putExtra("nombreSubCircuito", subCircuitNames[position]);
                startActivity(intent);
            }
        });
    } catch (Exception e) {
        Toast.makeText(getApplicationContext(), "Los Datos no se cargaron, Vuelva a Intentarlo", Toast.LENGTH_SHORT).show();
    }
    }

    public class SubCircuitAdapter extends BaseAdapter {

        Context context;
        String[] names;
        int[] imageIds;
        LayoutInflater inflater;

        public SubCircuitAdapter(Context context, String[] names, int[] imageIds) {
            this.context = context;
            this.names = names;
            this.imageIds = imageIds;
        }

        @Override
        public int getCount() {
            // One row per name; the image array is indexed by the same position.
            return names.length;
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId carry no data; the click listener works from the position
            // alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the recycled view passed in is not reused.
            inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            View v = inflater.inflate(R.layout.lista_personal, viewGroup, false);

            TextView textView = (TextView) v.findViewById(R.id.text11);
            ImageView imageView = (ImageView) v.findViewById(R.id.img11);

            textView.setText(names[position]);
            imageView.setImageResource(imageIds[position]);
            // Calls the outer activity's method and turns off its indeterminate progress indicator
            // each time a row is built.
            setProgressBarIndeterminateVisibility(false);
            return v;
        }
    }

}
