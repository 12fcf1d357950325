/*
 * Computes speed frame production in kilograms per eight-hour shift from flyer RPM, flyer count,
 * efficiency, twist per inch and roving hank on one screen wired up inside onCreate. onCreate
 * inflates the layout, finds the views, sets fonts, starts a banner ad load and hides the result
 * panel; the two click listeners share those local view references. Calculate validates all five
 * fields before parsing and either hides the panel or shows one four-decimal result; clear empties
 * everything and hides the panel.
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

public class cat3_sec6_speedProduction extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which search the tree it inflates and return null
        // without it.
        setContentView(R.layout.cat3_sec6_sp0pro_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        // Used only as a focus target after either listener updates the screen.
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);


        Typeface montserrat_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserrat_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        /* Setting font */
        calculateButton.setTypeface(montserrat_bold,Typeface.NORMAL);

        welcomeText.setTypeface(montserrat_bold, Typeface.NORMAL);

        welcomeSubtext.setTypeface(montserrat_regular,Typeface.NORMAL);

        resultText.setTypeface(montserrat_bold, Typeface.NORMAL);

        resultSubtext.setTypeface(montserrat_regular,Typeface.NORMAL);

        resultTextOne.setTypeface(montserrat_regular,Typeface.NORMAL);


        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        // Initialization of variables
        TextInputEditText flyerRPM = findViewById(R.id.flyerRPM);
        TextInputEditText noFlyer = findViewById(R.id.noFlyer);
        TextInputEditText efficiency = findViewById(R.id.efficiency);
        TextInputEditText twistInch = findViewById(R.id.twistInch);
        TextInputEditText rovingHank = findViewById(R.id.rovingHank);


        //Find LinearLayout by id
        LinearLayout ResultHolder = findViewById(R.id.resultHolder);

        // Automatically hide the ResultHolder when the screen opens
        ResultHolder.setVisibility(View.GONE);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The || chain stops at the first field NumberField.isNumber rejects in trimmed
                // form; any failure skips all parsing.
                if (!NumberField.isNumber(flyerRPM.getText().toString().trim()) || !NumberField.isNumber(noFlyer.getText().toString().trim()) || !NumberField.isNumber(efficiency.getText().toString().trim()) || !NumberField.isNumber(twistInch.getText().toString().trim()) || !NumberField.isNumber(rovingHank.getText().toString().trim())) {
                    /**
                     * NOTE: FILL UP EMPTY FIELDS TO CALCULATE
                     */

                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();

                    // Blanking the pair and hiding the panel keep an earlier result from lingering
                    // after a failed tap.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    // Hide result UI upon failing to meet the conditions.
                    ResultHolder.setVisibility(View.GONE);


                } else {

                    // Shown before computing, so it also appears when zero inputs make the result
                    // 0, Infinity or NaN.
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    /**
                     * COMMENCE THE CALCULATION
                     */
                    /* String to Decimal */
                    double flyerRPM_StoD = Double.valueOf(flyerRPM.getText().toString());
                    double noFlyer_StoD = Double.valueOf(noFlyer.getText().toString());
                    double efficiency_StoD = Double.valueOf(efficiency.getText().toString());
                    double twistInch_StoD = Double.valueOf(twistInch.getText().toString());
                    // Double.valueOf ignores surrounding whitespace, so each untrimmed string
                    // parses like its validated trimmed form.
                    double rovingHank_StoD = Double.valueOf(rovingHank.getText().toString());

                    /* Formula */
                    double productionSpeedVal;

                    /**
                     * Formula used to get the production of SPEED FRAME:
                     * Production = Flyer RPM * 60 * 8 (hrs per shift) * No. of Flyers * Efficiency/100 / (Twist per Inch * 36 * 840 * Roving Hank * 2.2046)
                     */

                    // Per shift:
                    productionSpeedVal = (flyerRPM_StoD * 60 * 8 * noFlyer_StoD * (efficiency_StoD/100))/(twistInch_StoD * 36 * 840 * rovingHank_StoD * 2.2046);


                    // Show ResultHolder
                    ResultHolder.setVisibility(View.VISIBLE);

                    // Move focus to the top of the layout
                    inputFields.requestFocus();


                    // Worked example: 1000 RPM, 100 flyers, efficiency 90, twist 1.2 and hank 1.0
                    // give a numerator of 1000 × 60 × 8 × 100 × 0.9 = 43,200,000 and a divisor of
                    // 1.2 × 36 × 840 × 1.0 × 2.2046 ≈ 80000.52, so about 539.9965 kgs/shift. The
                    // outer parentheses make the whole product one divisor; a zero twist or hank
                    // with a nonzero numerator gives Infinity.
                    resultTextOne.setText("Production of Speed Frame:");
                    // %.4f rounds in the default locale, so the separator may be a comma; the unit
                    // is fixed text.
                    resultOne.setText(String.format("%.4f", productionSpeedVal)+" kgs/shift");

                }
            }
        });

        // No validation: empties the five inputs and the result pair, then hides the panel.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flyerRPM.setText("");
                noFlyer.setText("");
                efficiency.setText("");
                twistInch.setText("");
                rovingHank.setText("");


                resultTextOne.setText("");
                resultOne.setText("");


                // requestFocus returns false and leaves focus where it was if topResult is not
                // focusable.
                inputFields.requestFocus();
                //Hide the Result UI
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
