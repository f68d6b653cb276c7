/*
 * Runs a percussion screen with twelve one-shot pads and six looping backing sequences, each group
 * in its own SoundPool. onCreate loads every sample, links the slider and button views, and
 * attaches touch and seek listeners. The sliders only write gain and rate fields, and the play
 * calls read those fields when they start a sound. A sequence button stops every loop through
 * stopBotones before it starts its own, so at most one loop plays and exactly one stop button
 * shows. onPause stops the loops and clears two preference files, and onDestroy releases both
 * pools.
 */
package com.pelvoro.percusionhuayno;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * One screen of the app that needs no Intent extras. All of its state lives in the fields below
 * and is reset each time onCreate runs.
 */
public class Bandurria extends AppCompatActivity {

    /**
     * Pool used only for the looping sequences. It allows two simultaneous streams, so if a third
     * started, SoundPool would drop the lowest-priority one.
     */
    private SoundPool sp;
    private AdView mAdView;
    /**
     * Pad buttons, where boton1 to boton12 trigger sound1 to sound12 in the same order.
     */
    private Button boton1,boton2,boton3,boton4,boton5,boton6,boton7,boton8,boton9,boton10,boton11,boton12;
    /**
     * Each playN button is paired with playStopN. After any handler below has run, no more than
     * one stop button is VISIBLE.
     */
    private Button play1, playStop1, play2, playStop2, play3, playStop3;
    private Button play4, playStop4, play5, playStop5, play6, playStop6;
    private Button masTempo, menosTempo;

    /**
     * Sample IDs returned by load. The secuencia IDs belong to sp and the sound IDs belong to sp2,
     * and an ID is only valid in the pool that produced it.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10,
            sound11, sound12, secuencia1, secuencia2, secuencia3, secuencia4, secuencia5,
            secuencia6;

    /**
     * Stream IDs of the last loop started by each play button. They stay 0 until that button is
     * first pressed, and SoundPool.stop ignores 0 and streams that have already ended.
     */
    private int sound1StreamId, sound2StreamId, sound3StreamId, sound4StreamId, sound5StreamId,
            sound6StreamId;

    /**
     * Only seekBarVolume1, seekBarVolume2 and seekBarTempo are assigned. The general volume slider
     * is held in the local volumeControl.
     */
    SeekBar seekBarVolumeGeneral, seekBarVolume1, seekBarVolume2, seekBarTempo;
    AudioManager audiocontrol;
    private SoundPool sp2;
    public TextView textSpeed;
    /**
     * Rate passed to every sequence play call. 1.0 is normal speed, and the tempo slider rewrites
     * it as progress / 50.
     */
    float playbackSpeed =1.0f;

