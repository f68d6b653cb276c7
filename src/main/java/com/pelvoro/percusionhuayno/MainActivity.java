/*
 * Shows a home screen with a banner ad and five buttons, each of which opens a different screen,
 * plus menu handlers that open the policy screen or Play Store pages. One interstitial ad is
 * created and loaded in onCreate and shared by all five button handlers. If that ad has finished
 * loading, a button press shows it, and the destination screen opens only once the ad is closed,
 * when a new ad is also requested for a later press. Otherwise the screen opens at once. Every
 * button press also plays a zoom animation on its own button.
 */
package com.pelvoro.percusionhuayno;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {
    /**
     * Created once in onCreate; the button handlers use it without a null check, so they depend on
     * onCreate having run first.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or the ad view and button
        // lookups find nothing.
        setContentView(R.layout.activity_main);

        //ADMOB Inicio
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so the banner and interstitial requests below go out without
            // waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Mostrar Banner
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested once per activity creation; nothing here reloads it.
        mAdView.loadAd(adRequest);

        //Intersticial
        mInterstitialAd= new InterstitialAd(this);
        // The ad unit id comes from string resources and is set before the first loadAd call.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_intersticial_id));
        // Loading runs in the background; isLoaded stays false until it completes, so presses
        // before then take the no-ad branch.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //ADMOB Fin
    }

    //MENU POLÍTICAS
    public void politicas(View view) {
        // Explicit intent to the policy activity in this package, named in full because its class
        // name is lower-case.
        Intent politicas = new Intent(this, com.pelvoro.percusionhuayno.politicas.class);
        startActivity(politicas);
    }

    //MENU MAS APPS

    public void masapps(View view) {
        // ACTION_VIEW on an https URI lets whichever installed app handles it, such as the store
        // app or a browser, open the developer page.
        Intent masapps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Ejemplo+Dev"));
        startActivity(masapps);
    }

    //MENU VALORAR
    public void valoracion(View view) {
        //start Play Store
        Intent in2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelvoro.percusionhuayno"));
        // Same ACTION_VIEW approach, with this app's own package id in the details URL, so it
        // lands on this app's store listing.
        startActivity(in2);
    }

    //BOTONES
    public void btn1(View view) {
        // For example, if the ad has loaded, the listener is set, the ad is shown and navigation
        // waits for onAdClosed. If it is still loading or failed, the else branch navigates
        // immediately and shows no ad.
        if (mInterstitialAd.isLoaded()) {
            // The listener is replaced on every press, so when the ad closes, only the destination
            // of the most recent button is opened.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Intent salay = new Intent(MainActivity.this, Salay.class);
                    startActivity(salay);
                    //ANIMACION ENTRANTE
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // A new request after each close lets isLoaded become true again for a later
                    // press; the else branch makes no new request.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            });
            // show returns at once, so the button animation below starts while the ad covers the
            // screen.
            mInterstitialAd.show();
        } else {
            Intent salay = new Intent(this, Salay.class);
            startActivity(salay);
            //ANIMACION ENTRANTE
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        //VARIABLE PARA SETEAR LA ANIMACION INICIAL DEL BOTON
        Button btn1 = findViewById(R.id.btn1);
        //ANIMACION BOTON
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_back_in);
        // Started after navigation is requested, so in the no-ad path it plays as the new screen
        // fades in.
        btn1.startAnimation(anim);
    }

    /**
     * Same flow as btn1, but opens Morenada and animates btn2.
     */
    public void btn2(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Intent morenada = new Intent(MainActivity.this, Morenada.class);
                    startActivity(morenada);
                    //ANIMACION ENTRANTE
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            });
            mInterstitialAd.show();
        } else {
            Intent morenada = new Intent(this, Morenada.class);
            startActivity(morenada);
            //ANIMACION ENTRANTE
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        //VARIABLE PARA SETEAR LA ANIMACION INICIAL DEL BOTON
        Button btn2 = findViewById(R.id.btn2);
        //ANIMACION BOTON
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_back_in);
        btn2.startAnimation(anim);
    }

    /**
     * Same flow as btn1, but opens Huayno and animates btn3.
     */
    public void btn3(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Intent huayno = new Intent(MainActivity.this, Huayno.class);
                    startActivity(huayno);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            });
            mInterstitialAd.show();
        } else {
            Intent huayno = new Intent(this, Huayno.class);
            startActivity(huayno);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        //VARIABLE PARA SETEAR LA ANIMACION INICIAL DEL BOTON
        Button btn3 = findViewById(R.id.btn3);
        //ANIMACION BOTON
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_back_in);
        btn3.startAnimation(anim);
    }

    /**
     * Same flow as btn1, but opens Saya and animates btn4.
     */
    public void btn4(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Intent saya = new Intent(MainActivity.this, Saya.class);
                    startActivity(saya);
                    //ANIMACION ENTRANTE
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            });
            mInterstitialAd.show();
        } else {
            Intent saya = new Intent(this, Saya.class);
            startActivity(saya);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        //VARIABLE PARA SETEAR LA ANIMACION INICIAL DEL BOTON
        Button btn4 = findViewById(R.id.btn4);
        //ANIMACION BOTON
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_back_in);
        btn4.startAnimation(anim);
    }

    /**
     * Same flow as btn1, but opens Bandurria and animates btn5.
     */
    public void btn5(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Intent bandurria = new Intent(MainActivity.this, Bandurria.class);
                    startActivity(bandurria);
                    //ANIMACION ENTRANTE
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

            });
            mInterstitialAd.show();
        } else {
            Intent bandurria = new Intent(this, Bandurria.class);
            startActivity(bandurria);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        //VARIABLE PARA SETEAR LA ANIMACION INICIAL DEL BOTON
        Button btn5 = findViewById(R.id.btn5);
        //ANIMACION BOTON
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_back_in);
        btn5.startAnimation(anim);
    }

}
