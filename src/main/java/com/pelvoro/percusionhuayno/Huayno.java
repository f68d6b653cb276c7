/*
 * Runs a percussion pad screen with two SoundPool instances: one loops a single chosen background
 * sequence at a time, and the other fires one-shot hits from twelve pads. onCreate loads every
 * sample and then wires the sliders and buttons. The listeners share a few fields: the slider
 * listeners write the per-group volume pairs and playbackSpeed, and the play calls read them. The
 * six stream IDs let stopBotones silence whichever sequence is looping. A sequence play button
 * swaps itself for a matching stop button, and stopBotones restores the idle set. Pausing stops
 * playback and clears stored slider values, and destroying the activity releases both pools.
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

public class Huayno extends AppCompatActivity {
    /**
     * Banner view from the layout, loaded once in onCreate with a default request.
     */
    private AdView mAdView;
    /**
     * Pool for looping sequences. The secuenciaN sample IDs and the soundNStreamId stream IDs
     * belong to this pool, so they are only meaningful when passed to sp, not to sp2.
     */
    private SoundPool sp;
    /**
     * Sample IDs returned by sp2.load for the first six pads; sound7 to sound12 hold the other
     * six.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6;
    /**
     * Stream IDs from the most recent sp.play of secuencia1 to secuencia6, in that order. They
     * start at 0, and SoundPool ignores a stop on a stream that is not playing, so stopBotones can
     * stop all six at any time.
     */
    private int sound1StreamId, sound2StreamId, sound3StreamId, sound4StreamId, sound5StreamId, sound6StreamId;
    private int secuencia1, secuencia2, secuencia3, secuencia4, secuencia5, secuencia6;
    /**
     * Pool for the twelve one-shot pads, sized for up to six overlapping hits.
     */
    private SoundPool sp2;
    private int sound7, sound8, sound9, sound10, sound11, sound12;
    /**
     * Stop buttons, one per sequence. A play tap shows only the matching one, and stopBotones
     * hides them all.
     */
    private Button  playStop1, playStop2, playStop3, playStop4, playStop5, playStop6;
    /**
     * Reads and sets the device music stream level for the general volume slider.
     */
    AudioManager audiocontrol;
    private Button boton1, boton2, boton3, boton4, boton5, boton6, boton7, boton8, boton9, boton10, boton11, boton12;
    private Button play1, play2, play3, play4, play5, play6;
    SeekBar seekBarVolume1, seekBarVolume2, seekBarTempo, seekBarVolumeGeneral;
    /**
     * Rate passed to each new sequence play. It is read only when sp.play starts a loop, so moving
     * the tempo slider does not speed up a loop that is already running. It stays at 1.0 until the
     * tempo slider first reports a change.
     */
    float playbackSpeed = 1.0f;
    private Button masTempo, menosTempo;
    //creación de variables para cada channel de sonido
    private float volumenDerechoSecuencias = 1.0f, volumenIzquierdoSecuencias = 1.0f;
    /**
     * Tom volumes are read on every pad tap, so a change applies from the next hit. Sequence
     * volumes are read only when a loop starts, so a running loop keeps the level it started with.
     */
    private float volumenDerechoToms = 1.0f, volumenIzquierdoToms = 1.0f;
    /**
     * Shows the raw tempo slider progress, not the derived playback rate.
     */
    public TextView textSpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those look views up in this layout.
        setContentView(R.layout.activity_huayno);
        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // One request for the lifetime of the activity; nothing reloads the banner afterwards.
        mAdView.loadAd(adRequest);

        //creación de los botones.
        boton1 = findViewById(R.id.btn1);
        // Pads btn1 to btn12 are tied to sound1 to sound12 in the same order by the touch
        // listeners below.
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
        //creación de botones para secuencia solista
        play1 = findViewById(R.id.btn_sec1);
        // Play and stop buttons pair up by number, and the sequence listeners toggle which member
        // of each pair is visible.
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
        //carga de sonido para loops desde los 6 botones
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // The pool allows two simultaneous streams, and sequences are played at priority 2. When a
        // play would exceed the limit, SoundPool drops a stream according to priority. Loading is
        // asynchronous, so tapping a sequence before its sample has finished loading produces no
        // sound.
        secuencia1 = sp.load(this.getApplicationContext(), R.raw.sec_huayno_1, 1);
        secuencia2 = sp.load(this.getApplicationContext(), R.raw.sec_huayno_2, 1);
        secuencia3 = sp.load(this.getApplicationContext(), R.raw.sec_huayno_3, 1);
        secuencia4 = sp.load(this.getApplicationContext(), R.raw.sec_huayno_4, 1);
        secuencia5 = sp.load(this.getApplicationContext(), R.raw.sec_huayno_5, 1);
        secuencia6 = sp.load(this.getApplicationContext(), R.raw.sec_cumbia_96bpm, 1);
        //carga de sonido para Toms en vivo
        sp2 = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        // Sample IDs follow load order. Reordering these loads changes which pad plays which
        // sound, because each pad listener names its sample field directly.
        sound1 = sp2.load(this.getApplicationContext(), R.raw.campana_2, 1);
        sound2 = sp2.load(this.getApplicationContext(), R.raw.yamblock_grave, 1);
        sound3 = sp2.load(this.getApplicationContext(), R.raw.bongo_agudo, 1);
        sound4 = sp2.load(this.getApplicationContext(), R.raw.scrash_1, 1);
        sound5 = sp2.load(this.getApplicationContext(), R.raw.hihat_close, 1);
        sound6 = sp2.load(this.getApplicationContext(), R.raw.tomm1, 1);
        sound7 = sp2.load(this.getApplicationContext(), R.raw.tomm2, 1);
        sound8 = sp2.load(this.getApplicationContext(), R.raw.tomm3, 1);
        sound9 = sp2.load(this.getApplicationContext(), R.raw.hihat_tick, 1);
        sound10 = sp2.load(this.getApplicationContext(), R.raw.soundkick, 1);
        sound11 = sp2.load(this.getApplicationContext(), R.raw.timbal_agudo, 1);
        sound12 = sp2.load(this.getApplicationContext(), R.raw.timbal_grave, 1);

        //creación de objeto para control de volumen general
        audiocontrol = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The slider range is the device's own music volume index range, so each progress step is
        // one system volume step. For example, with a maximum of 15, progress 7 sets step 7.
        int maxVolume = audiocontrol.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = audiocontrol.getStreamVolume(AudioManager.STREAM_MUSIC);
        //creación de seekbar volumen general
        SeekBar volumeGeneral = findViewById(R.id.volumenGeneral);
        // Max is set before progress, so the current volume falls inside the device range. Both
        // are set before the listener is attached, so setup itself does not change the volume.
        volumeGeneral.setMax(maxVolume);
        volumeGeneral.setProgress(curVolume);
        volumeGeneral.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 shows no system volume panel. This changes the device-wide music stream,
                // which both pools play on, so it scales sequences and pads together. It also runs
                // for programmatic progress changes, because fromUser is not checked.
                audiocontrol.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        //creación de seekbar de Volumen de secuencias
        seekBarVolume1 = findViewById(R.id.volumenSecuencias);
        seekBarVolume1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100 to get a SoundPool volume factor between 0.0 and 1.0.
                // For example, progress 50 gives 0.5 on both channels and progress 100 gives full
                // volume.
                volumeControlSecuencias(progress / 100f);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the final position when the finger lifts. The file and the "seekBarValue"
                // key are shared by all three sliders here, so the last slider released overwrites
                // the others, and onPause empties the file. commit writes synchronously and its
                // result is not checked.
                SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();
            }
        });
        //creación de seekbar de volumen de los Toms
        seekBarVolume2 = findViewById(R.id.volumenToms);
        seekBarVolume2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same 0.01 scaling as the sequence slider. Because each pad tap reads the tom
                // volume fields, the new level is heard from the next hit.
                volumeControlToms(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Writes to the same file and key as the other two sliders.
                SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();
            }
        });
        //ceación de seekbar para el Tempo
        seekBarTempo = findViewById(R.id.speedBar);
        textSpeed = findViewById(R.id.textTempo);
        // The label shows the starting progress before the listener is attached. playbackSpeed
        // does not follow this starting position until the slider first changes.
        textSpeed.setText("" + seekBarTempo.getProgress());
        seekBarTempo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The rate is progress divided by 50, so 50 gives normal speed 1.0, 25 gives 0.5
                // and 100 gives 2.0. This listener also fires when the step buttons call
                // setProgress, so both the speed and the label update through here.
                speedPitchControl(progress / 50.0f);
                textSpeed.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same shared file and key as the volume sliders.
                SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();
            }
        });
        //Controles para aumentar o disminuir de 1 en 1 el tempo de cada secuencia
        masTempo = findViewById(R.id.next);
        // Steps the tempo by one on press and scales the button while it is held.
        masTempo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    // The loop sets the progress to tempoRaw and then to tempoRaw + 1, so one
                    // press raises the tempo by exactly one step. For example, 50 becomes 51,
                    // which gives a rate of 1.02. Setting an unchanged value fires no listener,
                    // and SeekBar clamps the value at its maximum.
                    int tempoRaw = seekBarTempo.getProgress();
                    for (int i =0; i<=1; i++){
                        seekBarTempo.setProgress(tempoRaw+ i);
                    }
                    // Shrinking to 90 percent on press and restoring on release gives touch
                    // feedback, since the touch listener takes over from the button's normal press
                    // handling.
                    masTempo.setScaleX(0.9f);
                    masTempo.setScaleY(0.9f);
                } else if (event.getAction()==MotionEvent.ACTION_UP){
                    masTempo.setScaleX(1.0f);
                    masTempo.setScaleY(1.0f);
                }
                // Returning true consumes the whole gesture. The button's own click handling never
                // runs, and the UP event is still delivered here to restore the scale.
                return true;
            }
        });
        menosTempo = findViewById(R.id.previusNext);
        menosTempo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    int tempoRaw = seekBarTempo.getProgress();
                    // One step down. For example, 50 becomes 49, which gives a rate of 0.98.
                    // SeekBar clamps at its minimum, so at 0 nothing changes and no listener
                    // fires.
                    seekBarTempo.setProgress(tempoRaw-1);
                    menosTempo.setScaleX(0.9f);
                    menosTempo.setScaleY(0.9f);
                } else if (event.getAction()==MotionEvent.ACTION_UP){
                    menosTempo.setScaleX(1.0f);
                    menosTempo.setScaleY(1.0f);
                }
                return true;
            }
        });
        //métodos btn1-12
        boton1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pads sound on ACTION_DOWN rather than on click, so the hit plays the moment the
                // finger touches. Only DOWN and UP are handled; other actions such as moves leave
                // the background unchanged.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Loop 0 plays the hit once, and rate 1f ignores the tempo slider. With six
                    // streams in sp2, a seventh overlapping hit makes SoundPool end one of the
                    // running hits.
                    sp2.play(sound1, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    // The background switches to stop_1 while the pad is held and back to play_1
                    // on release.
                    boton1.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton1.setBackgroundResource(R.drawable.play_1);
                }
                // Returning false lets the Button's own touch handling run. That handling takes
                // the DOWN, so the later UP still reaches this listener and restores the
                // background.
                return false;
            }
        });
        boton2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same pattern as boton1; only the sample ID differs, and it continues through
                    // boton12.
                    sp2.play(sound2, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton2.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton2.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound3, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton3.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton3.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound4, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton4.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton4.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound5, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton5.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton5.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound6, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton6.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton6.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The second group of six pads uses the samples loaded after the first six,
                    // still sharing the six-stream limit of sp2.
                    sp2.play(sound7, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton7.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton7.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound8, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton8.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton8.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound9, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton9.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton9.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound10, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton10.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton10.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sp2.play(sound11, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton11.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton11.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        boton12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The last pad. All twelve read the same tom volume pair, so one slider sets
                    // them all.
                    sp2.play(sound12, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton12.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton12.setBackgroundResource(R.drawable.play_1);
                }
                return false;
            }
        });
        //métodos para los botones de secuencia solista
        play1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts on ACTION_DOWN only, so a sequence starts at touch and the release does
                // nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // stopBotones must run first. It stops every loop, shows all play buttons and
                    // hides all stop buttons, and the lines below then hide play1 and show
                    // playStop1. In the opposite order, stopBotones would undo that swap.
                    stopBotones();
                    // Loop -1 repeats until stopped, at priority 2. The current sequence volume
                    // and playbackSpeed are fixed into this stream at this point, and later slider
                    // moves do not change it. The returned ID is stored so that stopBotones can
                    // end it.
                    sound1StreamId = sp.play(secuencia1, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
                    sp.stop(sound2StreamId);
                    sp.stop(sound3StreamId);
                    sp.stop(sound4StreamId);
                    sp.stop(sound5StreamId);
                    sp.stop(sound6StreamId);
                    // Only the tapped sequence swaps its play button for its stop button. The
                    // other five play buttons stay visible, so tapping one switches sequences
                    // directly.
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
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    // Same steps as play1 with secuencia2. play2 is hidden below, so it cannot be
                    // tapped again to stack a second loop until a stop restores it.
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
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    // Stores the new stream in sound3StreamId, overwriting any older ID for this
                    // sequence, which stopBotones has already ended.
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
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    // Same switch pattern for the fourth sequence.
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
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    // Same switch pattern for the fifth sequence.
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
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                    // Same switch pattern for the sixth sequence, which plays secuencia6 loaded
                    // from its own raw resource.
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
        playStop1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every stop button calls stopBotones, which ends all six sequence streams rather
                // than only its own. Only one stop button is visible at a time, because each play
                // tap shows just one.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });
        playStop2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same as playStop1, and likewise for the remaining stop buttons.
                    stopBotones();
                }
                return false;
            }
        });
        playStop3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });
        playStop4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }

                return false;
            }
        });
        playStop5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();

                }
                return false;
            }
        });
        playStop6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopBotones();

                }
                return false;
            }
        });
    }

    /**
     * Sets both channels to one value, so sequences are never panned. The value reaches SoundPool
     * only at the next sp.play.
     */
    public final void volumeControlSecuencias(float volume) {
        volumenDerechoSecuencias = volume;
        volumenIzquierdoSecuencias = volume;
    }

    /**
     * Same single-value scheme for the pads, read on each tap.
     */
    public final void volumeControlToms(float volume) {
        volumenDerechoToms = volume;
        volumenIzquierdoToms = volume;
    }

    /**
     * Stores the rate only. No running stream is changed, so the new speed takes effect when a
     * sequence is next started.
     */
    public final void speedPitchControl(float speedPitch) {
        playbackSpeed = speedPitch;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the closing transition uses fade animations instead of the
        // default one.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Stops the audio only and leaves the buttons as they are.
     */
    void loopSoundStop() {
        sp.stop(sound1StreamId);
        sp.stop(sound2StreamId);
        sp.stop(sound3StreamId);
        sp.stop(sound4StreamId);
        sp.stop(sound5StreamId);
        sp.stop(sound6StreamId);
    }

    /**
     * Returns the sequence controls to idle: all six streams stopped, every play button shown and
     * every stop button hidden. The play handlers, the stop handlers and onPause all call this.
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
        // Loops repeat until stopped, so stopping here keeps them from playing on while the screen
        // is not visible.
        stopBotones();
        //reseteo de valores guardados de las seekbars
        SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).edit();
        // Both preference files are emptied, so slider positions saved during this session do not
        // remain after a pause. commit writes synchronously on the main thread.
        editor.clear();
        editor.commit();
        SharedPreferences.Editor editor1 = getBaseContext().getSharedPreferences("mySharedPrefsFilename1", Context.MODE_PRIVATE).edit();
        editor1.clear();
        editor1.commit();

    }
    @Override
    protected void onResume() {
        // Nothing is restored here, so sequences stay stopped after a pause until a play button is
        // tapped.
        super.onResume();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the loaded samples. Neither pool can be used afterwards, so this is done
        // only once the activity is being destroyed.
        sp.release();
        sp2.release();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus gain, because the system bars can come back, for example after
        // a dialog closes.
        if (hasFocus) {
            hideSystemUI();

        }
    }
    private void hideSystemUI() {
        // The LAYOUT flags let content lie under the bars, so hiding them does not resize the
        // layout. HIDE_NAVIGATION and FULLSCREEN hide the bars, and IMMERSIVE_STICKY keeps touches
        // going to the app while swiped-in bars hide again on their own.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);// hide status bar
    }
}