    /**
     * Gains from 0 to 1 that are read when a sound starts. Left and right are always set to the
     * same value, so the stereo balance stays centred. A sound that is already playing keeps its
     * old gain.
     */
    private float volumenDerechoSecuencias = 1.0f;
    private float volumenIzquierdoSecuencias = 1.0f;
    private float volumenDerechoToms = 1.0f;
    private float volumenIzquierdoToms = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_bandurria);

        // The completion listener does nothing, so the ad request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request carries no targeting, so it is built with the builder's defaults.
        mAdView.loadAd(adRequest);

        boton1 = findViewById(R.id.btn1);
        boton2 = findViewById(R.id.btn2);
        boton3 = findViewById(R.id.btn3);
        boton4 = findViewById(R.id.btn4);
        boton5 = findViewById(R.id.btn5);
        boton6 = findViewById(R.id.btn6);
        boton7 = findViewById(R.id.btn7);
        boton8 = findViewById(R.id.btn8);
        boton9 = findViewById(R.id.btn9);
        boton10 = findViewById(R.id.btn10);
        boton11 = findViewById(R.id.btn11);
        boton12 = findViewById(R.id.btn12);
        play1 = findViewById(R.id.btn_sec1);
        playStop1 = findViewById(R.id.btn_stop1);
        play2 = findViewById(R.id.btn_sec2);
        playStop2 = findViewById(R.id.btn_stop2);
        play3 = findViewById(R.id.btn_sec3);
        playStop3 = findViewById(R.id.btn_stop3);
        play4 = findViewById(R.id.btn_sec4);
        playStop4 = findViewById(R.id.btn_stop4);
        play5 = findViewById(R.id.btn_sec5);
        playStop5 = findViewById(R.id.btn_stop5);
        play6 = findViewById(R.id.btn_sec6);
        playStop6 = findViewById(R.id.btn_stop6);

        // Inicio del SoundPool
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // load returns the ID at once while decoding continues in the background. A play call made
        // before decoding finishes produces no sound.
        secuencia1 = sp.load(getApplicationContext(), R.raw.sec_bandurria_1, 1);
        secuencia2 = sp.load(getApplicationContext(), R.raw.sec_bandurria_2, 1);
        secuencia3 = sp.load(getApplicationContext(), R.raw.sec_bandurria_3, 1);
        secuencia4 = sp.load(getApplicationContext(), R.raw.sec_bandurria_4, 1);
        secuencia5 = sp.load(getApplicationContext(), R.raw.sec_bandurria_5, 1);
        secuencia6 = sp.load(getApplicationContext(), R.raw.sec_cumbia_96bpm, 1);

        // Inicio de un segundo SoundPool
        sp2 = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        // Every pad sample goes into sp2. Pad hits therefore never compete with the looping
        // sequences for sp's two stream slots.
        sound1 = sp2.load(getApplicationContext(), R.raw.campana_4, 1);
        sound2 = sp2.load(getApplicationContext(), R.raw.yamblock, 1);
        sound3 = sp2.load(getApplicationContext(), R.raw.bongo_agudo, 1);
        sound4 = sp2.load(getApplicationContext(), R.raw.scrash_1, 1);
        sound5 = sp2.load(getApplicationContext(), R.raw.hihat_close, 1);
        sound6 = sp2.load(getApplicationContext(), R.raw.tomm1, 1);
        sound7 = sp2.load(getApplicationContext(), R.raw.tomm2, 1);
        sound8 = sp2.load(getApplicationContext(), R.raw.tomm3, 1);
        sound9 = sp2.load(getApplicationContext(), R.raw.hihat_tick, 1);
        sound10 = sp2.load(getApplicationContext(), R.raw.soundkick , 1);
        sound11 = sp2.load(getApplicationContext(), R.raw.timbal_agudo , 1);
        sound12 = sp2.load(getApplicationContext(), R.raw.timbal_grave , 1);


        /**
         * Controlador de Volumen General
         */

        audiocontrol = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The slider range is read from the device, because the number of music-stream volume
        // steps differs between devices.
        int maxVolume = audiocontrol.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = audiocontrol.getStreamVolume(AudioManager.STREAM_MUSIC);

        SeekBar volumeControl = findViewById(R.id.volumenGeneral);
        // Max and progress are set before the listener is attached. Setting them first keeps this
        // initial sync from calling setStreamVolume with the value that was just read.
        volumeControl.setMax(maxVolume);
        volumeControl.setProgress(curVolume);

        volumeControl.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // This changes the system music volume, which applies to both pools and to
                        // other apps. Flag 0 means no system volume panel is shown.
                        audiocontrol.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );

        /**
         * Controlador de Volumen 1
         */

        seekBarVolume1 = findViewById(R.id.volumenSecuencias);
        // This slider scales only the sequence loops, through volumeControlSecuencias.
        seekBarVolume1.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The progress is divided by 100, so 50 becomes a gain of 0.5 and 100
                        // becomes 1.0. Only loops started after the change use the new gain.
                        volumeControlSecuencias(progress / 100f);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // the user has stopped touching the SeekBar, so store its current value

                        SharedPreferences preferences = getBaseContext().getSharedPreferences
                                ("mySharedPrefsFilename", MODE_PRIVATE);

                        // put the value in the prefs file
                        SharedPreferences.Editor edit = preferences.edit();
                        // The progress is stored as a raw int. onPause clears this file, so the
                        // stored value lasts only while the activity stays in front.
                        edit.putInt("seekBarValue", seekBar.getProgress());
                        edit.commit();
                    }

                }
        );

        /**
         * Controlador de Volumen 2
         */

        seekBarVolume2 = findViewById(R.id.volumenToms);
        // This slider scales every pad sound, not just the toms, because all twelve pad handlers
        // read the Toms gains.
        seekBarVolume2.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // With the same division as the sequence slider, a progress of 25 gives a
                        // gain of 0.25 on the next pad hit.
                        volumeControlToms(progress / 100f);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // the user has stopped touching the SeekBar, so store its current value

                        SharedPreferences preferences = getBaseContext().getSharedPreferences
                                ("mySharedPrefsFilename", MODE_PRIVATE);

                        // put the value in the prefs file
                        SharedPreferences.Editor edit = preferences.edit();
                        // The value is written with commit, which saves to disk synchronously on
                        // the main thread before returning.
                        edit.putInt("seekBarValue", seekBar.getProgress());
                        edit.commit();
                    }

                }
        );

        /**
         * Control de velocidad de Secuencias
         */

        seekBarTempo = findViewById(R.id.speedBar);
        textSpeed = findViewById(R.id.textTempo);
        // The label starts with the slider's layout value, because onProgressChanged only fires
        // once the value changes.
        textSpeed.setText(""+seekBarTempo.getProgress());

        seekBarTempo.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress 50 gives rate 1.0, 100 gives 2.0 and 25 gives 0.5. SoundPool
                        // accepts rates from 0.5 to 2.0, so values outside that range are clamped
                        // by SoundPool.
                        // Only the stored rate changes here. A loop that is already running keeps
                        // the rate it started with until a play button starts it again.
                        speedPitchControl(progress / 50f);
                        // The label shows the raw slider position, not the rate, so a rate of 1.0
                        // is displayed as 50.
                        textSpeed.setText(""+progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // the user has stopped touching the SeekBar, so store its current value

                        SharedPreferences preferences = getBaseContext().getSharedPreferences
                                ("mySharedPrefsFilename", MODE_PRIVATE);

                        // put the value in the prefs file
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putInt("seekBarValue", seekBar.getProgress());
                        edit.commit();
                    }

                }
        );

        /**
         * Boton para aumentar el tempo
         */

        masTempo = findViewById(R.id.next);
        // The plus button nudges the tempo slider instead of setting playbackSpeed itself. The
        // slider listener then updates the rate and the label.
        masTempo.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // The loop first sets the value the bar already has, then that value
                            // plus one. The bar ends one step higher: 50 becomes 51, which gives a
                            // rate of 1.02.
                            int incremento = seekBarTempo.getProgress();
                            for(int i=0; i<=1; i++) {
                                // SeekBar clamps setProgress to its range, so pressing plus at the
                                // maximum leaves the tempo unchanged.
                                seekBarTempo.setProgress(incremento + i);
                            }
                            // The button shrinks on press and returns to full size on release, to
                            // show visually that it was touched.
                            masTempo.setScaleX(0.9f);
                            masTempo.setScaleY(0.9f);
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            masTempo.setScaleX(1f);
                            masTempo.setScaleY(1f);
                        }

                        // Returning true consumes the event, so the Button's own pressed-state and
                        // click handling never run. The scale change is the only feedback the user
                        // sees.
                        return true; //processed
                    }
                }
        );

        /**
         * Boton para disminuir el tempo
         */

        menosTempo = findViewById(R.id.previusNext);
        menosTempo.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            int decremento = seekBarTempo.getProgress();
                            // At progress 0 the clamp keeps the bar at 0. That leaves a stored
                            // rate of 0 / 50 = 0.
                            seekBarTempo.setProgress(decremento - 1);
                            menosTempo.setScaleX(0.9f);
                            menosTempo.setScaleY(0.9f);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            menosTempo.setScaleX(1f);
                            menosTempo.setScaleY(1f);
                        }

                        return true; //processed
                    }
                }
        );

        /**
         * Botones de percusion
         */

        boton1.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Pad sounds play once (loop 0) at priority 0 and a fixed rate of 1. The
                        // tempo slider never changes them, and each press starts a new stream even
                        // if the last hit is still sounding.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound1, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            // The pressed look lasts only while the finger is down. ACTION_UP
                            // restores the normal background.
                            boton1.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton1.setBackgroundResource(R.drawable.play_1);
                        }
                        // Returning false leaves the event unconsumed, so the Button still gets
                        // its normal touch handling after the sound starts.
                        return false;
                    }
                }
        );

        // This handler repeats boton1's pattern, with sound2 and its own button. Each pad listener
        // refers to its own field, so a pad cannot change another pad's background.
        boton2.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound2, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton2.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton2.setBackgroundResource(R.drawable.play_1);
                        }

                        return false;
                    }
                }
        );

        boton3.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound3, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton3.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton3.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton4.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound4, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton4.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton4.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton5.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound5, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton5.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton5.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton6.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // The same Toms gain applies here. After a volume change, every pad
                            // hit from this one to boton12 uses the new value.
                            sp2.play(sound6, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton6.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton6.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton7.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound7, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton7.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton7.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton8.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound8, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton8.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton8.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton9.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound9, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton9.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton9.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton10.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound10, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton10.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton10.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton11.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sp2.play(sound11, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton11.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton11.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        boton12.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // Like every pad, this plays only on ACTION_DOWN. Moving the finger or
                            // releasing it never stops the sample early.
                            sp2.play(sound12, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                            boton12.setBackgroundResource(R.drawable.stop_1);
                        }
                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                            boton12.setBackgroundResource(R.drawable.play_1);
                        }
                        return false;
                    }
                }
        );

        /**
         * Botones Play Secuencias
         */

        play1.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // stopBotones runs first, so whatever loop was playing stops and all
                            // play buttons are shown again before this loop starts.
                            stopBotones();
                            // Loop -1 repeats the sequence until it is stopped, and priority 2
                            // ranks it above priority-0 streams in sp. The current gain and
                            // playbackSpeed are fixed for the lifetime of this stream.
                            sound1StreamId = sp.play(secuencia1, volumenIzquierdoSecuencias,
                                    volumenDerechoSecuencias, 2, -1, playbackSpeed);
                            // These streams were already stopped by stopBotones, so for stream IDs
                            // that have ended these calls have no effect.
                            sp.stop(sound2StreamId);
                            sp.stop(sound3StreamId);
                            sp.stop(sound4StreamId);
                            sp.stop(sound5StreamId);
                            sp.stop(sound6StreamId);

                            // Together with stopBotones, this leaves play1 hidden and playStop1
                            // shown in its place, while the other five play buttons stay available
                            // for switching loops.
                            play1.setVisibility(View.GONE);
                            play2.setVisibility(View.VISIBLE);
                            play3.setVisibility(View.VISIBLE);
                            play4.setVisibility(View.VISIBLE);
                            play5.setVisibility(View.VISIBLE);
                            play6.setVisibility(View.VISIBLE);
                            playStop1.setVisibility(View.VISIBLE);
                        }
                        // The event is not consumed, so the button's default touch handling still
                        // runs after the loop starts.
                        return false;
                    }
                }
        );

        play2.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {

                            stopBotones();
                            // The same sequence as play1, using secuencia2 and recording the new
                            // stream in sound2StreamId, which later stop calls use.
                            sound2StreamId = sp.play(secuencia2, volumenIzquierdoSecuencias,
                                    volumenDerechoSecuencias, 2, -1, playbackSpeed);
                            sp.stop(sound1StreamId);
                            sp.stop(sound3StreamId);
                            sp.stop(sound4StreamId);
                            sp.stop(sound5StreamId);
                            sp.stop(sound6StreamId);

                            play1.setVisibility(View.VISIBLE);
                            play2.setVisibility(View.GONE);
                            play3.setVisibility(View.VISIBLE);
                            play4.setVisibility(View.VISIBLE);
                            play5.setVisibility(View.VISIBLE);
                            play6.setVisibility(View.VISIBLE);
                            playStop2.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }
        );

        play3.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                            // Pressing another play button while this loop runs stops it through
                            // stopBotones, so switching sequences never stacks two loops.
                            sound3StreamId = sp.play(secuencia3, volumenIzquierdoSecuencias,
                                    volumenDerechoSecuencias, 2, -1, playbackSpeed);
                            sp.stop(sound2StreamId);
                            sp.stop(sound1StreamId);
                            sp.stop(sound4StreamId);
                            sp.stop(sound5StreamId);
                            sp.stop(sound6StreamId);

                            play1.setVisibility(View.VISIBLE);
                            play2.setVisibility(View.VISIBLE);
                            play3.setVisibility(View.GONE);
                            play4.setVisibility(View.VISIBLE);
                            play5.setVisibility(View.VISIBLE);
                            play6.setVisibility(View.VISIBLE);
                            playStop3.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }
        );

        play4.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                            sound4StreamId = sp.play(secuencia4, volumenIzquierdoSecuencias,
                                volumenDerechoSecuencias, 2, -1, playbackSpeed);
                            sp.stop(sound2StreamId);
                            sp.stop(sound3StreamId);
                            sp.stop(sound1StreamId);
                            sp.stop(sound5StreamId);
                            sp.stop(sound6StreamId);

                            play1.setVisibility(View.VISIBLE);
                            play2.setVisibility(View.VISIBLE);
                            play3.setVisibility(View.VISIBLE);
                            play4.setVisibility(View.GONE);
                            play5.setVisibility(View.VISIBLE);
                            play6.setVisibility(View.VISIBLE);
                            playStop4.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }
        );

        play5.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                            // The stream ID is overwritten on every press. Only the latest stream
                            // from this button can be stopped through the field.
                            sound5StreamId = sp.play(secuencia5, volumenIzquierdoSecuencias,
                                volumenDerechoSecuencias, 2, -1, playbackSpeed);
                            sp.stop(sound2StreamId);
                            sp.stop(sound3StreamId);
                            sp.stop(sound1StreamId);
                            sp.stop(sound4StreamId);
                            sp.stop(sound6StreamId);

                            play1.setVisibility(View.VISIBLE);
                            play2.setVisibility(View.VISIBLE);
                            play3.setVisibility(View.VISIBLE);
                            play4.setVisibility(View.VISIBLE);
                            play5.setVisibility(View.GONE);
                            play6.setVisibility(View.VISIBLE);
                            playStop5.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }
        );

        play6.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                            // secuencia6 uses the same loop settings as the other five sequences,
                            // so it also follows the tempo slider's rate.
                            sound6StreamId = sp.play(secuencia6, volumenIzquierdoSecuencias,
                                volumenDerechoSecuencias, 2, -1, playbackSpeed);
                            sp.stop(sound2StreamId);
                            sp.stop(sound3StreamId);
                            sp.stop(sound1StreamId);
                            sp.stop(sound5StreamId);
                            sp.stop(sound4StreamId);

                            play1.setVisibility(View.VISIBLE);
                            play2.setVisibility(View.VISIBLE);
                            play3.setVisibility(View.VISIBLE);
                            play4.setVisibility(View.VISIBLE);
                            play5.setVisibility(View.VISIBLE);
                            play6.setVisibility(View.GONE);
                            playStop6.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }
        );

        /**
         * Botones Stop Secuencias
         */

        playStop1.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Any of the six stop buttons stops all loops, not only its own, because
                        // stopBotones stops every stream ID.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                        }
                        return false;
                    }
                }
        );

        playStop2.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                        }
                        return false;
                    }
                }
        );

        playStop3.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                        }
                        return false;
                    }
                }
        );

        playStop4.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                        }
                        return false;
                    }
                }
        );

        playStop5.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                        }
                        return false;
                    }
                }
        );

        playStop6.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            stopBotones();
                        }
                        return false;
                    }
                }
        );
    }

    /**
     * Metodos para guardar los valores del volumen y la velocidad
     */
    public final void volumeControlSecuencias(float vol){
        // Both channels get the same gain. Only play calls made after this point use it.
        volumenDerechoSecuencias = vol;
        volumenIzquierdoSecuencias = vol;
    }
    public final void volumeControlToms(float vol){
        volumenDerechoToms = vol;
        volumenIzquierdoToms = vol;
    }
    public final void speedPitchControl(float speed){

        // No stream is updated here. The rate applies when the next sequence play call reads this
        // field.
        playbackSpeed = speed;

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // The fade is applied right after super.onBackPressed finishes the activity, replacing the
        // default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Stops every sequence stream without changing any visibility.
     */
    void loopSoundStop(){
        // These are the same six stop calls that open stopBotones.
        sp.stop(sound1StreamId);
        sp.stop(sound2StreamId);
        sp.stop(sound3StreamId);
        sp.stop(sound4StreamId);
        sp.stop(sound5StreamId);
        sp.stop(sound6StreamId);
    }

    /**
     * Stops all six recorded loop streams, then resets the controls so every play button is
     * visible and every stop button is gone. Every play and stop handler, and onPause, depend on
     * this reset.
     */
    void stopBotones(){
        sp.stop(sound1StreamId);
        sp.stop(sound2StreamId);
        sp.stop(sound3StreamId);
        sp.stop(sound4StreamId);
        sp.stop(sound5StreamId);
        sp.stop(sound6StreamId);

        // This reset is what lets each play handler hide only its own button afterwards.
        play1.setVisibility(View.VISIBLE);
        play2.setVisibility(View.VISIBLE);
        play3.setVisibility(View.VISIBLE);
        play4.setVisibility(View.VISIBLE);
        play5.setVisibility(View.VISIBLE);
        play6.setVisibility(View.VISIBLE);
        playStop1.setVisibility(View.GONE);
        playStop2.setVisibility(View.GONE);
        playStop3.setVisibility(View.GONE);
        playStop4.setVisibility(View.GONE);
        playStop5.setVisibility(View.GONE);
        playStop6.setVisibility(View.GONE);
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Loops are set to repeat forever, so they are stopped here to keep them from playing
        // while the screen is in the background.
        stopBotones();

        SharedPreferences settings = getBaseContext().getSharedPreferences(
                "mySharedPrefsFilename", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Clearing the file removes the slider positions saved when a slider was released.
        editor.clear();
        editor.commit();

        SharedPreferences settings2 = getBaseContext().getSharedPreferences(
                "mySharedPrefsFilename1", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = settings2.edit();
        // The second file is cleared in the same way as the first.
        editor2.clear();
        editor2.commit();
    }

    @Override
    protected void onResume() {
        // Nothing is restored on return. The stored gains and rate stay in the fields, and no loop
        // restarts until a play button is pressed.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both pools are released here. After release their sample and stream IDs no longer play
        // anything.
        sp.release();
        sp2.release();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding the system bars again each time focus returns brings back full screen after
        // another window, such as a dialog, has taken focus.
        if(hasFocus){
            hideSystemUI();
        }
    }

    private void hideSystemUI(){
        View decorView = getWindow().getDecorView();
        // With IMMERSIVE_STICKY, a swipe from the edge shows the bars only briefly. The LAYOUT
        // flags keep the content laid out at full size, so it does not jump when the bars appear.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
