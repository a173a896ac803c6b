package com.example.davidcitop.cayambe_tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import davidcitop.cayambe_turistico.R;

/** Every list opens the detail of the tapped row, with that row's data. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a row of the list, as the user does, and gives the screen the tap opens. */
    private static Intent tap(Activity list, int listId, int row) {
        AdapterView<?> view = list.findViewById(listId);
        View rowView = view.getAdapter().getView(row, null, view);
        view.performItemClick(rowView, row, row);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue("row " + row + " opened nothing", next != null);
        return next;
    }

    private static String rowText(Activity list, int listId, int row, int id) {
        AdapterView<?> view = list.findViewById(listId);
        return ((TextView) view.getAdapter().getView(row, null, view).findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int picture(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String entry(Activity screen, int array, int index) {
        return screen.getResources().getStringArray(array)[index];
    }

    /** The detail shows entry `row` of its title, description and contact arrays, and its picture. */
    private static void assertDetail(Activity detail, int titles, int contents, int contacts, int row, int image) {
        assertEquals(entry(detail, titles, row), text(detail, R.id.tv_titulo_completo_prueba));
        if (contents != 0) {
            assertEquals(entry(detail, contents, row), text(detail, R.id.contenido_completo_prueba));
        }
        assertEquals(entry(detail, contacts, row), text(detail, R.id.contenido_completo_prueba2));
        assertEquals(image, picture(detail, R.id.iv_imagen_completo_prueba));
    }

    @Test
    public void tourismCircuitRowOpensThePlaceOfItsSubCircuit() {
        Activity circuits = open(Cayambe1.class, null);
        Activity places = open(balnearios.class, tap(circuits, R.id.listView3, 1));
        assertEquals(entry(places, R.array.naturaleza_parro, 7), rowText(places, R.id.listView2, 7, R.id.text111));
        AppCompatActivity detail = open(Cayambe3.class, tap(places, R.id.listView2, 7));
        assertDetail(detail, R.array.naturaleza_titulo, R.array.naturaleza_completo, R.array.naturaleza_ubicate, 7, R.drawable.nevado4);
        assertEquals(entry(detail, R.array.naturaleza_titulo, 7), detail.getSupportActionBar().getSubtitle());

        Activity pools = open(balnearios.class, tap(circuits, R.id.listView3, 0));
        assertDetail(open(Cayambe3.class, tap(pools, R.id.listView2, 1)),
                R.array.balneario_titulo, R.array.balneario_completo, R.array.balneario_contacto, 1, R.drawable.cangahua_caliente);
    }

    @Test
    public void cultureRowsOpenMuseumsFestivalsAndCommunities() {
        cultura culture = open(cultura.class, null);
        Activity communities = open(cultura_completo.class, tap(culture, R.id.listView3, 2));
        assertEquals(entry(communities, R.array.comunidad_parro, 1), rowText(communities, R.id.listView2, 1, R.id.text111));
        assertDetail(open(cultura_completo3.class, tap(communities, R.id.listView2, 1)),
                R.array.monumentos_titulo, R.array.monumentos_completo, R.array.monumentos_ubicate, 1, R.drawable.cangahua_quitsato);
        Activity museums = open(cultura_completo.class, tap(culture, R.id.listView3, 0));
        assertDetail(open(cultura_completo3.class, tap(museums, R.id.listView2, 1)),
                R.array.museo_titulo, R.array.museo_completo, R.array.museo_ubicate, 1, R.drawable.olmedo_transito);

        shadowOf(culture).clickMenuItem(android.R.id.home);
        assertTrue(culture.isFinishing());
    }

    @Test
    public void churchParkAndEntertainmentRowsOpenTheirDetails() {
        Activity churches = open(Cayambe_igle1.class, null);
        assertDetail(open(Cayambe3_iglesias.class, tap(churches, R.id.listView2, 21)),
                R.array.cayambe_igle_titulo, 0, R.array.cayambe_igle_completo_ubicate, 21, R.drawable.ascazubi_igle);
        Activity parks = open(Cayambe_Lugrecre.class, null);
        assertDetail(open(Cayambe3_Lugrecre.class, tap(parks, R.id.listView2, 3)), R.array.cayambe_parques_titulos,
                R.array.cayambe_parques_completo, R.array.cayambe_parques_ubicate, 3, R.drawable.ayora_parque_bolivar);
        Activity venues = open(Cayambe_entrete.class, null);
        assertDetail(open(Cayambe3_entretenimiento.class, tap(venues, R.id.listView_entrete, 1)), R.array.cayambe_entrete_titulo,
                R.array.cayambe_entrete_completo, R.array.cayambe_entrete_ubicate, 1, R.drawable.memory3);
    }

    @Test
    public void foodAndLodgingTabsOpenTheirFourDetails() {
        Activity food = open(Cayambe_gastro.class, null);
        TabHost tabs = food.findViewById(R.id.tabHost);
        tabs.setCurrentTab(3);
        assertEquals(3, tabs.getCurrentTab());
        assertDetail(open(Cayambe_gastro3.class, tap(food, R.id.listView4, 2)), R.array.cayambe_gastro_titulos,
                R.array.cayambe_gastro_completo, R.array.cayambe_gastro_ubicate, 2, R.drawable.hosteria_jatun_huasi3);
        assertDetail(open(Cayambe_cafe3.class, tap(food, R.id.listView5, 11)), R.array.cayambe_cafe_titulo,
                R.array.cayambe_cafe_completo, R.array.cayambe_cafe_unicate, 11, R.drawable.aroma3);
        assertDetail(open(Cayambe_restaurante3.class, tap(food, R.id.listView6, 21)), R.array.cayambe_restaurant_titulo,
                R.array.cayambe_restaurant_completo, R.array.cayambe_restaurant_ubicate, 21, R.drawable.cangahua_nelsonrivas);
        assertDetail(open(Cayambe_fast_food3.class, tap(food, R.id.listView7, 4)), R.array.cayambe_fast_food_titulo,
                R.array.cayambe_fast_food_completo, R.array.cayambe_fast_food_ubicate, 4, R.drawable.trebol);
    }

    @Test
    public void artisanCategoryOpensItsWorkshopWithProductPictures() {
        Activity categories = open(artesanos.class, null);
        Activity workshops = open(artesanos2.class, tap(categories, R.id.listarte, 4));
        assertEquals(entry(workshops, R.array.artesanos_cayambe6, 8), rowText(workshops, R.id.listarte, 8, R.id.tv_contenido));
        Activity workshop = open(artesanos3.class, tap(workshops, R.id.listarte, 8));
        assertEquals(entry(workshop, R.array.Artesanos_alimentos, 8), text(workshop, R.id.contenido_completo_prueba2));
        AdapterView<?> grid = workshop.findViewById(R.id.grid_view_image_text);
        assertEquals(6, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(R.drawable.panaderia1_peque,
                shadowOf(((ImageView) cell.findViewById(R.id.android_gridview_image)).getDrawable()).getCreatedFromResId());
        View recycled = grid.getAdapter().getView(1, cell, grid);
        assertEquals(R.drawable.panaderia2_peque,
                shadowOf(((ImageView) recycled.findViewById(R.id.android_gridview_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void detailSharesTitleAndDescriptionAndReadsTheDescriptionAloud() {
        Activity parks = open(Cayambe_Lugrecre.class, null);
        Activity detail = open(Cayambe3_Lugrecre.class, tap(parks, R.id.listView2, 0));
        String description = text(detail, R.id.contenido_completo_prueba);

        shadowOf(detail).clickMenuItem(R.id.compartir);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartir en", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertEquals(text(detail, R.id.tv_titulo_completo_prueba) + ": " + description, shared.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(detail).clickMenuItem(R.id.search);
        assertEquals(description, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void detailStartedWithoutExtrasSaysItsDataDidNotLoadAndCloses() {
        open(Cayambe3_entretenimiento.class, null);
        assertEquals("Los Datos no se cargaron, Vuelva a Intentarlo", ShadowToast.getTextOfLatestToast());
        assertTrue(open(Cayambe3_Lugrecre.class, null).isFinishing());
        assertTrue(open(Cayambe_gastro3.class, null).isFinishing());
    }

    @Test
    public void parishesHistoryAndBusScreensShowTheirTexts() {
        Activity parishes = open(Cusubamba1.class, null);
        ListView list = parishes.findViewById(R.id.listView3);
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Parroquia Ascázubi", rowText(parishes, R.id.listView3, 7, R.id.tv_titulo));
        assertEquals(entry(parishes, R.array.cusubamba, 7), rowText(parishes, R.id.listView3, 7, R.id.txtcontenido));

        Activity history = open(Cayambe_historia.class, null);
        assertEquals(history.getString(R.string.historia), text(history, R.id.contenido_completo_historia));
        assertEquals(history.getString(R.string.costumbres), text(history, R.id.contenido_completo_costumbres));
        assertEquals(history.getString(R.string.himno), text(history, R.id.contenido_completo_himno));
        shadowOf(history).clickMenuItem(R.id.search);
        assertEquals(history.getString(R.string.historia), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        Activity companies = open(Lista_buses.class, null);
        Class<?>[] routes = {Buses_local.class, Buses_cangahua.class, bus_flordelvalle.class, bus_mushuc.class,
                bus_olmedo.class, bus_imb.class};
        for (int row = 0; row < routes.length; row++) {
            assertEquals(routes[row].getName(), tap(companies, R.id.listView2, row).getComponent().getClassName());
        }
        Activity mushuc = open(bus_mushuc.class, null);
        assertEquals(mushuc.getString(R.string.mush1), text(mushuc, R.id.contenido_completo_prueba));
        assertEquals(mushuc.getString(R.string.mush2), text(mushuc, R.id.contenido_completo_prueba2));
    }
}
