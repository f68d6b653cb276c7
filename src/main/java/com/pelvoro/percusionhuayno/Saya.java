/*
 * Runs one rhythm-practice screen: twelve pads fire single hits from the pool sp2, and six rhythm
 * buttons start endless loops from the pool sp. Rhythm buttons play one loop at a time. Each play
 * button calls stopBotones first, starts its own loop, then swaps itself for its matching stop
 * button. The sequence-volume, pad-volume and tempo bars only store values in fields, and those
 * values are read by the next play call. onPause stops the loops and clears the saved bar values,
 * and onDestroy releases both pools.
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
 * Saya screen: twelve pads play one-shot hits on sp2, six buttons loop one rhythm at a time on
 * sp, and bars set the music volume, the rhythm and pad volumes and the tempo.
 */
public class Saya extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Pool for the endless rhythm loops, built for two simultaneous streams; every stream ID
     * stored in sound1StreamId to sound6StreamId belongs to this pool.
     */
    private SoundPool sp;
    /**
     * Sample IDs returned by sp2.load for pads one to six; despite the similar names they have
     * nothing to do with the stream IDs on the next line, which come from sp.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6;
    /**
     * Stream IDs of the running loops, one per rhythm button, overwritten on each play;
     * stopBotones stops all six, and stopping an ID that no longer plays has no effect.
     */
    private int sound1StreamId, sound2StreamId, sound3StreamId, sound4StreamId, sound5StreamId, sound6StreamId;
    /**
     * Sample IDs on sp for the six rhythm loops, passed to sp.play by the matching play button.
     */
    private int secuencia1, secuencia2, secuencia3, secuencia4, secuencia5, secuencia6;
    /**
     * Pool for the pad hits, built for six simultaneous streams; a seventh hit while six still
     * sound makes SoundPool stop one of the equal-priority streams.
     */
    private SoundPool sp2;
    private int sound7, sound8, sound9, sound10, sound11, sound12;
    private Button  playStop1, playStop2, playStop3, playStop4, playStop5, playStop6;
    AudioManager audiocontrol;
    private Button boton1, boton2, boton3, boton4, boton5, boton6, boton7, boton8, boton9, boton10, boton11, boton12;
    private Button play1, play2, play3, play4, play5, play6;
    SeekBar seekBarVolume1, seekBarVolume2, seekBarTempo, seekBarVolumeGeneral;
    /**
     * Rate passed to sp.play for loops; 1.0f matches a tempo bar progress of 50 under the progress
     * / 50 mapping in the tempo listener.
     */
    float playbackSpeed = 1.0f;
    private Button masTempo, menosTempo;
    //creación de variables para cada channel de sonido
    private float volumenDerechoSecuencias = 1.0f, volumenIzquierdoSecuencias = 1.0f;
    /**
     * Pad gains read by every sp2.play call, set together by volumeControlToms so left and right
     * always match.
     */
    private float volumenDerechoToms = 1.0f, volumenIzquierdoToms = 1.0f;
    /**
     * Shows the raw tempo bar progress, not the resulting rate.
     */
    public TextView textSpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saya);
        // The completion callback is empty, so nothing waits for initialization and the banner
        // request below is sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loads a banner into the layout's adView; a layout without that id would make mAdView
        // null and crash on loadAd.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //creación de los botones.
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
        //creación de botones para secuencia solista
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
        //carga de sonido para loops desde los 6 botones
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // load works in the background and returns a sample ID at once; a play call made before
        // loading finishes returns stream ID 0 and makes no sound.
        secuencia1 = sp.load(this.getApplicationContext(), R.raw.sec_saya_1, 1);
        secuencia2 = sp.load(this.getApplicationContext(), R.raw.sec_saya_2, 1);
        secuencia3 = sp.load(this.getApplicationContext(), R.raw.sec_saya_3, 1);
        secuencia4 = sp.load(this.getApplicationContext(), R.raw.sec_saya_4, 1);
        secuencia5 = sp.load(this.getApplicationContext(), R.raw.sec_saya_5, 1);
        secuencia6 = sp.load(this.getApplicationContext(), R.raw.sec_cumbia_96bpm, 1);
        //carga de sonido para Toms en vivo
        sp2 = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        sound1 = sp2.load(this.getApplicationContext(), R.raw.campana_3, 1);
        sound2 = sp2.load(this.getApplicationContext(), R.raw.yamblock, 1);
        sound3 = sp2.load(this.getApplicationContext(), R.raw.bongo_grave, 1);
        sound4 = sp2.load(this.getApplicationContext(), R.raw.scrash_1, 1);
        sound5 = sp2.load(this.getApplicationContext(), R.raw.hihat_open, 1);
        sound6 = sp2.load(this.getApplicationContext(), R.raw.tom11, 1);
        sound7 = sp2.load(this.getApplicationContext(), R.raw.tom22, 1);
        sound8 = sp2.load(this.getApplicationContext(), R.raw.tom33, 1);
        sound9 = sp2.load(this.getApplicationContext(), R.raw.hihat_close, 1);
        sound10 = sp2.load(this.getApplicationContext(), R.raw.soundkick, 1);
        sound11 = sp2.load(this.getApplicationContext(), R.raw.guiro_2, 1);
        sound12 = sp2.load(this.getApplicationContext(), R.raw.timbal_grave, 1);

        //creación de objeto para control de volumen general
        audiocontrol = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audiocontrol.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = audiocontrol.getStreamVolume(AudioManager.STREAM_MUSIC);
        //creación de seekbar volumen general
        SeekBar volumeGeneral = findViewById(R.id.volumenGeneral);
        // Setting the bar maximum to the stream's maximum index makes each bar step one volume
        // step, and the starting position mirrors the current system volume.
        volumeGeneral.setMax(maxVolume);
        volumeGeneral.setProgress(curVolume);
        volumeGeneral.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flag 0 changes the volume without showing the system volume panel or playing a
                // sound.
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
                // Maps progress to a gain assuming a 0 to 100 bar, for example progress 40 gives
                // 0.4f for both channels.
                volumeControlSecuencias(progress / 100f);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // All three bars write the same key, so the stored value is the progress of
                // whichever bar was released last; commit writes synchronously on the UI thread.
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
                // Progress 75 gives a pad gain of 0.75f on both channels.
                volumeControlToms(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();
            }
        });
        //creación de seekbar para el Tempo
        seekBarTempo = findViewById(R.id.speedBar);
        textSpeed = findViewById(R.id.textTempo);
        // Shows the bar's starting progress before any change arrives through the listener.
        textSpeed.setText("" + seekBarTempo.getProgress());
        seekBarTempo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Rate is progress / 50, for example 50 gives 1.0f, 60 gives 1.2f and 40 gives
                // 0.8f; SoundPool accepts rates from 0.5 to 2.0, so bar values outside 25 to 100
                // land outside that range.
                speedPitchControl(progress / 50.0f);
                // The label shows the raw progress, so 60 displays as 60 and not as the 1.2 rate.
                textSpeed.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).edit();
                editor.putInt("seekBarValue", seekBar.getProgress());
                editor.commit();
            }
        });
        //Controles para aumentar o disminuir de 1 en 1 el tempo de cada secuencia
        masTempo = findViewById(R.id.next);
        // One step up per press; setProgress fires the tempo listener above, so the rate and label
        // follow automatically.
        masTempo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    int tempoRaw = seekBarTempo.getProgress();
                    // The loop runs for i = 0 and i = 1: the first pass sets the unchanged value
                    // and the second sets tempoRaw + 1, so with progress 50 the bar ends at 51;
                    // SeekBar clamps at its maximum.
                    for (int i =0; i<=1; i++){
                        seekBarTempo.setProgress(tempoRaw+ i);
                    }
                    // Shrinks the button while pressed and restores it on release as press
                    // feedback.
                    masTempo.setScaleX(0.9f);
                    masTempo.setScaleY(0.9f);
                } else if (event.getAction()==MotionEvent.ACTION_UP){
                    masTempo.setScaleX(1.0f);
                    masTempo.setScaleY(1.0f);
                }
                // Returning true claims the whole gesture, so this listener also receives the
                // ACTION_UP that restores the scale.
                return true;
            }
        });
        menosTempo = findViewById(R.id.previusNext);
        menosTempo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    int tempoRaw = seekBarTempo.getProgress();
                    // SeekBar clamps the value at its minimum, so a press at 0 leaves the bar at
                    // 0.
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
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Priority 0, loop 0 (play once) and rate 1f, so pad hits ignore the tempo
                    // bar; the gains are read at this moment, so moving the pad bar affects only
                    // later hits.
                    sp2.play(sound1, volumenIzquierdoToms, volumenDerechoToms, 0, 0, 1f);
                    boton1.setBackgroundResource(R.drawable.stop_1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boton1.setBackgroundResource(R.drawable.play_1);
                }
                // Returning false leaves the event to the button's own touch handling, which still
                // claims the gesture, so the ACTION_UP branch runs.
                return false;
            }
        });
        boton2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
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
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Runs first so any loop and any visible stop button from an earlier choice
                    // are reset before the new loop starts.
                    stopBotones();
                    // Loop -1 repeats forever until stopped, priority 2 ranks loops above pad
                    // hits, and the rate is read once here, so later tempo changes apply only on
                    // the next press.
                    sound1StreamId = sp.play(secuencia1, volumenIzquierdoSecuencias, volumenDerechoSecuencias, 2, -1, playbackSpeed);
                    // Stops the other five loops again after the new stream has started; with
                    // stopBotones already run these calls find nothing playing.
                    sp.stop(sound2StreamId);
                    sp.stop(sound3StreamId);
                    sp.stop(sound4StreamId);
                    sp.stop(sound5StreamId);
                    sp.stop(sound6StreamId);
                    // Hides the pressed play button and shows its stop button, so at most one
                    // rhythm shows a stop button at a time.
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
        // The six stop buttons do the same thing: stopBotones ends whichever loop is running and
        // restores every play button.
        playStop1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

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
     * Sets both channels to one gain, so the sequences are never panned; callers pass progress /
     * 100f.
     */
    public final void volumeControlSecuencias(float volume) {
        volumenDerechoSecuencias = volume;
        volumenIzquierdoSecuencias = volume;
    }

    /**
     * Same as volumeControlSecuencias but for the pad gains read by sp2.play.
     */
    public final void volumeControlToms(float volume) {
        volumenDerechoToms = volume;
        volumenIzquierdoToms = volume;
    }

    /**
     * Stores the rate used by the next loop started on sp; it does not change streams already
     * playing.
     */
    public final void speedPitchControl(float speedPitch) {
        playbackSpeed = speedPitch;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the screen, so the fade animations replace
        // the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Stops all six loop streams and resets the controls so every play button is visible and every
     * stop button is gone; the play handlers, the stop buttons and onPause all depend on this
     * reset.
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
        // Loops play forever, so they are stopped here or they would keep sounding after the
        // screen leaves the foreground.
        stopBotones();
        //reseteo de valores guardados de las seekbars
        SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees both pools; no play or stop call may reach them after this.
        sp.release();
        sp2.release();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can bring the bars back, for example after a dialog or a focus change, so the
        // immersive flags are applied again each time focus returns.
        if (hasFocus) {
            hideSystemUI();

        }
    }
    private void hideSystemUI() {
        // Hides the status and navigation bars, and the layout flags keep content from moving when
        // they appear; IMMERSIVE_STICKY lets a swipe show them briefly and then hides them again
        // without a focus change.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);// hide status bar
    }
}
