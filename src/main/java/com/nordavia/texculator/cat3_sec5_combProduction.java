/*
 * Computes production in kilograms per hour, per eight-hour shift and per day from seven numeric
 * inputs, with the whole screen wired up inside onCreate. onCreate inflates the layout, looks up
 * the views, applies two fonts, starts a banner ad load and hides the result panel; the two click
 * listeners then share those local view references and keep no other state. Calculate validates
 * all seven fields before parsing any, then either blanks and hides the results or fills three
 * label and value pairs; clear empties every input and output and hides the panel again.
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

public class cat3_sec5_combProduction extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, since they search the
        // tree it inflates; otherwise each returns null and the first setTypeface call throws.
        setContentView(R.layout.cat3_sec5_com0pro_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        TextView resultTextTwo = findViewById(R.id.result_text_2);
        TextView resultTwo = findViewById(R.id.result_2);

        TextView resultTextThree = findViewById(R.id.result_text_3);
        TextView resultThree = findViewById(R.id.result_3);


        Typeface montserrat_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserrat_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        /* Setting font */
        calculateButton.setTypeface(montserrat_bold,Typeface.NORMAL);

        welcomeText.setTypeface(montserrat_bold, Typeface.NORMAL);

        welcomeSubtext.setTypeface(montserrat_regular,Typeface.NORMAL);

        resultText.setTypeface(montserrat_bold, Typeface.NORMAL);

        resultSubtext.setTypeface(montserrat_regular,Typeface.NORMAL);

        resultTextOne.setTypeface(montserrat_regular,Typeface.NORMAL);

        resultTextTwo.setTypeface(montserrat_regular,Typeface.NORMAL);

        resultTextThree.setTypeface(montserrat_regular,Typeface.NORMAL);


        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        // Initialization of variables
        TextInputEditText nipsMin = findViewById(R.id.nipsMin);
        TextInputEditText feedNip = findViewById(R.id.feedNip);
        TextInputEditText lapHank = findViewById(R.id.lapHank);
        TextInputEditText noMachine = findViewById(R.id.noMachine);
        TextInputEditText noHead = findViewById(R.id.noHead);
        TextInputEditText noilPercent = findViewById(R.id.noilPercent);
        TextInputEditText efficiency = findViewById(R.id.efficiency);


        //Find LinearLayout by id
        LinearLayout ResultHolder = findViewById(R.id.resultHolder);

        // Automatically hide the ResultHolder when the screen opens
        ResultHolder.setVisibility(View.GONE);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The || chain short-circuits, so checking stops at the first field whose trimmed
                // text NumberField.isNumber rejects; a single bad field sends the tap to this
                // branch and none of the fields is parsed.
                if (!NumberField.isNumber(nipsMin.getText().toString().trim()) || !NumberField.isNumber(feedNip.getText().toString().trim()) || !NumberField.isNumber(lapHank.getText().toString().trim()) || !NumberField.isNumber(noMachine.getText().toString().trim()) || !NumberField.isNumber(noHead.getText().toString().trim()) || !NumberField.isNumber(noilPercent.getText().toString().trim()) || !NumberField.isNumber(efficiency.getText().toString().trim())) {
                    /**
                     * NOTE: FILL UP EMPTY FIELDS TO CALCULATE
                     */

                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();

                    // Blanking the three pairs as well as hiding the panel leaves nothing from an
                    // earlier result in the views after a failed tap.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    resultTextTwo.setText("");
                    resultTwo.setText("");

                    resultTextThree.setText("");
                    resultThree.setText("");

                    // Hide result UI upon failing to meet the conditions.
                    ResultHolder.setVisibility(View.GONE);


                } else {

                    // Shown before any arithmetic; a zero in any multiplied field, or a noil of
                    // exactly 100, still reaches here and displays 0.0000 kg.
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    /**
                     * COMMENCE THE CALCULATION
                     */
                    /* String to Decimal */
                    double nipsMinStoD = Double.valueOf(nipsMin.getText().toString());
                    // Double.valueOf drops leading and trailing whitespace itself, so parsing the
                    // untrimmed text reads the same number that was checked in trimmed form.
                    double feedNipStoD = Double.valueOf(feedNip.getText().toString());
                    double lapHankStoD = Double.valueOf(lapHank.getText().toString());
                    double noMachineStoD = Double.valueOf(noMachine.getText().toString());
                    double noHeadStoD = Double.valueOf(noHead.getText().toString());
                    double noilPercentStoD = Double.valueOf(noilPercent.getText().toString());
                    double efficiencyStoD = Double.valueOf(efficiency.getText().toString());

                    /* Conversion to specific base */
                    double nipsPerHour = nipsMinStoD * 60;
                    // The factor 60 turns nips per minute into nips per hour, and the two
                    // divisions by 1000 together scale the product down by one million.
                    double feedNipKilo = feedNipStoD/1000;
                    double lapHankKilo = lapHankStoD/1000;

                    /* Convert percentage into decimal */
                    double noilFactor = (100-noilPercentStoD)/100;
                    // Noil becomes the fraction kept and efficiency a plain fraction: noil 15
                    // gives 0.85, efficiency 90 gives 0.9. No range is enforced, so a noil above
                    // 100 turns the product negative.
                    double efficiencyFactor = efficiencyStoD/100;

                    // Worked example: 200 nips/min, feed 5, lap hank 60, 2 machines, 8 heads, noil
                    // 15 and efficiency 90 give 12000 × 0.005 × 0.06 × 2 × 8 × 0.85 × 0.9 = 44.064
                    // kg per hour, 352.512 per shift and 1057.536 per day. Each value is
                    // recomputed from the factors, not from the hourly one, so editing one formula
                    // leaves the other two unchanged.
                    double perHourValue;
                    double perShiftValue;
                    double perDayValue;

                    /**
                     * Formula used to get the total production per hour:
                     * Production = Nips per minute * 60 * Feed per nip/1000 * Lap Hank/1000 * No. of Machines * No. of Head per machine * (100 - Noil %)/100 * Efficiency %/100
                     */

                    // Per hour
                    perHourValue = (nipsPerHour * feedNipKilo * lapHankKilo * noMachineStoD * noHeadStoD * noilFactor * efficiencyFactor);

                    // Per shift: 8 hours
                    perShiftValue = 8 * nipsPerHour * feedNipKilo * lapHankKilo * noMachineStoD * noHeadStoD * noilFactor * efficiencyFactor;

                    // Per day: 24 hours
                    perDayValue = nipsPerHour * 24 * feedNipKilo * lapHankKilo * noMachineStoD * noHeadStoD * noilFactor * efficiencyFactor;


                    // Show ResultHolder
                    ResultHolder.setVisibility(View.VISIBLE);

                    // Move focus to the top of the layout
                    inputFields.requestFocus();


                    // %.4f rounds to four decimals in the default locale, so the separator may be
                    // a comma; kg is appended as fixed text.
                    resultTextOne.setText("Per Hour Production:");
                    resultOne.setText(String.format("%.4f", perHourValue)+" kg");

                    resultTextTwo.setText("Per Shift Production:");
                    resultTwo.setText(String.format("%.4f", perShiftValue)+" kg");

                    resultTextThree.setText("Per Day Production:");
                    resultThree.setText(String.format("%.4f", perDayValue)+" kg");

                }
            }
        });

        // Needs no validation: it empties the seven inputs and the three result pairs, then hides
        // the panel as on first display.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nipsMin.setText("");
                feedNip.setText("");
                lapHank.setText("");
                noMachine.setText("");
                noHead.setText("");
                noilPercent.setText("");
                efficiency.setText("");

                resultTextOne.setText("");
                resultOne.setText("");

                resultTextTwo.setText("");
                resultTwo.setText("");

                resultTextThree.setText("");
                resultThree.setText("");

                // requestFocus moves focus only if the topResult layout is focusable; otherwise it
                // returns false and focus stays where it was.
                inputFields.requestFocus();
                //Hide the Result UI
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
