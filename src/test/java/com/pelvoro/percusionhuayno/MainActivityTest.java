/*
 * Robolectric tests for the home screen, each starting from the activity returned by
 * Pantallas.inicio(). They check the banner, the interstitial load state, which screen each home
 * button opens with a fade, the policy screen text and its back transition, and the two store
 * intents. Ad loading depends on the main looper, so tests advance it through esperarAnuncio
 * before checking whether an ad is ready.
 */
package com.pelvoro.percusionhuayno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Parallel to PANTALLAS: the button at index i must open the screen at index i, so both arrays
     * need the same order and length.
     */
    private static final int[] BOTONES = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
    private static final Class<?>[] PANTALLAS = {Salay.class, Morenada.class, Huayno.class, Saya.class, Bandurria.class};

    private static InterstitialAd intersticial(Activity inicio) {
        // Reads the home screen's private field by reflection, so renaming mInterstitialAd breaks
        // these tests without any compile error.
        return ReflectionHelpers.getField(inicio, "mInterstitialAd");
    }

    private static void esperarAnuncio() {
        // Advances the paused main looper by one second so queued callbacks run, which the tests
        // need before the interstitial reports itself loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertAbreConFundido(Activity inicio, Class<?> pantalla) {
        ShadowActivity shadow = shadowOf(inicio);
        // getNextStartedActivity consumes the intent, so each call checks exactly one launch, and
        // null means nothing was started.
        Intent intent = shadow.getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
        assertEquals(R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void launcherOpensHomeWithBannerAndRequestsInterstitial() {
        Activity inicio = Pantallas.inicio();

        assertTrue(inicio instanceof MainActivity);
        View banner = inicio.findViewById(R.id.adView);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The ad is not ready until the looper runs, which lets the same test see both states.
        assertFalse(intersticial(inicio).isLoaded());
        esperarAnuncio();
        assertTrue(intersticial(inicio).isLoaded());
    }

    @Test
    public void buttonsOpenTheirScreensAtOnceWhileNoAdIsReady() {
        Activity inicio = Pantallas.inicio();

        for (int i = 0; i < BOTONES.length; i++) {
            View boton = inicio.findViewById(BOTONES[i]);
            // No idle step comes before the click, so the interstitial is still unloaded and the
            // screen must open right away with a scale animation on the button.
            boton.performClick();
            assertAbreConFundido(inicio, PANTALLAS[i]);
            assertTrue(boton.getAnimation() instanceof ScaleAnimation);
        }
    }

    @Test
    public void buttonsOpenTheirScreensAfterTheReadyAdClosesAndRequestTheNext() {
        Activity inicio = Pantallas.inicio();

        for (int i = 0; i < BOTONES.length; i++) {
            // Each pass lets an interstitial load, clicks, and then expects the screen to open and
            // the ad to be unloaded again until the looper runs once more.
            esperarAnuncio();
            assertTrue(intersticial(inicio).isLoaded());
            inicio.findViewById(BOTONES[i]).performClick();
            assertAbreConFundido(inicio, PANTALLAS[i]);
            assertFalse(intersticial(inicio).isLoaded());
        }
        esperarAnuncio();
        assertTrue(intersticial(inicio).isLoaded());
    }

    @Test
    public void policyScreenShowsTheTextAndBackLeavesIt() {
        Activity politicas = Pantallas.abrir(Pantallas.inicio(), R.id.politicas);

        assertTrue(politicas instanceof politicas);
        TextView texto = politicas.findViewById(R.id.textView2);
        assertTrue(texto.getText().toString().startsWith("La siguiente Política de privacidad"));
        assertTrue(texto.getText().toString().contains("10.\tCONTRATO"));

        // Back must finish the policy screen and set the fade-in enter transition.
        politicas.onBackPressed();
        assertTrue(politicas.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(politicas).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void storeLinksOpenTheDeveloperPageAndThisAppsPage() {
        Activity inicio = Pantallas.inicio();

        // Both buttons must fire ACTION_VIEW intents; the rating link is built from the
        // application ID, so it follows the build's package.
        inicio.findViewById(R.id.masapps).performClick();
        Intent masApps = shadowOf(inicio).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, masApps.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Ejemplo+Dev", masApps.getDataString());

        inicio.findViewById(R.id.valoracion).performClick();
        Intent valorar = shadowOf(inicio).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, valorar.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID,
                valorar.getDataString());
    }
}
