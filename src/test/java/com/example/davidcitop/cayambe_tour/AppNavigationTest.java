package com.example.davidcitop.cayambe_tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridLayout;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import davidcitop.cayambe_turistico.R;

/** The start, the home screen, the drawer and the plain screens. */
@RunWith(RobolectricTestRunner.class)
public class AppNavigationTest {

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void launcherShowsTheSplashThenOpensHomeAfterFourSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Inicio.class, launch).setup().get();
        assertEquals(Inicio.class.getName(), launch.getComponent().getClassName());

        Thread.sleep(3000);
        assertNull(started(splash));
        Thread.sleep(1800);
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void homeCardsOpenTheirScreensInOrder() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridLayout grid = home.findViewById(R.id.mainGrid);
        Class<?>[] screens = {qrscann.class, Cayambe1.class, cultura.class, Cayambe_igle1.class,
                Cayambe_Lugrecre.class, Cayambe_gastro.class, Cayambe_entrete.class, artesanos.class};
        assertEquals(screens.length, grid.getChildCount());
        for (int card = 0; card < screens.length; card++) {
            grid.getChildAt(card).performClick();
            assertEquals(screens[card].getName(), started(home));
        }
    }

    @Test
    public void homeVideoLoopsOnceReadyAndKeepsItsPosition() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        VideoView video = controller.get().findViewById(R.id.video);
        assertEquals("android.resource://davidcitop.cayambe_turistico/" + R.raw.interni,
                shadowOf(video).getVideoURIString());
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        Bundle saved = new Bundle();
        video.seekTo(12500);
        controller.saveInstanceState(saved);
        assertEquals(12500, saved.getInt("Position"));
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        assertEquals(12500, ((VideoView) restored.findViewById(R.id.video)).getCurrentPosition());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView navigation = home.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_camera, R.id.nav_historia, R.id.nav_calidad, R.id.nav_gallery,
                R.id.nav_slideshow, R.id.nav_farmacias, R.id.nav_manage, R.id.nav_send};
        Class<?>[] screens = {null, Cayambe_historia.class, Cusubamba1.class, Ingreso_Eventos.class,
                Lista_buses.class, Farmacias.class, Contactos.class, Contactanos.class};
        for (int item = 0; item < items.length; item++) {
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(navigation.getMenu().performIdentifierAction(items[item], 0));
            for (int frame = 0; frame < 40; frame++) { // the frames of the closing slide
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                drawer.computeScroll();
            }
            assertEquals(screens[item] == null ? null : screens[item].getName(), started(home));
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void plainScreensShowTheirLayoutsAndTitles() {
        AppCompatActivity contacts = Robolectric.buildActivity(Contactos.class).setup().get();
        assertEquals("Cayambe Turístico", contacts.getSupportActionBar().getTitle());
        assertEquals(contacts.getString(R.string.contactos), contacts.getSupportActionBar().getSubtitle());

        AppCompatActivity contactUs = Robolectric.buildActivity(Contactanos.class).setup().get();
        assertEquals("Cayambe Turístico", contactUs.getSupportActionBar().getTitle());
        assertEquals(contactUs.getString(R.string.contactanos), contactUs.getSupportActionBar().getSubtitle());

        Activity events = Robolectric.buildActivity(Ingreso_Eventos.class).setup().get();
        android.view.ViewGroup content = events.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
