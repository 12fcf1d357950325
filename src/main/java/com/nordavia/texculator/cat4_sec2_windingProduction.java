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

/**
 * Screen that estimates winding machine output in kilograms per hour from delivery speed, yarn
 * count and efficiency.
 */
public class cat4_sec2_windingProduction extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec2_wind0pro_layout);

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
        final TextInputEditText deliverySpee = findViewById(R.id.deliverySpeed);
        final TextInputEditText yarnCou = findViewById(R.id.yarnCount);
        final TextInputEditText efficien = findViewById(R.id.efficiency);

        // Access the result holder or layout
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // All three fields must be non-blank. The order of the checks does not matter
                // because any single blank field takes this branch.
                if (!NumberField.isNumber(yarnCou.getText().toString().trim())||(!NumberField.isNumber(deliverySpee.getText().toString().trim())||(!NumberField.isNumber(efficien.getText().toString().trim()))))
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
                    double speed = Double.valueOf(deliverySpee.getText().toString());
                    double yarncount = Double.valueOf(yarnCou.getText().toString());
                    // Efficiency is typed as a percentage and divided by 100 below. Entering 0.8
                    // instead of 80 gives a result a hundred times smaller.
                    double effeciency = Double.valueOf(efficien.getText().toString());

                    // Fixed factors. yardsPerMetre and minutesPerHour multiply the speed, while
                    // yardsPerHank and poundsPerKg divide together with the count, so changing any
                    // one of them rescales every result.
                    double yardsPerMetre = 1.0936;
                    double minutesPerHour = 60;
                    double yardsPerHank = 840;
                    double poundsPerKg = 2.2045;

                    // Speed 800, count 30 and efficiency 80 give 800 * 1.0936 * 60 * 0.8 =
                    // 41,994.24 over 30 * 840 * 2.2045 = 55,553.4, which is about 0.7559.
                    // Output rises with speed and efficiency and falls as the count grows.
                    double result = ((speed*yardsPerMetre*minutesPerHour*(effeciency/100))/(yarncount*yardsPerHank*poundsPerKg));

                    // Show the result holder
                    resultHolder.setVisibility(View.VISIBLE);

                    // Hide the onscreen keyboard
                    inputFields.requestFocus();

                    resultTextOne.setText("Production of Winding M/C:");
                    // Four decimals keep small outputs readable: the example above shows as
                    // "0.7559 kgs/hr".
                    resultOne.setText(String.format("%.4f", result)+ " kgs/hr");
                }
            }
        });
        // clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear empties all three inputs along with the result. The blank-input branch
                // keeps whatever was typed.
                deliverySpee.setText("");
                yarnCou.setText("");
                efficien.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                // Hide the onscreen keyboard
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
