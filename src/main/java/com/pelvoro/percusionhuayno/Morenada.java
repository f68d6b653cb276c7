/*
 * Runs a percussion pad screen. Twelve buttons each fire a one-shot sample, and six buttons each
 * start a looping rhythm; starting a rhythm first stops every loop. Samples live in two SoundPool
 * instances, one for loops and one for hits, both loaded in onCreate. The touch listeners then
 * play them using shared fields for volume and rate, which the sliders and tempo buttons update.
 * Loop stream IDs are kept in fields so stopBotones can stop every loop and reset which play or
 * stop buttons are visible. Pausing stops the loops and clears two preference files, destruction
 * releases both pools, and the system bars are hidden whenever the window gains focus.
 */
package com.pelvoro.percusionhuayno;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds the pools, sample IDs and mix settings as fields; every listener is an anonymous class
 * created in onCreate that reads and writes these fields directly.
 */
public class Morenada extends AppCompatActivity {
    /**
     * The twelve one-shot pad buttons, then the six buttons that start a loop; each play button is
     * hidden while its own loop runs.
     */
    private Button boton1, boton2, boton3, boton4, boton5, boton6, boton7, boton8,
            boton9, boton10, boton11, boton12, play1, play2, play3, play4, play5, play6;

    /**
     * The tempo step buttons and the six stop buttons; starting a rhythm shows only that rhythm's
     * stop button, and stopBotones hides them all.
     */
    private Button masTempo, menosTempo, playStop1, playStop2, playStop3, playStop4, playStop5, playStop6;

    /**
     * sp holds the six looping rhythms and sp2 the twelve one-shot sounds, so the two groups keep
     * separate stream limits and separate gains.
     */
    private SoundPool sp, sp2;

    public TextView textSpeed;

    SeekBar seekBarTempo, seekBarVolume1, seekBarVolume2, seekBarVolumeGeneral;

    /**
     * Rate passed to sp.play when a loop starts; the tempo bar sets it as progress / 50, so
     * progress 50 gives 1.0.
     */
    float playbackSpeed = 1.0f;

    /**
     * Sample IDs returned by sp2.load, one per pad button.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10, sound11, sound12;

    /**
     * Stream IDs from the last play of each loop; each stays 0 until that loop is first started
     * and is overwritten on every restart.
     */
    private int sound1StreamId, sound2StreamId, sound3StreamId, sound4StreamId, sound5StreamId, sound6StreamId;
    /**
     * Sample IDs returned by sp.load for the six loops.
     */
    private int secuencia1, secuencia2, secuencia3, secuencia4, secuencia5, secuencia6;
    /**
     * Per-channel gains in 0.0 to 1.0 for loops and for pads, starting at full volume. They are
     * read only when a sound starts, so a change applies to the next play and not to a stream
     * already sounding.
     */
    private float volumenDerechoSecuencias = 1, volumenIzquierdoSecuencias = 1, volumenDerechoToms = 1, volumenIzquierdoToms = 1;
    private AdView mAdView;

    /**
     * Handle to the system audio service, used by the general volume bar to change the device
     * volume of the music stream.
     */
    AudioManager audiocontrol;//volumen

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morenada);

        // The completion callback is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        //***********botones de audio*****************************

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

        //**************BOTONES DE SECUENCIAS*******************************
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

        //**************SECUENCIAS**********************************************

        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        secuencia1 = sp.load(getApplicationContext(), R.raw.sec_morenada_1, 1);
        secuencia2 = sp.load(getApplicationContext(), R.raw.sec_morenada_2, 1);
        secuencia3 = sp.load(getApplicationContext(), R.raw.sec_morenada_3, 1);
        secuencia4 = sp.load(getApplicationContext(), R.raw.sec_morenada_4, 1);
        secuencia5 = sp.load(getApplicationContext(), R.raw.sec_morenada_5, 1);
        secuencia6 = sp.load(getApplicationContext(), R.raw.sec_morenada_6, 1);

