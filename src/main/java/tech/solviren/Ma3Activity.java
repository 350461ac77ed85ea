/*
 * Reads the bundled asset to3.txt as UTF-8 when the screen is created and shows its lines in the
 * layout's text view.
 */
package tech.solviren;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the bundled asset to3.txt, the last page.
 */
public class Ma3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ma3);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("to3.txt"), "UTF8"))) {
            String result;
            while ((result = reader.readLine()) != null) {
                // Every line gets its own trailing newline, so a two-line asset "a" and "b" shows
                // as "a\nb\n" even when the file has no final newline.
                sb.append(result + "\n");
            }
        }
        catch (IOException e) {

        }
        ((TextView) findViewById(R.id.textView)).setText(sb);
    }
}
