/*
 * Computes size loss as the percentage of issued size that was not added. onCreate styles the
 * screen, starts analytics and loads the banner ad, then binds the issued and added fields to
 * Calculate and Clear handlers. Calculate parses both values only when NumberField.isNumber
 * accepts them, shows the percentage to two decimals and reveals the result holder. An invalid
 * field instead blanks the result and hides the holder, and Clear does the same after emptying
 * both inputs.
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

public class cat4_sec4_sizeLoss extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec4_size0loss_layout);

        TextView welcomeText, welcomeSubtext, resultSubtext, resultText, resultTextOne;
        Button cal, clear;
        LinearLayout inputFields;
        TextView resultOne;

        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        cal = findViewById(R.id.buttonCalculate);
        resultSubtext = findViewById(R.id.resultSubtext);
        resultText = findViewById(R.id.resultText);
        // inputFields refers to the topResult layout, which both handlers use only as a focus
        // target.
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
        // The ad load is asynchronous and does not block the setup that follows.
        mAdView.loadAd(adRequest);

        // code for input of values

        final TextInputEditText sizeIssued = findViewById(R.id.sizeIssued);
        final TextInputEditText sizeAdded = findViewById(R.id.sizeAdded);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        ResultHolder.setVisibility(View.GONE);

        // code for calculation of size loss
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both fields must pass the check; a blank or rejected entry in either one hides
                // the result.
                if (!NumberField.isNumber(sizeIssued.getText().toString().trim()) || !NumberField.isNumber(sizeAdded.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
                else{
                    Toast.makeText (getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double val1, val2, res1;
                    val1 = Double.valueOf(String.valueOf(sizeIssued.getText()));
                    val2 = Double.valueOf(String.valueOf(sizeAdded.getText()));

                    // The loss is (issued − added) / issued × 100. For example, issued 50 and
                    // added 45 give 100 * 5 / 50 = 10.00. If added exceeds issued the result is
                    // negative, and an issued value of 0 divides by zero.
                    res1 = 100 * (val1 - val2) / val1;

                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText(("Size Loss:"));
                    // The label is set only on success, so a failed attempt leaves it blank.
                    resultOne.setText(String.format("%.2f", res1)+" %");
                }
            }
        });



        // code for clearing inputs and results
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sizeIssued.setText("");
                sizeAdded.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                // After this call, the result holder stays hidden until a Calculate with valid
                // inputs.
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