//**************Toms**********************************************

        sp2 = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        sound1 = sp2.load(getApplicationContext(), R.raw.campana_3, 1);
        sound2 = sp2.load(getApplicationContext(), R.raw.bongo_agudo, 1);
        sound3 = sp2.load(getApplicationContext(), R.raw.bongo_grave, 1);
        sound4 = sp2.load(getApplicationContext(), R.raw.scrash_1, 1);
        sound5 = sp2.load(getApplicationContext(), R.raw.guiro_2, 1);
        sound6 = sp2.load(getApplicationContext(), R.raw.tom11, 1);
        sound7 = sp2.load(getApplicationContext(), R.raw.tom22, 1);
        sound8 = sp2.load(getApplicationContext(), R.raw.tom33, 1);
        sound9 = sp2.load(getApplicationContext(), R.raw.hihat_tick, 1);
        sound10 = sp2.load(getApplicationContext(), R.raw.guiro_3, 1);
        sound11 = sp2.load(getApplicationContext(), R.raw.timbal_agudo, 1);
        sound12 = sp2.load(getApplicationContext(), R.raw.timbal_grave, 1);

        //*********************************Control de volumen General
        audiocontrol = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The device volume range is read so that one step of the bar maps to one volume index.
        int maxVolumen = audiocontrol.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int actual = audiocontrol.getStreamVolume(AudioManager.STREAM_MUSIC);

        SeekBar volumenGeneral = findViewById(R.id.volumenGeneral);

        // With max set to the stream maximum and progress set to the current level, the bar starts
        // where the device volume already is; for example, a maximum of 15 and a current level of
        // 9 show 9 of 15.
        volumenGeneral.setMax(maxVolumen);
        volumenGeneral.setProgress(actual);

        volumenGeneral.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                // Flag 0 changes the device volume without showing the system volume panel.
                // fromUser is not checked, so programmatic progress changes also reach the device
                // volume.
                audiocontrol.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public final void onStartTrackingTouch(@SuppressLint("UnknownNullness") SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(@SuppressLint("UnknownNullness") SeekBar seekBar) {
            }
        });

        //*****************volumen

        seekBarVolume1 = findViewById(R.id.volumenSecuencias);
        seekBarVolume1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //update preference
                SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                myEdit.putInt("seekBarValue", seekBar.getProgress());
                myEdit.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100, so on a 0 to 100 bar, 100 gives 1.0 and 35 gives
                // 0.35. A loop already playing keeps its old volume until it is started again.
                volumeControlSecuencias(progress / 100f);
            }
        });

        seekBarVolume2 = findViewById(R.id.volumenToms);
        seekBarVolume2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //update preference
                SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                myEdit.putInt("seekBarValue", seekBar.getProgress());
                myEdit.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same scaling for the pads; each pad hit is a new play call, so the new gain
                // applies from the next tap.
                volumeControlToms(progress / 100f);
            }
        });

        //*****************tempo

        seekBarTempo = findViewById(R.id.speedBar);
        textSpeed = findViewById(R.id.textTempo);
        // The label shows the raw bar progress, not the rate. playbackSpeed stays 1.0 until the
        // bar first changes, whatever its starting position.
        textSpeed.setText("" + seekBarTempo.getProgress());
        seekBarTempo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //update preference
                SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                myEdit.putInt("seekBarValue", seekBar.getProgress());
                myEdit.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Float division by 50, so progress 50 gives 1.0, 100 gives 2.0 and 25 gives 0.5;
                // SoundPool's rate range is 0.5 to 2.0. The new rate applies when a loop is next
                // started.
                speedPitchControl((float) progress / 50);
                textSpeed.setText("" + progress);
            }
        });

        //BOTONES TEMPO*****************************************

        masTempo = findViewById(R.id.next);

        masTempo.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Only ACTION_DOWN changes the tempo, so each touch steps it once however long it
                // is held.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int suma = seekBarTempo.getProgress();
                    // The loop first sets the current value and then value + 1, so the net step is
                    // +1; for example, 50 becomes 51 and the next loop rate becomes 1.02. Setting
                    // the unchanged value does not notify the listener, and SeekBar caps progress
                    // at its max.
                    for (int i = 0; i <= 1; i++) {
                        seekBarTempo.setProgress(suma+i);
                    }
                    masTempo.setScaleX(0.9f); // Reducción horizontal
                    masTempo.setScaleY(0.9f); // Reducción vertical
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    masTempo.setScaleX(1.0f); // Restaurar tamaño horizontal
                    masTempo.setScaleY(1.0f); // Restaurar tamaño vertical
                }
                // Returning true consumes the gesture, so the Button's own press handling never
                // runs and the scale change is the only pressed feedback.
                return true;
            }
        });
        menosTempo = findViewById(R.id.previusNext);
        menosTempo.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int suma = seekBarTempo.getProgress();
                    // Steps down by one. SeekBar keeps progress at or above its minimum, so
                    // pressing at 0 changes nothing and the listener is not called.
                    seekBarTempo.setProgress(suma - 1);
                    menosTempo.setScaleX(0.9f); // Reducción horizontal
                    menosTempo.setScaleY(0.9f); // Reducción vertical
                } else if (event.getAction() == MotionEvent.ACTION_UP){
                    menosTempo.setScaleX(1.0f); // Restaurar tamaño horizontal
                    menosTempo.setScaleY(1.0f); // Restaurar tamaño vertical
                }
                return true;
            }
        });

        //************************************instrumentos************************************************
        // cada button es un instrumento


        // cuando se toca el boton 1
        boton1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each pad plays its sample once (loop 0) at rate 1 with priority 0 and the
                // current pad gains, so the tempo never affects pads. The background shows the
                // pressed image until the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound1, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton1.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton1.setBackgroundResource(R.drawable.play_1);
                }
                // Returning false leaves the event to the Button's own touch handling.
                return false;
            }
        });
        boton2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound2, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton2.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton2.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound3, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton3.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton3.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton4.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound4, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton4.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton4.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton5.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound5, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton5.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton5.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton6.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound6, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton6.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton6.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton7.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound7, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton7.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton7.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton8.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound8, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton8.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton8.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton9.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound9, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton9.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton9.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });

        boton10.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound10, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton10.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton10.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });

        boton11.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound11, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton11.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton11.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });

        boton12.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound12, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1);
                    boton12.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton12.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });

