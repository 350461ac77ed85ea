/*
 * Displays the text of the bundled asset to1.txt under a banner ad, with an interstitial that
 * appears as soon as it finishes loading. onCreate requests both ads and then reads the asset as
 * UTF-8 line by line into a StringBuilder, which becomes the text view's content. goup continues
 * the chain to Ma2Activity. MainActivity opens this screen after its delay.
 */
package tech.solviren;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MaActivity extends AppCompatActivity {

    InputStream is;
    BufferedReader reader;
    StringBuilder sb;
    String result;
    TextView textView ;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ma);
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        interstitial.loadAd(new AdRequest.Builder().build());

        // The listener is attached after loadAd is called, and isLoaded is checked again before
        // show is called.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded()
            {
                if(interstitial.isLoaded())
                {interstitial.show();}
            }
        });

        try {
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("to1.txt");
            reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
            if (is != null) {
                // Each line is re-terminated with "\n" because readLine strips it, so a three-line
                // file produces three newline-ended lines in the view.
                while ((result = reader.readLine()) != null) {

                    sb.append(result + "\n");
                }

            }
            // If open or readLine throws IOException, these steps are skipped and the catch leaves
            // the screen without the asset text.
            textView = findViewById(R.id.textView);
            textView.setText(sb);

            is.close();
        }

        catch (IOException e) {

    }
    }





    /**
     * Opens Ma2Activity, which shows to2.txt the same way and leads on to Ma3Activity.
     */
    public void goup(View view)
    {
        Intent i = new Intent(MaActivity.this, Ma2Activity.class);
        startActivity(i);
    }
}
