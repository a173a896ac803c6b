package com.example.davidcitop.cayambe_tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.barcodereader.BarcodeReader;
import com.google.android.gms.vision.barcode.Barcode;
import com.hsalf.smilerating.SmileRating;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.Callable;

import davidcitop.cayambe_turistico.R;

/**
 * The QR scanner, the plaque and its rating, and the barcode screen, against the plaque service
 * stand-in that stubs/with-servers runs.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPlaqueTest {

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static Barcode code(String value) {
        Barcode barcode = new Barcode();
        barcode.displayValue = value;
        return barcode;
    }

    /** Lets the main looper run until the condition holds, for the replies of the server. */
    private static <T> T await(Callable<T> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        T value = condition.call();
        while ((value == null || Boolean.FALSE.equals(value)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            value = condition.call();
        }
        return value;
    }

    private static Intent plaqueIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), qrinfo2.class);
        String[] fields = {"idplacasQr", "1", "nombre", "Parque 23 de Julio", "ubicacion", "Centro",
                "altura", "2830 m", "clima", "Templado", "jurisdiccion", "Cayambe", "descripcion", "Parque",
                "foto", "https://qr-guide.example/qrs/fotos/foto.png"};
        for (int i = 0; i < fields.length; i += 2) {
            intent.putExtra(fields[i], fields[i + 1]);
        }
        return intent;
    }

    @Test
    public void scannedPlaqueOpensItsInformationWithItsPhoto() throws Exception {
        final qrscann scanner = Robolectric.buildActivity(qrscann.class).setup().get();
        BarcodeReader reader = (BarcodeReader) scanner.getSupportFragmentManager().findFragmentById(R.id.barcode_fragment);
        scanner.onScanned(code("PLACA-001"));
        assertFalse(reader.isScanning());

        Intent opened = await(() -> shadowOf(scanner).getNextStartedActivity(), 15000);
        assertNotNull(opened);
        assertEquals(qrinfo2.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("idplacasQr"));
        assertEquals("Parroquia Cayambe", opened.getStringExtra("jurisdiccion"));

        final qrinfo2 info = Robolectric.buildActivity(qrinfo2.class, opened).setup().get();
        assertEquals("Parque 23 de Julio", ((TextView) info.findViewById(R.id.txtnombre)).getText().toString());
        assertEquals("2830 m s. n. m.", ((TextView) info.findViewById(R.id.txtcultura)).getText().toString());
        assertEquals("Templado, 14 °C en promedio", ((TextView) info.findViewById(R.id.txtano)).getText().toString());
        final ImageView photo = info.findViewById(R.id.img);
        assertTrue(await(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap() != null, 15000));
    }

    @Test
    public void unknownCodeOpensNothingSaysSoAndScansAgain() throws Exception {
        final qrscann scanner = Robolectric.buildActivity(qrscann.class).setup().get();
        BarcodeReader reader = (BarcodeReader) scanner.getSupportFragmentManager().findFragmentById(R.id.barcode_fragment);
        scanner.onScanned(code("PLACA-999"));
        assertEquals("Los Datos no se cargaron, Vuelva a Intentarlo", await(ShadowToast::getTextOfLatestToast, 15000));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(reader.isScanning());
    }

    @Test
    public void scannerToastsSeveralCodesAndClosesWithoutTheCamera() {
        qrscann scanner = Robolectric.buildActivity(qrscann.class).setup().get();
        scanner.onScannedMultiple(Arrays.asList(code("A"), code("B")));
        assertEquals("Barcodes: A, B, ", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        qrscann refused = Robolectric.buildActivity(qrscann.class).setup().get();
        assertTrue(refused.isFinishing());
        assertEquals("Camera permission denied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingWithABlankFieldMarksAllThreeAndSendsNothing() {
        qrinfo2 info = Robolectric.buildActivity(qrinfo2.class, plaqueIntent()).setup().get();
        ((EditText) info.findViewById(R.id.editText3)).setText("ana");
        ((EditText) info.findViewById(R.id.editText2)).setText("   ");
        ((EditText) info.findViewById(R.id.editText)).setText("ana@example.com");
        info.findViewById(R.id.button33).performClick();
        for (int field : new int[]{R.id.editText, R.id.editText2, R.id.editText3}) {
            assertEquals("Campo obligatorio", String.valueOf(((EditText) info.findViewById(field)).getError()));
        }
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void filledRatingIsStoredWithItsFiveScores() throws Exception {
        qrinfo2 info = Robolectric.buildActivity(qrinfo2.class, plaqueIntent()).setup().visible().get();
        int[] ratings = {R.id.smile_rating, R.id.smile_rating2, R.id.smile_rating3, R.id.smile_rating4, R.id.smile_rating5};
        int[] faces = {5, 4, 3, 2, 1};
        for (int i = 0; i < ratings.length; i++) {
            SmileRating rating = info.findViewById(ratings[i]);
            float x = rating.getWidth() * (faces[i] - 0.5f) / 5;
            long now = SystemClock.uptimeMillis();
            rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
            rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
            assertEquals(faces[i], rating.getRating());
        }
        final String user = "visitante-" + System.nanoTime();
        ((EditText) info.findViewById(R.id.editText3)).setText(user);
        ((EditText) info.findViewById(R.id.editText2)).setText("1712345678");
        ((EditText) info.findViewById(R.id.editText)).setText("visitante@example.com");
        info.findViewById(R.id.button33).performClick();
        assertEquals("Su comentario ha sido enviado", ShadowToast.getTextOfLatestToast());

        assertTrue(await(() -> "Su comentario ha sido enviada con éxito".equals(ShadowToast.getTextOfLatestToast()), 15000));
        String stored = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("qr.store")), StandardCharsets.UTF_8)) {
            stored = line.contains("\"usuario\":\"" + user + "\"") ? line : stored;
        }
        assertNotNull(stored);
        assertTrue(stored, stored.contains("\"servicio\":\"5\"") && stored.contains("\"banos\":\"4\"")
                && stored.contains("\"comida\":\"3\"") && stored.contains("\"atencion\":\"2\"")
                && stored.contains("\"instalaciones\":\"1\"") && stored.contains("\"placasQr_idplacasQr\":\"1\""));
    }

    @Test
    public void barcodeScreenPausesItsReaderAndToastsTheValue() {
        BarcodeFragmentTestActivity screen = Robolectric.buildActivity(BarcodeFragmentTestActivity.class).setup().get();
        BarcodeFragment fragment = (BarcodeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        BarcodeReader reader = (BarcodeReader) fragment.getChildFragmentManager().findFragmentById(R.id.barcode_fragment);
        fragment.onScanned(code("X"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reader.isScanning());
        assertEquals("Barcode: X", ShadowToast.getTextOfLatestToast());
    }
}
