/*
 * Computes one percentage from two typed values: the removed count divided by the present count,
 * times 100. onCreate styles the views, loads a banner ad and gives the calculate and clear
 * buttons listeners that share final local view references. The calculate listener shows the
 * result holder only when both inputs pass the number check. The clear listener empties both
 * inputs and the single result pair and hides the holder.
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

public class cat4_sec2_windingClearer extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any findViewById call, since those calls search this content view.
        setContentView(R.layout.cat4_sec2_wind0clear_layout);

        final TextView welcomeText = findViewById(R.id.welcomeText);
        final TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        final TextView resultSubtext = findViewById(R.id.resultSubtext);
        final TextView resultText = findViewById(R.id.resultText);
        final Button buttonCalculate = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        // Redress to Typeface
        Typeface tf = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface tfb = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        buttonCalculate.setTypeface(tfb, Typeface.NORMAL);
        welcomeText.setTypeface(tfb, Typeface.NORMAL);
        welcomeSubtext.setTypeface(tf, Typeface.NORMAL);
        resultText.setTypeface(tfb, Typeface.NORMAL);
        resultSubtext.setTypeface(tf, Typeface.NORMAL);
        resultTextOne.setTypeface(tf, Typeface.NORMAL);
// Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Google Ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Access the text field
        final TextInputEditText faultsPre = findViewById(R.id.faultsPresent);
        // faultsPre supplies the divisor and faultsRem the dividend in the formula below.
        final TextInputEditText faultsRem = findViewById(R.id.faultsRemoved);

        // Access the result holder or layout
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        // Hidden until a valid calculation; bad input and the clear button hide it again.
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Both fields must pass; the || stops at the first failure, and either failure
                // empties the one result pair.
                if (!NumberField.isNumber(faultsPre.getText().toString().trim())||(!NumberField.isNumber(faultsRem.getText().toString().trim())))
                {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultHolder.setVisibility(View.GONE);
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    // Add results of the result holder and display it while hiding the instructions
                    double faults = Double.valueOf(faultsPre.getText().toString());
                    double removed = Double.valueOf(faultsRem.getText().toString());

                    // With 45 removed out of 50 present, 45 / 50 = 0.9, and times 100 gives 90.
                    // Double division never throws: a zero present count gives Infinity, or NaN
                    // when both are zero, and a removed count above the present count gives more
                    // than 100.
                    double clearerEfficiency = ((removed / faults) * 100);

                    // Show the result holder
                    resultHolder.setVisibility(View.VISIBLE);

                    // Hide the onscreen keyboard
                    inputFields.requestFocus();

                    resultTextOne.setText("Efficiency of Yarn Clearer:");
                    // Two decimals in the default locale, so 90 shows as "90.00 %"; Infinity and
                    // NaN are printed as words.
                    resultOne.setText(String.format("%.2f", clearerEfficiency) + " %");
                }
            }
        });
        // clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties both inputs as well as the result pair, without a toast.
                faultsPre.setText("");
                faultsRem.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                // Hide the onscreen keyboard
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
