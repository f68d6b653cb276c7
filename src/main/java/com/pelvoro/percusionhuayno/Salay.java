/*
 * Runs one percussion screen: twelve pads that each play a drum sound once, six looping backing
 * sequences, and bars and buttons for volume and tempo. onCreate loads the sequences into a
 * SoundPool with two streams and the drum hits into a second pool with six, then attaches a
 * listener to every button and bar. The volume and tempo bars only update fields that later play
 * calls read, so a change reaches a loop only when that loop is started again. The sequence play
 * buttons and stop buttons share stopBotones, which ends all six tracked loops and puts every play
 * button back before a new loop starts. onPause runs the same reset and clears two preference
 * files, and onDestroy releases both pools.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

///////////////////////////////////////////////// Music Zone//////////////////////////////////////////////////////////////
public class Salay extends AppCompatActivity {

    /**
     * Pads boton1 to boton6 and the sequence play buttons. Each pad has a listener that plays its
     * matching sound from sp2, and each play button starts its matching loop in sp.
     */
    private Button boton1, boton2, boton3, boton4, boton5, boton6;
    private Button play1, play2, play3, play4, play5, play6;
    /**
     * Sound IDs returned by sp2.load for the first six pad sounds; they are passed to sp2.play by
     * the pad of the same number.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6;
    /**
     * Pool for the six looping sequences, created with room for two streams in onCreate.
     */
    private SoundPool sp;

