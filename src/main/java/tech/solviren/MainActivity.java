/*
 * Works as a timed entry screen: it shows the device model, requests an interstitial that is shown
 * as soon as it loads, and starts a background thread that opens MaActivity after sixteen seconds.
 * onDestroy interrupts that thread. If the interrupt lands during the sleep, the caught exception
 * ends the thread before it navigates.
 */
package tech.solviren;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {


    private InterstitialAd interstitial;

    TextView tv;

    private Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This local variable shadows the field tv, so the field itself is never assigned.
        TextView tv= findViewById(R.id.tv2);
        tv.setText(Build.MODEL);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitial.loadAd(new AdRequest.Builder().build());

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded()
            {
                if(interstitial.isLoaded())
                {interstitial.show();}
            }
        });


        // A plain Thread rather than a Handler, so the wait happens off the main thread and does
        // not block the screen from drawing.
        background = new Thread() {
            public void run() {

                try {
                    // Thread will sleep for 16 seconds
                    sleep(16*1000);

                    // After 16 seconds redirect to another intent
                    Intent i=new Intent(getBaseContext(),MaActivity.class);
                    startActivity(i);

                } catch (Exception e) {

                }
            }
        };

        // start thread
        background.start();
    }

    @Override
    protected void onDestroy() {
        // Interrupting makes a pending sleep throw, so the empty catch ends run without calling
        // startActivity.
        background.interrupt();
        super.onDestroy();
    }



    }
