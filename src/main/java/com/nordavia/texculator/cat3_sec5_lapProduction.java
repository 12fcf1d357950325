/*
 * Computes hourly lap production in pounds from shell RPM, shell diameter, laps, machines, heads
 * and efficiency on one screen wired up inside onCreate. onCreate inflates the layout, finds the
 * views, sets fonts, starts a banner ad load and hides the result panel; the click listeners then
 * share those local view references. Calculate validates all six fields before parsing any, then
 * hides the panel on failure or shows a single four-decimal result; clear empties inputs and
 * output and hides the panel.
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

public class cat3_sec5_lapProduction extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the findViewById calls, which search the inflated tree and would otherwise
        // return null.
        setContentView(R.layout.cat3_sec5_com0lpro_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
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
        TextInputEditText shellRPM = findViewById(R.id.shellRPM);
        TextInputEditText shellDia = findViewById(R.id.shellDia);
        TextInputEditText lapCount = findViewById(R.id.lapCount);
        TextInputEditText noMachine = findViewById(R.id.noMachine);
        TextInputEditText noHead = findViewById(R.id.noHead);
        TextInputEditText efficiency = findViewById(R.id.efficiency);


        //Find LinearLayout by id
        LinearLayout ResultHolder = findViewById(R.id.resultHolder);

        // Automatically hide the ResultHolder when the screen opens
        ResultHolder.setVisibility(View.GONE);

        // Each tap reads the six fields afresh; no result or input is kept between taps.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks short-circuit, stopping at the first field NumberField.isNumber
                // rejects; if any fails, nothing is parsed.
                if (!NumberField.isNumber(shellRPM.getText().toString().trim()) || !NumberField.isNumber(shellDia.getText().toString().trim()) || !NumberField.isNumber(lapCount.getText().toString().trim()) || !NumberField.isNumber(noMachine.getText().toString().trim()) || !NumberField.isNumber(noHead.getText().toString().trim()) || !NumberField.isNumber(efficiency.getText().toString().trim())) {
                    /**
                     * NOTE: FILL UP EMPTY FIELDS TO CALCULATE
                     */

                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();

                    // Blanking the pair and hiding the panel keep a previous result from staying
                    // on screen after a failed tap.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    // Hide result UI upon failing to meet the conditions.
                    ResultHolder.setVisibility(View.GONE);


                } else {

                    // Shown before the arithmetic, so it also appears when the inputs make the
                    // result 0, Infinity or NaN.
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    /**
                     * COMMENCE THE CALCULATION
                     */
                    /* String to Decimal */
                    double shelRPMStoD = Double.valueOf(shellRPM.getText().toString());
                    // Double.valueOf drops surrounding whitespace, matching the trimmed strings
                    // that passed validation.
                    double shelDiaStoD = Double.valueOf(shellDia.getText().toString());
                    double lapCountStoD = Double.valueOf(lapCount.getText().toString());
                    double noMachineStoD = Double.valueOf(noMachine.getText().toString());
                    double noHeadStoD = Double.valueOf(noHead.getText().toString());
                    double efficiencyStoD = Double.valueOf(efficiency.getText().toString());

                    /* Formula */
                    double productionVal;

                    /**
                     * Formula used to get the total production:
                     * Production = π * Shell Dia.(ins) * Number of RPM * 60 * Efficiency %/100 * No. of Machines * No. of Head per Machine / (Number of laps in system * 252000)
                     */

                    // Per hour:
                    productionVal = (3.1416 * shelDiaStoD * shelRPMStoD * 60 * (efficiencyStoD/100) * noMachineStoD * noHeadStoD) / (lapCountStoD * 252000);


                    // Show ResultHolder
                    ResultHolder.setVisibility(View.VISIBLE);

                    // Move focus to the top of the layout
                    inputFields.requestFocus();


                    // Worked example: diameter 16, RPM 10, efficiency 80, 1 machine, 1 head and 1
                    // lap give 3.1416 × 16 × 10 × 60 × 0.8 = 24127.488, divided by 1 × 252000 =
                    // 0.095744, shown as 0.0957 lb/hr. The parentheses make laps × 252000 a single
                    // divisor; a lap count of 0 gives Infinity, or NaN when the numerator is also
                    // 0. 3.1416 is π to four decimals, as the formula note gives.
                    resultTextOne.setText("Production:");
                    // %.4f rounds in the default locale, so the decimal separator may be a comma.
                    resultOne.setText(String.format("%.4f", productionVal)+" lb/hr");

                }
            }
        });

        // Works without validation: empties the six inputs and the result pair, then hides the
        // panel.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shellRPM.setText("");
                shellDia.setText("");
                lapCount.setText("");
                noMachine.setText("");
                noHead.setText("");
                efficiency.setText("");


                resultTextOne.setText("");
                resultOne.setText("");


                // requestFocus returns false and leaves focus in place when the topResult layout
                // is not focusable.
                inputFields.requestFocus();
                //Hide the Result UI
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
