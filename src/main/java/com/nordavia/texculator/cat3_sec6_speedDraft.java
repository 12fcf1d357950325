/*
 * Computes a draft ratio from a feed hank and a delivery hank on one screen wired up inside
 * onCreate. onCreate inflates the layout, finds the views, sets fonts, starts a banner ad load and
 * hides the result panel, and the two click listeners share those local view references. Calculate
 * validates both fields before parsing and either hides the panel or shows the ratio to two
 * decimals; clear empties the fields and hides the panel.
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

public class cat3_sec6_speedDraft extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, since findViewById searches the tree this inflates.
        setContentView(R.layout.cat3_sec6_sp0draft_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        // Kept only so both listeners can move focus onto this layout after changing the screen.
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
        TextInputEditText feedHank = findViewById(R.id.feedHank);
        TextInputEditText deliveryHank = findViewById(R.id.deliveryHank);


        //Find LinearLayout by id
        LinearLayout ResultHolder = findViewById(R.id.resultHolder);

        // Automatically hide the ResultHolder when the screen opens
        ResultHolder.setVisibility(View.GONE);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Short-circuits at the first field whose trimmed text NumberField.isNumber
                // rejects; one failure skips parsing entirely.
                if (!NumberField.isNumber(feedHank.getText().toString().trim()) || !NumberField.isNumber(deliveryHank.getText().toString().trim())) {
                    /**
                     * NOTE: FILL UP EMPTY FIELDS TO CALCULATE
                     */

                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();

                    // Blanking the pair and hiding the panel mean a previous ratio does not stay
                    // on screen after a failed tap.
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
                    double feedHankStoD = Double.valueOf(feedHank.getText().toString());
                    // Delivery is the numerator and feed the denominator; swapping them gives the
                    // reciprocal. Double.valueOf ignores surrounding whitespace, matching the
                    // trimmed text that was validated.
                    double deliveryHankStoD = Double.valueOf(deliveryHank.getText().toString());

                    /* Formula */
                    double draftVal;

                    /**
                     * Formula used to get the total Draft:
                     * Draft =  Delivery Hank/Feed Hank
                     */
                    draftVal = deliveryHankStoD/feedHankStoD;


                    // Show ResultHolder
                    ResultHolder.setVisibility(View.VISIBLE);

                    // Move focus to the top of the layout
                    inputFields.requestFocus();


                    // Worked example: feed hank 0.5 and delivery hank 1.2 give 1.2 / 0.5 = 2.4,
                    // shown as 2.40. A feed hank of 0 gives Infinity, or NaN when delivery is also
                    // 0, and %.2f prints those as words.
                    resultTextOne.setText("Draft:");
                    // %.2f uses the default locale, so the separator may be a comma; no unit
                    // follows.
                    resultOne.setText(String.format("%.2f", draftVal)+"");

                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears without validation: both inputs and the result pair are emptied, then the
                // panel is hidden.
                feedHank.setText("");
                deliveryHank.setText("");


                resultTextOne.setText("");
                resultOne.setText("");


                // Focus moves only if topResult is focusable; otherwise requestFocus returns
                // false.
                inputFields.requestFocus();
                //Hide the Result UI
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
