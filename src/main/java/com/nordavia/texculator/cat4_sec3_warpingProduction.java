/*
 * Computes warping production in kg per shift from machine speed, number of ends, yarn count and
 * efficiency. onCreate sets up fonts, analytics and the banner ad, then binds four input fields
 * shared by the Calculate and Clear handlers. Calculate shows the result only when all four fields
 * pass NumberField.isNumber, and it prints four decimals instead of two. Clear blanks every field
 * and result and hides the result holder.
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

public class cat4_sec3_warpingProduction extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec3_warp0pro_layout);

        TextView welcomeText, welcomeSubtext, resultSubtext, resultText, resultTextOne;
        Button cal, clear;
        LinearLayout inputFields;
        TextView resultOne;

        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        // This reference only receives the bold typeface; the listener below looks the same button
        // up again by id.
        cal = findViewById(R.id.buttonCalculate);
        resultSubtext = findViewById(R.id.resultSubtext);
        resultText = findViewById(R.id.resultText);
        inputFields = findViewById(R.id.topResult);

        resultTextOne = findViewById(R.id.result_text_1);
        resultOne = findViewById(R.id.result_1);

        clear = findViewById(R.id.clearButton);

        Typeface montserrat = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        cal.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserrat, Typeface.NORMAL);
        resultText.setTypeface(montserratBold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserrat, Typeface.NORMAL);
        resultTextOne.setTypeface(montserrat, Typeface.NORMAL);

        //code for analytics
        FirebaseAnalytics.getInstance(this);

        //code for publisher banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // code for input of values

        final TextInputEditText machineSpeed = findViewById(R.id.machineSpeed);
        final TextInputEditText noEnds = findViewById(R.id.noEnds);
        final TextInputEditText yarnCount = findViewById(R.id.yarnCount);
        // Efficiency is entered as a percentage and is divided by 100 inside the formula.
        final TextInputEditText efficiency = findViewById(R.id.efficiency);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        ResultHolder.setVisibility(View.GONE);

        // code for calculation of warping production
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The || chain stops at the first field that fails, and any single failure hides
                // the whole result.
                if (!NumberField.isNumber(machineSpeed.getText().toString().trim()) || !NumberField.isNumber(noEnds.getText().toString().trim()) || !NumberField.isNumber(yarnCount.getText().toString().trim()) || !NumberField.isNumber(efficiency.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
                else{
                    Toast.makeText (getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double val1, val2, val3, val4, res1;
                    val1 = Double.valueOf(String.valueOf(machineSpeed.getText()));
                    val2 = Double.valueOf(String.valueOf(noEnds.getText()));
                    val3 = Double.valueOf(String.valueOf(yarnCount.getText()));
                    val4 = Double.valueOf(String.valueOf(efficiency.getText()));

                    // The formula is speed × 480 × ends × (efficiency / 100) ÷ (1693 × count). For
                    // example, speed 600, ends 400, count 20 and efficiency 80 give 600 * 480 *
                    // 400 * 0.8 = 92,160,000 divided by 1693 * 20 = 33,860, about 2721.7956. A
                    // count of 0 makes the divisor zero, giving Infinity or NaN.
                    res1 = val1 * 480 * val2 * (val4 / 100) / (1693 * val3);

                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText(("Production:"));
                    // Four decimals are kept here, and the unit text is appended after formatting.
                    resultOne.setText(String.format("%.4f", res1)+" kg/shift");
                }
            }
        });



        // code for clearing inputs and results
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The fields are cleared in an order that differs from their declaration; each
                // setText is independent, so the order has no effect.
                machineSpeed.setText("");
                yarnCount.setText("");
                noEnds.setText("");
                efficiency.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
