/*
 * Tests the rhythm screens through the real launcher. Each test starts the launch activity, then
 * has Pantallas click a home button and build the screen that the started intent names. It then
 * touches that screen's views and reads the playbacks that Robolectric's SoundPool shadow records
 * on the "sp" loop pool and the "sp2" pad pool. The checks cover the volume, loop count and rate
 * of the newest playback, pad backgrounds and which play and stop buttons are shown.
 */
package com.pelvoro.percusionhuayno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The rules that the five rhythm screens share, checked on Salay, and each screen's own samples. */
@RunWith(RobolectricTestRunner.class)
public class RitmoTest {
    /**
     * Same order as each row of pads in eachScreenPlaysItsOwnPadsAndRhythms, so PADS[n] is the
     * button for sample pads[s][n].
     */
    private static final int[] PADS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12};
    /**
     * PLAY[n] and STOP[n] belong to the same rhythm, and ritmos[s][n] is the loop that PLAY[n]
     * starts on screen s.
     */
    private static final int[] PLAY = {R.id.btn_sec1, R.id.btn_sec2, R.id.btn_sec3, R.id.btn_sec4,
            R.id.btn_sec5, R.id.btn_sec6};
    /**
     * assertVisibles expects every stop button to be GONE until a rhythm plays.
     */
    private static final int[] STOP = {R.id.btn_stop1, R.id.btn_stop2, R.id.btn_stop3, R.id.btn_stop4,
            R.id.btn_stop5, R.id.btn_stop6};

    /**
     * Salay is the screen behind home button btn1; each call builds a fresh home screen and a
     * fresh Salay.
     */
    private static Activity salay() {
        return Pantallas.abrir(Pantallas.inicio(), R.id.btn1);
    }

    /**
     * The shadow keeps every play of a resource, so the last entry is the one the latest touch
     * caused; an empty list fails with the resource id instead of an index error.
     */
    private static ShadowSoundPool.Playback ultima(ShadowSoundPool pool, int raw) {
        List<ShadowSoundPool.Playback> playbacks = pool.getResourcePlaybacks(raw);
        assertTrue("not played: " + raw, !playbacks.isEmpty());
        return playbacks.get(playbacks.size() - 1);
    }

    /**
     * Both channels must carry the same gain. In SoundPool, loop -1 repeats without end and 0
     * plays once. The 0.0001 tolerance absorbs float results such as 74 / 50f.
     */
    private static void assertPlayback(ShadowSoundPool.Playback p, float volumen, int loop, float rate) {
        assertEquals(volumen, p.leftVolume, 0.0001f);
        assertEquals(volumen, p.rightVolume, 0.0001f);
        assertEquals(loop, p.loop);
        assertEquals(rate, p.rate, 0.0001f);
    }

    /**
     * Returns the drawable resource that the background was inflated from, which is how play_1 and
     * stop_1 are told apart.
     */
    private static int fondo(View boton) {
        return shadowOf(boton.getBackground()).getCreatedFromResId();
    }

    /**
     * ids and visibilidades pair by index, so visibilidades needs at least ids.length values; the
     * message names the failing index.
     */
    private static void assertVisibles(Activity pantalla, int[] ids, int... visibilidades) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals("view " + i, visibilidades[i], pantalla.findViewById(ids[i]).getVisibility());
        }
    }

    @Test
    public void padPlaysItsSampleOnceWhileShowingHeld() {
        Activity salay = salay();
        View pad = salay.findViewById(R.id.btn3);
        assertEquals(R.drawable.play_1, fondo(pad));

        // The down touch alone must play the clap and switch to stop_1; the up touch only restores
        // play_1, and the count of 1 shows that the release does not play again.
        Pantallas.tocar(pad, MotionEvent.ACTION_DOWN);
        assertPlayback(ultima(Pantallas.pool(salay, "sp2"), R.raw.clap), 1f, 0, 1f);
        assertEquals(R.drawable.stop_1, fondo(pad));

        Pantallas.tocar(pad, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.play_1, fondo(pad));
        assertEquals(1, Pantallas.pool(salay, "sp2").getResourcePlaybacks(R.raw.clap).size());
    }

    @Test
    public void playLoopsOneRhythmAndAnyStopPutsTheButtonsBack() {
        Activity salay = salay();
        int g = View.GONE;
        int v = View.VISIBLE;
        assertVisibles(salay, STOP, g, g, g, g, g, g);

        // Starting rhythm 1 hides its own play button and shows only its stop button.
        Pantallas.pulsar(salay, R.id.btn_sec1);
        assertPlayback(ultima(Pantallas.pool(salay, "sp"), R.raw.sec_salay_1), 1f, -1, 1f);
        assertVisibles(salay, PLAY, g, v, v, v, v, v);
        assertVisibles(salay, STOP, v, g, g, g, g, g);

        // Starting rhythm 6 while rhythm 1 loops moves the single shown stop button to 6 and
        // brings back play 1, so only one rhythm is marked at a time.
        Pantallas.pulsar(salay, R.id.btn_sec6);
        assertPlayback(ultima(Pantallas.pool(salay, "sp"), R.raw.sec_cumbia_96bpm), 1f, -1, 1f);
        assertVisibles(salay, PLAY, v, v, v, v, v, g);
        assertVisibles(salay, STOP, g, g, g, g, g, v);

        // Stopping the playing rhythm puts back all six play buttons and hides every stop button.
        Pantallas.pulsar(salay, R.id.btn_stop6);
        assertVisibles(salay, PLAY, v, v, v, v, v, v);
        assertVisibles(salay, STOP, g, g, g, g, g, g);
    }

    @Test
    public void volumeBarsSetTheDeviceVolumeAndTheNextLoopAndHitGains() {
        Activity salay = salay();
        AudioManager audio = (AudioManager) salay.getSystemService(Context.AUDIO_SERVICE);
        SeekBar general = salay.findViewById(R.id.volumenGeneral);
        // The general bar spans the device's music stream range, so a progress value is a stream
        // volume step.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), general.getMax());

        general.setProgress(3);
        // Moving the bar writes straight to the device stream: progress 3 gives volume 3.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        ((SeekBar) salay.findViewById(R.id.volumenSecuencias)).setProgress(40);
        ((SeekBar) salay.findViewById(R.id.volumenToms)).setProgress(25);
        // The bars are set before the plays because the test expects only the next loop and hit to
        // take the new gains: progress 40 gives 0.4 and 25 gives 0.25.
        Pantallas.pulsar(salay, R.id.btn_sec2);
        Pantallas.pulsar(salay, R.id.btn12);
        assertPlayback(ultima(Pantallas.pool(salay, "sp"), R.raw.sec_salay_2), 0.4f, -1, 1f);
        assertPlayback(ultima(Pantallas.pool(salay, "sp2"), R.raw.timbal_grave), 0.25f, 0, 1f);
    }

    @Test
    public void tempoBarAndButtonsMoveByOneAndSetTheNextLoopRate() {
        Activity salay = salay();
        TextView texto = salay.findViewById(R.id.textTempo);
        SeekBar tempo = salay.findViewById(R.id.speedBar);
        // The tempo starts at 50, the value that the expected rate of 74 / 50f treats as normal
        // speed.
        assertEquals("50", texto.getText().toString());

        tempo.setProgress(75);
        // From 75, next gives 76, and two presses of previous then give 74; the label follows each
        // step.
        Pantallas.pulsar(salay, R.id.next);
        assertEquals(76, tempo.getProgress());
        assertEquals("76", texto.getText().toString());
        Pantallas.pulsar(salay, R.id.previusNext);
        Pantallas.pulsar(salay, R.id.previusNext);
        assertEquals("74", texto.getText().toString());

        Pantallas.pulsar(salay, R.id.btn_sec3);
        // A loop started at tempo 74 plays at rate 74 / 50 = 1.48.
        assertPlayback(ultima(Pantallas.pool(salay, "sp"), R.raw.sec_salay_3), 1f, -1, 74 / 50f);
        // Pads keep rate 1 whatever the tempo.
        Pantallas.pulsar(salay, R.id.btn1);
        assertPlayback(ultima(Pantallas.pool(salay, "sp2"), R.raw.campana_3), 1f, 0, 1f);

        tempo.setProgress(100);
        // Next at 100 leaves the bar at 100, so the step does not go past the top.
        Pantallas.pulsar(salay, R.id.next);
        assertEquals(100, tempo.getProgress());
    }

    @Test
    public void pauseClearsTheSavedBarValuesAndDestroyReleasesThePools() {
        Activity inicio = Pantallas.inicio();
        // Checks two of the five screens, the ones behind btn1 and btn5.
        for (int boton : new int[] {R.id.btn1, R.id.btn5}) {
            ActivityController<? extends Activity> controlador = Pantallas.controlador(inicio, boton);
            Activity pantalla = controlador.get();
            SharedPreferences guardado = pantalla.getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
            // The saved value is written straight into the screen's preferences file so that
            // pausing has something to clear.
            guardado.edit().putInt("seekBarValue", 30).commit();

            controlador.pause();
            // Pausing must leave the file empty, not just without this key.
            assertTrue(guardado.getAll().isEmpty());

            controlador.stop().destroy();
            for (String pool : new String[] {"sp", "sp2"}) {
                SoundPool soundPool = ReflectionHelpers.getField(pantalla, pool);
                // Both pools must be released after destroy; their state is read from the private
                // mState field and compared with PLAYER_STATE_RELEASED.
                assertEquals(pool, AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
                        (int) ReflectionHelpers.getField(soundPool, "mState"));
            }
        }
    }

    @Test
    public void backLeavesWithTheFade() {
        Activity salay = salay();
        // Back must finish the screen and set fade_in and fade_out as its pending transition.
        salay.onBackPressed();
        assertTrue(salay.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(salay).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(salay).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void eachScreenPlaysItsOwnPadsAndRhythms() {
        // botones[s] opens screen s, whose expected pads and loops are the rows pads[s] and
        // ritmos[s].
        int[] botones = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        int[][] pads = {
                {R.raw.campana_3, R.raw.yamblock, R.raw.clap, R.raw.scrash_1, R.raw.hihat_open, R.raw.tom111,
                        R.raw.tom222, R.raw.tom333, R.raw.hihat_close, R.raw.soundkick, R.raw.timbal_agudo, R.raw.timbal_grave},
                {R.raw.campana_3, R.raw.bongo_agudo, R.raw.bongo_grave, R.raw.scrash_1, R.raw.guiro_2, R.raw.tom11,
                        R.raw.tom22, R.raw.tom33, R.raw.hihat_tick, R.raw.guiro_3, R.raw.timbal_agudo, R.raw.timbal_grave},
                {R.raw.campana_2, R.raw.yamblock_grave, R.raw.bongo_agudo, R.raw.scrash_1, R.raw.hihat_close, R.raw.tomm1,
                        R.raw.tomm2, R.raw.tomm3, R.raw.hihat_tick, R.raw.soundkick, R.raw.timbal_agudo, R.raw.timbal_grave},
                {R.raw.campana_3, R.raw.yamblock, R.raw.bongo_grave, R.raw.scrash_1, R.raw.hihat_open, R.raw.tom11,
                        R.raw.tom22, R.raw.tom33, R.raw.hihat_close, R.raw.soundkick, R.raw.guiro_2, R.raw.timbal_grave},
                {R.raw.campana_4, R.raw.yamblock, R.raw.bongo_agudo, R.raw.scrash_1, R.raw.hihat_close, R.raw.tomm1,
                        R.raw.tomm2, R.raw.tomm3, R.raw.hihat_tick, R.raw.soundkick, R.raw.timbal_agudo, R.raw.timbal_grave},
        };
        // Four screens end their row with the same sec_cumbia_96bpm loop; the second screen has
        // its own sixth loop.
        int[][] ritmos = {
                {R.raw.sec_salay_1, R.raw.sec_salay_2, R.raw.sec_salay_3, R.raw.sec_salay_4, R.raw.sec_salay_5, R.raw.sec_cumbia_96bpm},
                {R.raw.sec_morenada_1, R.raw.sec_morenada_2, R.raw.sec_morenada_3, R.raw.sec_morenada_4, R.raw.sec_morenada_5, R.raw.sec_morenada_6},
                {R.raw.sec_huayno_1, R.raw.sec_huayno_2, R.raw.sec_huayno_3, R.raw.sec_huayno_4, R.raw.sec_huayno_5, R.raw.sec_cumbia_96bpm},
                {R.raw.sec_saya_1, R.raw.sec_saya_2, R.raw.sec_saya_3, R.raw.sec_saya_4, R.raw.sec_saya_5, R.raw.sec_cumbia_96bpm},
                {R.raw.sec_bandurria_1, R.raw.sec_bandurria_2, R.raw.sec_bandurria_3, R.raw.sec_bandurria_4, R.raw.sec_bandurria_5, R.raw.sec_cumbia_96bpm},
        };
        Activity inicio = Pantallas.inicio();
        for (int s = 0; s < botones.length; s++) {
            // The same home screen opens every rhythm screen in turn, and each click's intent is
            // taken again by getNextStartedActivity.
            Activity pantalla = Pantallas.abrir(inicio, botones[s]);
            for (int n = 0; n < PADS.length; n++) {
                Pantallas.pulsar(pantalla, PADS[n]);
                // Each pad plays its sample once at full gain and rate 1.
                assertPlayback(ultima(Pantallas.pool(pantalla, "sp2"), pads[s][n]), 1f, 0, 1f);
            }
            for (int n = 0; n < PLAY.length; n++) {
                Pantallas.pulsar(pantalla, PLAY[n]);
                // The tempo is never moved here, so every loop keeps rate 1, and its stop button
                // must be shown.
                assertPlayback(ultima(Pantallas.pool(pantalla, "sp"), ritmos[s][n]), 1f, -1, 1f);
                assertEquals(View.VISIBLE, pantalla.findViewById(STOP[n]).getVisibility());
            }
        }
    }
}
