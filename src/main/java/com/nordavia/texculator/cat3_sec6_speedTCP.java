/*
 * Turns a twist constant and a required TPI into a TCP value on one screen. onCreate binds the
 * layout's views, sets fonts, starts a banner ad load and hides the result holder. Two click
 * listeners then share the input fields, the label and value views and that holder. Calculate
 * either clears and hides the result or fills and shows it, and Clear empties everything and hides
 * it again, so the holder is visible only after a valid calculation.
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

public class cat3_sec6_speedTCP extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below searches this layout.
        setContentView(R.layout.cat3_sec6_sp0tcp_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        // Bold myFont3 goes on the button and headings, and regular myFont on the subtexts and the
        // result label.
        Typeface myFont = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface myFont3 = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        calculateButton.setTypeface(myFont3, Typeface.NORMAL);
        welcomeText.setTypeface(myFont3, Typeface.NORMAL);
        welcomeSubtext.setTypeface(myFont, Typeface.NORMAL);
        resultText.setTypeface(myFont3, Typeface.NORMAL);
        resultSubtext.setTypeface(myFont, Typeface.NORMAL);
        resultTextOne.setTypeface(myFont, Typeface.NORMAL);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final TextInputEditText twistCons = findViewById(R.id.twistConstant);
        final TextInputEditText requireTPI = findViewById(R.id.requiredTPI);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until the first valid calculation, so no empty result card shows.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both trimmed inputs go through NumberField.isNumber, and one failing field is
                // enough to take this branch.
                if (!NumberField.isNumber(twistCons.getText().toString().trim()) || !NumberField.isNumber(requireTPI.getText().toString().trim())) {
                    Toast.makeText(
                            getApplicationContext(),
                            "Please fill up all the fields!",
                            Toast.LENGTH_SHORT
                    ).show();

                    // Clearing the label and value keeps a stale result from reappearing the next
                    // time the holder is shown.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            "Results are generated below!",
                            Toast.LENGTH_SHORT
                    ).show();
                    // Example: twist constant 4.0 and TPI 20 give 4.0 / 20 = 0.2. A TPI of 0
                    // yields Infinity, or NaN for 0 / 0, under double division rather than an
                    // exception.
                    double Result1 = Double.valueOf(twistCons.getText().toString()) / Double.valueOf(requireTPI.getText().toString());

                    ResultHolder.setVisibility(View.VISIBLE);
                    // Moves focus onto the topResult layout, away from the text fields.
                    inputFields.requestFocus();

                    resultTextOne.setText("Required TCP:");
                    // Rounds to two decimals in the default locale, so 0.2 shows as 0.20.
                    resultOne.setText("" + (String.format("%.2f", Result1)));

                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the inputs and result text, then hides the holder, which returns the
                // screen to the state onCreate leaves.
                twistCons.setText("");
                requireTPI.setText("");

                resultTextOne.setText("");
                resultOne.setText("");

                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }

}