///////////////////////////secuencias/////////////////////////
    private int secuencia1, secuencia2, secuencia3, secuencia4, secuencia5, secuencia6;
    /**
     * Used only by the general volume bar, which reads and sets the device's music stream level.
     */
    AudioManager audiocontrol;
    SeekBar seekBarVolume1, seekBarVolume2, seekBarVolumeGeneral, seekBarTempo;
    /**
     * Left and right gains for the loops. The sequence volume bar always sets both to the same
     * value, and they start at 1, full level, until that bar moves. They are read only when a loop
     * starts.
     */
    private float volumenDerechoSecuencias = 1, volumenIzquierdoSecuencias = 1;
    /**
     * Gains for the drum hits, read on every pad press, so a bar change affects the very next hit.
     */
    private float volumenDerechoToms = 1, volumenIzquierdoToms = 1;
    /**
     * Pool for the twelve one-shot drum sounds, created with room for six overlapping streams.
     */
    private SoundPool sp2;

    private Button boton7, boton8, boton9, boton10, boton11, boton12;
    private int sound7, sound8, sound9, sound10, sound11, sound12;

    /**
     * Stop buttons, one per sequence. stopBotones hides all of them, and a play handler shows only
     * its own.
     */
    private Button playStop1 ,playStop2, playStop3, playStop4, playStop5, playStop6;
    public TextView textSpeed;
    /**
     * Rate passed to sp.play when a loop starts; 1 is recorded speed. The tempo bar sets it to
     * progress / 50.
     */
    float playbackSpeed = 1;

    private AdView mAdView;
    private Button masTempo, menosTempo;
    /**
     * Stream ID of the latest loop started from each sequence button. It is kept so stopBotones
     * and loopSoundStop can stop that loop. Each value is overwritten the next time its button
     * starts a loop.
     */
    private int sound1StreamId;
    private int sound2StreamId;
    private int sound3StreamId;
    private int sound4StreamId;
    private int sound5StreamId;
    private int sound6StreamId;

    /**
     * Binds the views, loads every sound and attaches all listeners. SoundPool loads sounds
     * asynchronously, and nothing here waits for loading to finish, so a tap right after start-up
     * can come before its sound is ready.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_salay);
        // The completion listener does nothing, and the ad request just below is sent without
        // waiting for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

/////////////////// Botones zone////////////////////////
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

        // Each sequence has a play button and a stop button. The listeners below swap their
        // visibility so that only one of the pair is meant to show.
        play1 = findViewById(R.id.btn_sec1);
        playStop1= findViewById(R.id.btn_stop1);

        play2 = findViewById(R.id.btn_sec2);
        playStop2= findViewById(R.id.btn_stop2);

        play3 = findViewById(R.id.btn_sec3);
        playStop3 = findViewById(R.id.btn_stop3);

        play4 = findViewById(R.id.btn_sec4);
        playStop4 = findViewById(R.id.btn_stop4);

        play5 = findViewById(R.id.btn_sec5);
        playStop5 = findViewById(R.id.btn_stop5);

        play6 = findViewById(R.id.btn_sec6);
        playStop6 = findViewById(R.id.btn_stop6);

/////////sonidos secuencias//////////////////////
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        // These are sound IDs, not stream IDs: each sp.play call on one of them returns a new
        // stream ID, which the play handlers store. Stopping the old loop before a new one starts
        // keeps the sequences from layering.
        secuencia1 =sp.load(this.getApplicationContext(),R.raw.sec_salay_1,1);
        secuencia2 =sp.load(this.getApplicationContext(),R.raw.sec_salay_2,1);
        secuencia3 =sp.load(this.getApplicationContext(),R.raw.sec_salay_3,1);
        secuencia4 =sp.load(this.getApplicationContext(),R.raw.sec_salay_4,1);
        secuencia5 =sp.load(this.getApplicationContext(),R.raw.sec_salay_5,1);
        secuencia6 =sp.load(this.getApplicationContext(),R.raw.sec_cumbia_96bpm,1);

        /////////sonidos percusion//////////////////////
        sp2 = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);

    // All twelve pad sounds share sp2's six streams, so up to six hits can ring together before
    // SoundPool has to make room for a new one.
    sound1 =sp2.load(this.getApplicationContext(),R.raw.campana_3,1);
    sound2 =sp2.load(this.getApplicationContext(),R.raw.yamblock,1);
    sound3 =sp2.load(this.getApplicationContext(),R.raw.clap,1);
        sound4 =sp2.load(this.getApplicationContext(),R.raw.scrash_1,1);
        sound5 =sp2.load(this.getApplicationContext(),R.raw.hihat_open,1);
        sound6 =sp2.load(this.getApplicationContext(),R.raw.tom111,1);
        sound7 =sp2.load(this.getApplicationContext(),R.raw.tom222,1);
        sound8 =sp2.load(this.getApplicationContext(),R.raw.tom333,1);
        sound9 =sp2.load(this.getApplicationContext(),R.raw.hihat_close,1);
        sound10 =sp2.load(this.getApplicationContext(),R.raw.soundkick,1);
        sound11 =sp2.load(this.getApplicationContext(),R.raw.timbal_agudo,1);
        sound12 =sp2.load(this.getApplicationContext(),R.raw.timbal_grave,1);

        // The general bar controls the device's music stream in that stream's own step units, not
        // as a 0 to 1 gain like the other two volume bars.
        audiocontrol = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        final int streamMaxVolumen = audiocontrol.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamCurrentVolumen = audiocontrol.getStreamVolume(AudioManager.STREAM_MUSIC);

///////Volumen General//////

        SeekBar volumenGeneral = findViewById(R.id.volumenGeneral);

        // Setting the max and progress from the stream's range makes one bar step equal one volume
        // step. For example, with a maximum of 15 and a current level of 9, the thumb starts at 9
        // of 15.
        volumenGeneral.setMax(streamMaxVolumen);
        volumenGeneral.setProgress(streamCurrentVolumen);
        volumenGeneral.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Flag 0 changes the level without showing the system volume panel. The
                        // level covers everything on the music stream, loops and hits alike, and a
                        // running loop hears it at once.
                        audiocontrol.setStreamVolume(AudioManager.STREAM_MUSIC,i,0);
                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                }
        );

///////Seekbar controlvolumen Secuencias//////////
        seekBarVolume1 = findViewById(R.id.volumenSecuencias);
    // Controls the loop gains. The stored value is also the one later written to preferences.
    seekBarVolume1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
            // Progress is divided by 100 to give a gain; for example, 40 gives 0.4. A loop that is
            // already playing keeps the gain it started with until a play button starts it again.
            volumeControlSecuencias((float) progress / 100);
        }

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
        }

        @SuppressLint("ApplySharedPref")
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // commit writes synchronously, which is why the ApplySharedPref lint warning is
            // suppressed above. All three bars write the same key in the same file, so the stored
            // value is from whichever bar was released last, and onPause clears it.
            SharedPreferences preferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
            preferences.edit().putInt("seekBarValue",seekBar.getProgress()).commit();
        }
    });
    ///////Seekbar controlvolumen Toms//////////

        seekBarVolume2 = findViewById(R.id.volumenToms);
    // Controls the drum-hit gains, which every pad listener reads.
    seekBarVolume2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
            // Uses the same scale as the sequence bar; for example, 75 gives 0.75, which the next
            // pad press uses.
            volumeControlToms((float) progress / 100);
        }

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
        }

        @SuppressLint("ApplySharedPref")
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            SharedPreferences preferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
            // Overwrites the same key the sequence bar writes.
            preferences.edit().putInt("seekBarValue",seekBar.getProgress()).commit();
        }
    });


///////////////////speedbar////////////////////
        seekBarTempo = findViewById(R.id.speedBar);
        textSpeed = findViewById(R.id.textTempo);
        // The label starts from the bar's initial progress, while playbackSpeed stays at 1 until
        // the bar reports a change.
        textSpeed.setText(""+seekBarTempo.getProgress());
        seekBarTempo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
                // Dividing by 50 makes progress 50 normal speed: 25 gives 0.5 and 100 gives 2.0.
                // SoundPool accepts rates from 0.5 to 2.0. The rate is stored only, and is used by
                // the next loop started.
                speedPitchControl((float) progress / 50 );
                // The label shows raw progress, not the rate.
                textSpeed.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @SuppressLint("ApplySharedPref")
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferences preferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
                // The same shared key again, so releasing this bar replaces whatever a volume bar
                // wrote.
                preferences.edit().putInt("seekBarValue",seekBar.getProgress()).commit();
            }
        });
//////////////Boton Tempo + velocidad ////////////////

        masTempo = findViewById(R.id.next);
    // Returning true consumes the whole gesture, so the button gets no other touch handling, and
    // the scale change below gives the press feedback instead.
    masTempo.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                int progress = seekBarTempo.getProgress();
                // The first pass sets progress to its current value, which changes nothing, and
                // the second adds one. For example, from 50 the bar ends at 51, the listener fires
                // once and the rate becomes 1.02. The bar clamps at its max, so at the top nothing
                // changes.
                for (int i = 0; i <= 1; i++) {
                    seekBarTempo.setProgress(progress + i);

                }
                // Shrinks the button to 90% while held; ACTION_UP restores full size.
                masTempo.setScaleX(0.9f);
                masTempo.setScaleY(0.9f);
            }else if (action == MotionEvent.ACTION_UP) {
                masTempo.setScaleX(1f);
                masTempo.setScaleY(1f);
            }

            return true;
        }
    });
//////////////Boton Tempo - velocidad ////////////////
        menosTempo = findViewById(R.id.previusNext);
    // Mirrors masTempo with a single step down. For example, from 50 the bar goes to 49 and the
    // rate to 0.98; at 0 the bar clamps and nothing changes.
    menosTempo.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                int progress = seekBarTempo.getProgress();
                seekBarTempo.setProgress(progress - 1);
                menosTempo.setScaleX(0.9f);
                menosTempo.setScaleY(0.9f);
            }else if (action == MotionEvent.ACTION_UP) {
                menosTempo.setScaleX(1f);
                menosTempo.setScaleY(1f);
            }

            return true;
        }
    });

////////////////////////////Botones percusion/////////////////////////////////////

//////////Boton 1//////////
    boton1.setOnTouchListener(new View.OnTouchListener() {
        // Each pad plays its sound once on ACTION_DOWN, with priority 0, loop 0 and rate 1, so
        // hits ignore the tempo bar. The background shows stop_1 while the pad is held and play_1
        // after release. Returning false leaves the event to the button's default handling.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {

                sp2.play(sound1,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                boton1.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                boton1.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });
    //////BOTON 2//////////
    boton2.setOnTouchListener(new View.OnTouchListener() {
        // Same pattern as boton1, playing sound2 with the shared drum gains.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound2,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                  boton2.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                boton2.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });
    //////BOTON 3//////////
    boton3.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound3,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                boton3.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                 boton3.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });

    //////BOTON 4//////////
    boton4.setOnTouchListener(new View.OnTouchListener() {
        // Same pattern with sound4; every pad reads the gains at the moment of the press.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound4,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                boton4.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                 boton4.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });
    //////BOTON 5///////
    boton5.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound5,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                boton5.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                boton5.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });
    //////BOTON 6//////
    boton6.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound6,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                boton6.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                   boton6.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });

    //////BOTON 7//////
    boton7.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // sound7 to sound12 come from the later loads into sp2 but use the same drum gain
                // fields and stream limit as the first six.
                sp2.play(sound7,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                 boton7.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                 boton7.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });

    //////BOTON 8//////
    boton8.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound8,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
               boton8.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                 boton8.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });

    //////BOTON 9//////
    boton9.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound9,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                boton9.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
              boton9.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });

    //////BOTON 10//////
    boton10.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Same pattern with sound10.
                sp2.play(sound10,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
            boton10.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
             boton10.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });
    //////BOTON 11//////
    boton11.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                sp2.play(sound11,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                 boton11.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                boton11.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });
    //////BOTON 12//////
    boton12.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Last pad: plays sound12 with the same drum gains.
                sp2.play(sound12,volumenIzquierdoToms,volumenDerechoToms,0,0,1);
                  boton12.setBackgroundResource(R.drawable.stop_1);
            }else if (action == MotionEvent.ACTION_UP) {
                  boton12.setBackgroundResource(R.drawable.play_1);
            }
            return false;
        }
    });
    ///////////////play btn secuencias/////////////////
    play1.setOnTouchListener(new View.OnTouchListener() {
        // Acts only on ACTION_DOWN, so each press starts exactly one loop. Returning false leaves
        // the release to the button.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Every tracked loop is stopped, and every stop button hidden, before play
                // overwrites sound1StreamId. If the ID were replaced first, a loop of this same
                // sequence that was still running could no longer be reached by any stop call.
                stopBotones();
                // Loop -1 repeats the sequence until it is stopped. The gains and the rate are
                // read at this moment, so later bar moves do not reach this stream.
                sound1StreamId =sp.play(secuencia1,volumenIzquierdoSecuencias,volumenDerechoSecuencias,2,-1,playbackSpeed);
                // These stops repeat what stopBotones already did for the other five IDs. The
                // new loop's own ID is not among them, so it keeps playing.
                sp.stop(sound2StreamId);
                sp.stop(sound3StreamId);
                sp.stop(sound4StreamId);
                sp.stop(sound5StreamId);
                sp.stop(sound6StreamId);

                // Hides this sequence's play button and shows its stop button, and the other play
                // buttons come back.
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

    // Same steps as play1 for the second sequence: a full reset, then secuencia2 is started and
    // playStop2 takes the place of play2.
    play2.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                stopBotones();
                // SoundPool returns 0 when it cannot start the stream, for example before the
                // sound has finished loading.
                sound2StreamId =sp.play(secuencia2,volumenIzquierdoSecuencias,volumenDerechoSecuencias,2,-1,playbackSpeed);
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

    // Same steps for the third sequence, storing the new loop in sound3StreamId.
    play3.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                stopBotones();
                sound3StreamId =sp.play(secuencia3,volumenIzquierdoSecuencias,volumenDerechoSecuencias,2,-1,playbackSpeed);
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
    // Same steps for the fourth sequence; its stream ID goes to sound4StreamId, which the next
    // reset stops.
    play4.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                stopBotones();
                sound4StreamId =sp.play(secuencia4,volumenIzquierdoSecuencias,volumenDerechoSecuencias,2,-1,playbackSpeed);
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
    // Same steps for the fifth sequence.
    play5.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                stopBotones();
                sound5StreamId =sp.play(secuencia5,volumenIzquierdoSecuencias,volumenDerechoSecuencias,2,-1,playbackSpeed);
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

    // Same steps for the sixth sequence. secuencia6 is loaded from a different raw file from the
    // others but is handled the same way.
    play6.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                stopBotones();
                sound6StreamId =sp.play(secuencia6,volumenIzquierdoSecuencias,volumenDerechoSecuencias,2,-1,playbackSpeed);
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

///////////////stop btn secuencias/////////////////
        playStop1.setOnTouchListener(new View.OnTouchListener() {
            // Each stop button runs the full reset rather than stopping only its own loop. Since
            // only one tracked loop plays at a time, the effect is the same, and the reset also
            // hides this button and shows the play buttons.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                }
                return false;
            }
        });

        // Same full reset for the second sequence's stop button.
        playStop2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                   stopBotones();
                }
                return false;
            }
        });

        playStop3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                  stopBotones();
                }
                return false;
            }
        });

        playStop4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                   stopBotones();
                }
                return false;
            }
        });

        playStop5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    stopBotones();
                   }
                return false;
            }
        });

        // Same full reset for the sixth stop button.
        playStop6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                   stopBotones();
                }
                return false;
            }
        });
    }///////////OnCreate/////////
 /////////Aux Volumen////////////
    public final void volumeControlSecuencias (float percentaje) {
        // Both channels get the same gain, so there is no panning. SoundPool volumes run from 0.0
        // to 1.0.
        volumenDerechoSecuencias = (percentaje);
        volumenIzquierdoSecuencias =(percentaje);
    }
    public final void volumeControlToms (float percentaje) {
        // Same for the drum gains. The next pad press reads them, with no need to restart
        // anything.
        volumenDerechoToms = (percentaje);
        volumenIzquierdoToms =(percentaje);
    }
    public final void speedPitchControl(float percentaje) {
        // Only stores the rate; the next sequence play call uses it.
        playbackSpeed = percentaje;
    }
    //////// fade animation //////////

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, then overridePendingTransition replaces
        // the default exit animation with the fade pair.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }// fade out

//////////// loop stop ////////////
    void loopSoundStop() {
        // Stops all six tracked loops but, unlike stopBotones, leaves the buttons as they are.
        sp.stop(sound1StreamId);
        sp.stop(sound2StreamId);
        sp.stop(sound3StreamId);
        sp.stop(sound4StreamId);
        sp.stop(sound5StreamId);
        sp.stop(sound6StreamId);
    }
///////////////stop botones/////////////
     void stopBotones(){
         // Stops every stored ID rather than only the loop whose stop button shows, so this works
         // without knowing which sequence was started last.
         sp.stop(sound1StreamId);
         sp.stop(sound2StreamId);
         sp.stop(sound3StreamId);
         sp.stop(sound4StreamId);
         sp.stop(sound5StreamId);
         sp.stop(sound6StreamId);

         // Restores the idle layout: every play button shown and every stop button hidden. The
         // play handlers call this first and then reveal only their own stop button.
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
    @SuppressLint("ApplySharedPref")
    @Override
    protected void onPause() {
        // SoundPool streams are not tied to the activity's lifecycle, so the reset here stops any
        // loop when the screen is left or covered, and the buttons are back in the idle state on
        // return.
        super.onPause();
        stopBotones();

        // Both preference files are emptied on every pause, so values written when a bar is
        // released last only while the screen stays in front.
        SharedPreferences.Editor editor = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();

        SharedPreferences.Editor editor1 = getBaseContext().getSharedPreferences("mySharedPrefsFilename1", MODE_PRIVATE).edit();
        editor1.clear();
        editor1.commit();
    }

@Override
    protected void onResume() {
        // Nothing is restored here, so after a pause the screen comes back with no loop playing.
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees each pool. After this, the pools and every ID loaded into them must not
        // be used for play or stop.
        sp.release();
        sp2.release();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // Focus returns after dialogs, the notification shade or a swipe that shows the bars.
        // Reapplying the flags each time keeps the screen fullscreen.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {

        // IMMERSIVE_STICKY lets a swipe show the bars only for a moment, without clearing these
        // flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);  // Hide status bar
    }

}