//*************************************botones "PLAY/STOP"*****************************************

        play1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Order matters here. stopBotones silences every loop and hides all stop buttons,
                // and only afterwards does this handler show its own stop button; reversing the
                // order would hide the button just shown.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    // Loop count -1 repeats until the stream is stopped, at priority 2 and at the
                    // rate read now from playbackSpeed. The returned stream ID is kept so later
                    // stops can reach this stream.
                    sound1StreamId = sp.play(secuencia1, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
                    // The other five loops were already stopped by stopBotones above. A stop on a
                    // stream that is not playing, including the starting ID 0, has no effect.
                    sp.stop(sound2StreamId);
                    sp.stop(sound3StreamId);
                    sp.stop(sound4StreamId);
                    sp.stop(sound5StreamId);
                    sp.stop(sound6StreamId);

                    // While this loop runs, its play button is hidden and its stop button shown.
                    // The other five play buttons stay visible, so tapping one switches rhythm in
                    // one step.
                    play1.setVisibility(View.GONE);
                    play2.setVisibility(View.VISIBLE);
                    play3.setVisibility(View.VISIBLE);
                    play4.setVisibility(View.VISIBLE);
                    play5.setVisibility(View.VISIBLE);
                    play6.setVisibility(View.VISIBLE);
                    playStop1.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        play2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    sound2StreamId = sp.play(secuencia2, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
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
        });
        play3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    sound3StreamId = sp.play(secuencia3, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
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
        });
        play4.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    sound4StreamId = sp.play(secuencia4, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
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
        });
        play5.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    sound5StreamId = sp.play(secuencia5, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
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
        });
        play6.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    sound6StreamId = sp.play(secuencia6, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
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
        });

//*************************************stop*************************************************************

        playStop1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A stop button only calls stopBotones, so any of the six stops every loop and
                    // restores all play buttons, not just its own.
                    stopBotones();
                }
                return false;
            }
        });
        playStop2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });
        playStop3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });
        playStop4.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });
        playStop5.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });
        playStop6.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });
    }

    //volume control
    public final void volumeControlSecuencias(float volumen) {
        // Sets both channels to the same value, so there is no panning; the next sp.play of a loop
        // uses it.
        volumenDerechoSecuencias = volumen;
        volumenIzquierdoSecuencias = volumen;
    }

    public final void volumeControlToms(float volumen) {
        // Same for the pad gains, which each pad's next sp2.play reads.
        volumenDerechoToms = volumen;
        volumenIzquierdoToms = volumen;
    }

    //speed pitch
    public final void speedPitchControl(float speed){
        // Only stored; a loop already sounding keeps the rate it started with, because nothing
        // here calls setRate.
        playbackSpeed = speed;
    }

    //transicion animada
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the fade animations replace the default transition as the activity
        // finishes.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    //detener sonidos
    void loopSoundStop(){
        // Stops all six loop streams without touching button visibility; stopBotones makes the
        // same stops and also resets the buttons.
        sp.stop(sound1StreamId);
        sp.stop(sound2StreamId);
        sp.stop(sound3StreamId);
        sp.stop(sound4StreamId);
        sp.stop(sound5StreamId);
        sp.stop(sound6StreamId);
    }

    /**
     * Stops every loop stream and returns the controls to idle: all play buttons visible, all stop
     * buttons gone. The play handlers, the stop handlers and onPause all call it.
     */
    void stopBotones() {
        sp.stop(sound1StreamId);
        sp.stop(sound2StreamId);
        sp.stop(sound3StreamId);
        sp.stop(sound4StreamId);
        sp.stop(sound5StreamId);
        sp.stop(sound6StreamId);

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
    protected void onPause() {
        super.onPause();
        // Stopping here keeps loops from sounding while the screen is not in front and leaves the
        // buttons idle on return.
        stopBotones();

        SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        // Clearing both preference files discards the values the bars saved, so those values last
        // only until the activity pauses.
        myEdit.clear();
        myEdit.commit();

        SharedPreferences sharedPreferences1 = getBaseContext().getSharedPreferences("mySharedPrefsFilename1", MODE_PRIVATE);
        SharedPreferences.Editor myEdit1 = sharedPreferences1.edit();
        myEdit1.clear();
        myEdit1.commit();
    }

    @Override
    protected void onResume() {
        // Nothing is restarted here, so after a pause a rhythm plays again only when the user taps
        // it.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the pools must not be used, so no play or stop may run after onDestroy.
        sp.release();
        sp2.release();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are applied again each time the window gains focus, such as on first display
        // or on return from a dialog or another app.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * Sticky immersive mode hides the status and navigation bars; an edge swipe shows them for a
     * moment, and they hide again on their own. The LAYOUT flags lay content out as if the bars
     * were absent, so it does not jump when they appear.
     */
    private void hideSystemUI() {
        // Ocultar la barra de navegación y la barra de estado
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Ocultar la barra de navegación inferior
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
