package com.pelvoro.percusionhuayno;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Opens the screens as the app joins them and touches them as a user would. */
final class Pantallas {
    private Pantallas() {
    }

    /** Starts the activity that the manifest names as the launcher, as Android starts the app. */
    static Activity inicio() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertNotNull("no launcher activity in the manifest", launcher);
        return controlador(launcher).get();
    }

    /** Presses a home screen button and starts the screen that it asked for. */
    static Activity abrir(Activity inicio, int botonId) {
        return controlador(inicio, botonId).get();
    }

    static ActivityController<? extends Activity> controlador(Activity inicio, int botonId) {
        inicio.findViewById(botonId).performClick();
        Intent intent = shadowOf(inicio).getNextStartedActivity();
        assertNotNull("the button opened no screen", intent);
        return controlador(intent);
    }

    private static ActivityController<? extends Activity> controlador(Intent intent) {
        try {
            Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(clase, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void tocar(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void pulsar(Activity pantalla, int id) {
        View view = pantalla.findViewById(id);
        tocar(view, MotionEvent.ACTION_DOWN);
        tocar(view, MotionEvent.ACTION_UP);
    }

    /** The rhythm screens keep their loops on "sp" and their pads on "sp2". */
    static ShadowSoundPool pool(Activity pantalla, String campo) {
        SoundPool pool = ReflectionHelpers.getField(pantalla, campo);
        return shadowOf(pool);
    }
}
