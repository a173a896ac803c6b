package com.example.davidcitop.cayambe_tour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import davidcitop.cayambe_turistico.R;

/** The pharmacies on duty, read from the realtime database stand-in's document. */
@RunWith(RobolectricTestRunner.class)
public class FarmaciasTest {
    private static final String PROPERTY = "firebase.database.file";
    private final String given = System.getProperty(PROPERTY);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restore() {
        System.setProperty(PROPERTY, given);
    }

    private static String text(Farmacias screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachPharmacyOnDutyInItsSlot() throws Exception {
        StringBuilder turnos = new StringBuilder("{\"Turnos\":{");
        String[] suffixes = {"", "1", "2"};
        for (String suffix : suffixes) {
            turnos.append(String.format("\"Farmacia%1$s\":\"F%1$s\",\"Direccion%1$s\":\"D%1$s\","
                    + "\"Sector%1$s\":\"S%1$s\",\"Teléfono%1$s\":\"T%1$s\",", suffix));
        }
        File document = folder.newFile("turnos.json");
        Files.write(document.toPath(), (turnos + "\"otro\":0}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(PROPERTY, document.getPath());

        Farmacias screen = Robolectric.buildActivity(Farmacias.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[][] slots = {{R.id.prueba1, R.id.dirtxt1, R.id.calletxt1, R.id.teltxt1},
                {R.id.prueba2, R.id.dirtxt2, R.id.calletxt2, R.id.teltxt2},
                {R.id.prueba3, R.id.dirtxt3, R.id.calletxt3, R.id.teltxt3}};
        for (int slot = 0; slot < 3; slot++) {
            String suffix = suffixes[slot];
            assertEquals("F" + suffix, text(screen, slots[slot][0]));
            assertEquals("D" + suffix, text(screen, slots[slot][1]));
            assertEquals("S" + suffix, text(screen, slots[slot][2]));
            assertEquals("T" + suffix, text(screen, slots[slot][3]));
        }
        assertEquals("Cayambe Turístico", screen.getSupportActionBar().getTitle());
    }

    @Test
    public void stoppedScreenTakesNoUpdateUntilItStartsAgain() {
        ActivityController<Farmacias> controller = Robolectric.buildActivity(Farmacias.class).create().start().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(controller.get(), R.id.prueba1));

        controller.restart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Farmacia Cayambe", text(controller.get(), R.id.prueba1));
    }

    @Test
    public void unreadableDocumentLeavesTheFieldsAsTheyWere() {
        System.setProperty(PROPERTY, new File(folder.getRoot(), "missing.json").getPath());
        Farmacias screen = Robolectric.buildActivity(Farmacias.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(screen, R.id.prueba1));
        assertEquals("", text(screen, R.id.teltxt3));
    }
}
