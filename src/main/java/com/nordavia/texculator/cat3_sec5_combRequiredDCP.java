/*
 * Computes a required DCP from a present DCP, a present hank and a required hank on one screen
 * wired up inside onCreate. onCreate inflates the layout, finds the views, applies fonts, starts a
 * banner ad load and hides the result panel; the two click listeners then share those local view
 * references. Calculate checks all three fields before parsing and either hides the panel or shows
 * one two-decimal value; clear empties the fields and hides the panel.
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

public class cat3_sec5_combRequiredDCP extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the view lookups below, which search the tree this inflates; without it
        // they return null.
        setContentView(R.layout.cat3_sec5_com0dcp_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        // Held only as a focus target; both listeners move focus onto it after updating the
        // screen.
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
        TextInputEditText presentDCP = findViewById(R.id.presentDCP);
        TextInputEditText presentHank = findViewById(R.id.presentHank);
        TextInputEditText requiredHank = findViewById(R.id.requiredHank);

        //Find LinearLayout by id
        LinearLayout ResultHolder = findViewById(R.id.resultHolder);

        // Automatically hide the ResultHolder when the screen opens
        ResultHolder.setVisibility(View.GONE);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Short-circuits at the first field whose trimmed text NumberField.isNumber
                // rejects, so one bad field means nothing is parsed or computed.
                if (!NumberField.isNumber(presentDCP.getText().toString().trim()) || !NumberField.isNumber(presentHank.getText().toString().trim()) || !NumberField.isNumber(requiredHank.getText().toString().trim())) {
                    /**
                     * NOTE: FILL UP EMPTY FIELDS TO CALCULATE
                     */

                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();

                    // Only one label and value pair exists on this screen, so blanking it and
                    // hiding the panel leaves no earlier result visible.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    // Hide result UI upon failing to meet the conditions.
                    ResultHolder.setVisibility(View.GONE);


                } else {

                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    /**
                     * COMMENCE THE CALCULATION
                     */
                    /* String to Decimal */
                    double presentDCPtoD = Double.valueOf(presentDCP.getText().toString());
                    double present_HankStoD = Double.valueOf(presentHank.getText().toString());
                    // Double.valueOf ignores surrounding whitespace, so the untrimmed text parses
                    // to the value that was validated in trimmed form.
                    double required_HankStoD = Double.valueOf(requiredHank.getText().toString());

                    /* Formula */
                    double requiredDCPVal;

                    /**
                     * Formula used to get the total Required DCP:
                     * Required DCP = Present DCP * Present Hank/Required Hank
                     */
                    requiredDCPVal = presentDCPtoD * present_HankStoD / required_HankStoD;


                    // Show ResultHolder
                    ResultHolder.setVisibility(View.VISIBLE);

                    // Move focus to the top of the layout
                    inputFields.requestFocus();


                    // Worked example: present DCP 40, present hank 0.12 and required hank 0.15
                    // give 40 × 0.12 = 4.8, then 4.8 / 0.15 = 32, shown as 32.00. A required hank
                    // of 0 gives Infinity, or NaN if the product above is also 0, and
                    // String.format prints these as words instead of throwing.
                    resultTextOne.setText("Required DCP:");
                    // %.2f rounds to two decimals in the default locale; unlike the production
                    // screens, no unit is appended.
                    resultOne.setText(String.format("%.2f", requiredDCPVal)+"");

                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presentDCP.setText("");
                presentHank.setText("");
                requiredHank.setText("");


                resultTextOne.setText("");
                resultOne.setText("");


                // Focus moves onto topResult only if that layout is focusable; requestFocus
                // otherwise returns false.
                inputFields.requestFocus();
                //Hide the Result UI
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
