/*
 * Computes warping efficiency as the share of running time in total time and shows it as a
 * percentage. onCreate styles the views, starts analytics and loads the banner ad. It then wires a
 * Calculate handler and a Clear handler that share the running and stoppage fields and the result
 * views. Calculate fills and shows the result holder only when both inputs pass
 * NumberField.isNumber; otherwise it blanks the result labels and hides the holder. Clear resets
 * everything to that same hidden state.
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

public class cat4_sec3_warpingEfficiency extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec3_warp0eff_layout);

        TextView welcomeText, welcomeSubtext, resultSubtext, resultText, resultTextOne;
        Button cal, clear;
        LinearLayout inputFields;
        TextView resultOne;

        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        // cal is used only for styling. The click handler is attached further down through a
        // second findViewById on the same id.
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
        // The banner is requested once each time the activity is created, using a default
        // AdRequest.
        mAdView.loadAd(adRequest);

        // code for input of values

        final TextInputEditText runningTime = findViewById(R.id.runningTime);
        final TextInputEditText stoppageTime = findViewById(R.id.stoppageTime);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        ResultHolder.setVisibility(View.GONE);

        // code for calculation of warping efficiency
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Validation uses trimmed text, while the parsing below reads the raw field text.
                // Double.valueOf ignores leading and trailing whitespace, so the check and the
                // parse see the same number.
                if (!NumberField.isNumber(runningTime.getText().toString().trim()) || !NumberField.isNumber(stoppageTime.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
                else{
                    Toast.makeText (getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double val1, val2, res1;
                    val1 = Double.valueOf(String.valueOf(runningTime.getText()));
                    val2 = Double.valueOf(String.valueOf(stoppageTime.getText()));

                    // Efficiency is running / (running + stoppage) × 100. For example, 450 and 50
                    // give 100 * 450 / 500 = 90.00. If both times are 0 the result is 0 / 0, which
                    // is NaN in double arithmetic.
                    res1 = 100 * val1 / (val1 + val2);

                    ResultHolder.setVisibility(View.VISIBLE);
                    // Focus moves to the topResult layout after the result is shown; Clear makes
                    // the same request.
                    inputFields.requestFocus();
                    resultTextOne.setText(("Efficiency of Warping:"));
                    resultOne.setText(String.format("%.2f", res1)+" %");
                }
            }
        });



        // code for clearing inputs and results
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                runningTime.setText("");
                stoppageTime.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                // Hiding the holder last leaves the screen in the same state as just after
                // onCreate.
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
