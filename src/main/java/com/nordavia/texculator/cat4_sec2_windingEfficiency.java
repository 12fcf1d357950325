/*
 * Estimates an expected efficiency from three typed values, read from the fields with ids
 * yarnLength, windingSpeed and noSpindle. onCreate styles the views, loads a banner ad and
 * attaches calculate and clear listeners that share final local view references. The calculate
 * listener needs all three fields to pass the number check. It then multiplies the length by one
 * fixed factor and divides by the product of speed, spindles and a second factor. The clear
 * listener empties the three inputs and the result pair and hides the holder.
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

public class cat4_sec2_windingEfficiency extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any findViewById call, since those calls search this content view.
        setContentView(R.layout.cat4_sec2_wind0eff_layout);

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
        final TextInputEditText yarnlen = findViewById(R.id.yarnLength);
        final TextInputEditText windingSpee = findViewById(R.id.windingSpeed);
        // The three inputs are read only inside the listeners, each time a button is pressed.
        final TextInputEditText noSpind = findViewById(R.id.noSpindle);

        // Access the result holder or layout
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        // Hidden until a valid calculation; bad input and the clear button hide it again.
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // All three must pass; the nested || chain stops at the first field that fails,
                // checking length, then speed, then spindles.
                if (!NumberField.isNumber(yarnlen.getText().toString().trim())||(!NumberField.isNumber(windingSpee.getText().toString().trim())||(!NumberField.isNumber(noSpind.getText().toString().trim()))))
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
                    double yarnlength = Double.valueOf(yarnlen.getText().toString());
                    double windingspeed = Double.valueOf(windingSpee.getText().toString());
                    double spindle = Double.valueOf(noSpind.getText().toString());

                    // The two fixed factors sit on opposite sides of the fraction, so together
                    // they scale the result by 4500 / 110, about 40.909; changing either one
                    // rescales every output.
                    double a = 4500;
                    double b = 110;

                    // Length 100, speed 600 and 10 spindles give 100 * 4500 = 450,000 over 600 *
                    // 10 * 110 = 660,000, about 0.681818. A zero speed or spindle count divides by
                    // zero and gives Infinity, or NaN when the length is zero too.
                    double expectedEfficiency = ((yarnlength*a)/(windingspeed*spindle*b));

                    // Show the result holder
                    resultHolder.setVisibility(View.VISIBLE);

                    // Hide the onscreen keyboard
                    inputFields.requestFocus();

                    resultTextOne.setText("Expected Efficiency:");
                    // Four decimals in the default locale, so the example shows as "0.6818 %",
                    // with the sign appended to the number as computed.
                    resultOne.setText(String.format("%.4f", expectedEfficiency) + " %");
                }
            }
        });
        // clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties all three inputs and the result pair, without a toast.
                yarnlen.setText("");
                windingSpee.setText("");
                noSpind.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                // Hide the onscreen keyboard
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
