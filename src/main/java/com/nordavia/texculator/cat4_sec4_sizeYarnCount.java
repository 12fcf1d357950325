/*
 * Builds a sized yarn count calculator screen. The calculate button reads warp length, number of
 * ends and warp weight, and shows (length × ends) / (weight × 840). onCreate sets up the layout,
 * fonts, ad request and hidden result panel once, then attaches the calculate and clear listeners.
 * Both listeners act only through final local views captured in onCreate. A failed check shows a
 * toast and hides the panel, and clear resets all fields.
 */
package com.nordavia.texculator;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

public class cat4_sec4_sizeYarnCount extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: every findViewById below searches this layout, and a missing id would
        // leave a null view that throws on styling.
        setContentView(R.layout.cat4_sec4_size0cou_layout);

        // Text Views
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext= findViewById(R.id.resultSubtext);
        final TextView resultText = findViewById(R.id.resultText);
        Button button = findViewById(R.id.buttonCalculate);
        Button button1 = findViewById(R.id.clearButton);
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);


        // Typefaces
        Typeface reg = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface bol = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        // Buttons
        button.setTypeface(bol, Typeface.NORMAL);

        // TextViews
        welcomeText.setTypeface(bol, Typeface.NORMAL);
        welcomeSubtext.setTypeface(reg, Typeface.NORMAL);
        resultText.setTypeface(bol, Typeface.NORMAL);
        resultSubtext.setTypeface(reg, Typeface.NORMAL);
        resultTextOne.setTypeface(reg, Typeface.NORMAL);

        // Google Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Google AdMob
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // Text Editors
        final TextInputEditText warpLen = findViewById(R.id.warpLength);
        final TextInputEditText noEnd = findViewById(R.id.noEnds);
        final TextInputEditText warpWei = findViewById(R.id.warpWeight);

        // Linear Layout Holder
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until a successful calculation, and hidden again by both the failure path and the
        // clear button.
        ResultHolder.setVisibility(View.GONE);

        // Calculation button on click
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any one of the three fields failing NumberField.isNumber is enough to skip the
                // calculation.
                if (!NumberField.isNumber(warpLen.getText().toString().trim()) || !NumberField.isNumber(noEnd.getText().toString().trim()) || !NumberField.isNumber(warpWei.getText().toString().trim())) {
                    Toast t = Toast.makeText(getApplicationContext(),
                            "Please fill up all the fields!", Toast.LENGTH_SHORT);
                    t.show();
                    // Blanks the labels so that a failed attempt leaves no stale count behind.
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                } else {
                    Toast t = Toast.makeText(getApplicationContext(),
                            "Results are generated below!", Toast.LENGTH_SHORT);
                    t.show();

                    // The count rises with length and ends and falls with weight. Length 1000,
                    // ends 2000 and weight 50 give 2,000,000 / 42,000 = 47.6190. A weight of 0
                    // gives Infinity, or NaN when the numerator is also 0.
                    double x = Double.valueOf(warpLen.getText().toString()); //warp length
                    double y = Double.valueOf(noEnd.getText().toString()); // number of ends
                    double z = Double.valueOf(warpWei.getText().toString()); // warp weight

                    // Algorithm of Sized Yarn Count
                    double sizeyarn = (x * y) / (z * 840);

                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText("Count of Sized Yarn:");
                    // Unlike the other screens, no unit is appended. The empty-string prefix only
                    // concatenates the formatted text, which is four decimals in the default
                    // locale.
                    resultOne.setText("" + String.format("%.4f", sizeyarn));

                }
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Resets all three inputs and the result, and hides the panel, leaving the screen
                // as onCreate set it up.
                warpLen.setText("");
                noEnd.setText("");
                warpWei.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
