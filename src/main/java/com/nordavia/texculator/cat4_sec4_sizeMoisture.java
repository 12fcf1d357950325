/*
 * Computes the moisture content of sized material from its weight before and after drying, shown
 * as a percentage of the sized weight. onCreate loads the layout, applies fonts, starts analytics
 * and requests the banner ad, then binds the two weight fields to Calculate and Clear handlers.
 * Calculate shows the result holder only when both weights pass NumberField.isNumber; otherwise it
 * blanks the result and hides the holder. Clear empties both weights and the result and hides the
 * holder.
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

public class cat4_sec4_sizeMoisture extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec4_size0mois_layout);

        TextView welcomeText, welcomeSubtext, resultSubtext, resultText, resultTextOne;
        Button cal, clear;
        LinearLayout inputFields;
        TextView resultOne;

        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        cal = findViewById(R.id.buttonCalculate);
        resultSubtext = findViewById(R.id.resultSubtext);
        resultText = findViewById(R.id.resultText);
        // The topResult layout is the view both handlers ask to take focus after acting.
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
        // The banner request is made once in onCreate; neither handler reloads it.
        mAdView.loadAd(adRequest);

        // code for input of values

        final TextInputEditText weightSized = findViewById(R.id.weightSized);
        final TextInputEditText weightDried = findViewById(R.id.weightDried);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        ResultHolder.setVisibility(View.GONE);

        // code for calculation of moisture content
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dried weight is checked before the sized weight, the reverse of parse order.
                // With || the result is the same either way.
                if (!NumberField.isNumber(weightDried.getText().toString().trim()) || !NumberField.isNumber(weightSized.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
                else{
                    Toast.makeText (getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double val1, val2, res1;
                    val1 = Double.valueOf(String.valueOf(weightSized.getText()));
                    val2 = Double.valueOf(String.valueOf(weightDried.getText()));

                    // Moisture is (sized − dried) / sized × 100, so the base is the wet weight.
                    // For example, sized 120 and dried 108 give 100 * 12 / 120 = 10.00. A sized
                    // weight of 0 divides by zero.
                    res1 = 100 * (val1 - val2) / val1;

                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText(("Moisture Content:"));
                    // The value is formatted to two decimals and " %" is appended after
                    // formatting.
                    resultOne.setText(String.format("%.2f", res1)+" %");
                }
            }
        });



        // code for clearing inputs and results
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                weightSized.setText("");
                weightDried.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                // Hiding the holder last restores the state the screen had after onCreate.
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
