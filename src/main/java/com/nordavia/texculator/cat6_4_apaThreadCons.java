/*
 * Activity screen that takes seam thickness, stitch density, seam width and seam length, and shows
 * thread consumption for stitch types 101, 301, 401 and 504. All view references are looked up
 * once in onCreate and captured as finals by two click listeners. The calculate listener validates
 * the four fields, then either fills and reveals the results panel or blanks and hides it. The
 * clear listener empties the inputs and results and hides the panel. The panel starts hidden, so
 * it appears only after a calculation whose four inputs all pass the number check.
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

public class cat6_4_apaThreadCons extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise every lookup
        // returns null and the first setTypeface call throws.
        setContentView(R.layout.cat6_4_app0thread_layout);

        TextView myText = findViewById(R.id.welcomeText);
        TextView mySubText = findViewById(R.id.welcomeSubtext);
        TextView mySubResultText = findViewById(R.id.resultSubtext);
        TextView myResultText = findViewById(R.id.resultText);

        Button myButton = findViewById(R.id.buttonCalculate);
        Button myButton2 = findViewById(R.id.clearButton);

        final LinearLayout myFocus = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        final TextView resultTextTwo = findViewById(R.id.result_text_2);
        final TextView resultTwo = findViewById(R.id.result_2);
        final TextView resultTextThree = findViewById(R.id.result_text_3);
        final TextView resultThree = findViewById(R.id.result_3);
        final TextView resultTextFour = findViewById(R.id.result_text_4);
        final TextView resultFour = findViewById(R.id.result_4);

        // Fonts come from app resources; bold goes to the button and headings, regular to
        // subtitles and the four result labels, while the result values keep the layout's font.
        Typeface wozRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface wozBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        myButton.setTypeface(wozBold, Typeface.NORMAL);
        myText.setTypeface(wozBold, Typeface.NORMAL);
        mySubText.setTypeface(wozRegular, Typeface.NORMAL);
        myResultText.setTypeface(wozBold, Typeface.NORMAL);
        mySubResultText.setTypeface(wozRegular, Typeface.NORMAL);
        resultTextOne.setTypeface(wozRegular, Typeface.NORMAL);
        resultTextTwo.setTypeface(wozRegular, Typeface.NORMAL);
        resultTextThree.setTypeface(wozRegular, Typeface.NORMAL);
        resultTextFour.setTypeface(wozRegular, Typeface.NORMAL);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // for banner ads
        AdView mAdView = findViewById(R.id.adView);
        // One banner ad request is built and loaded each time the screen is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final TextInputEditText seamTh = findViewById(R.id.seamThickness);
        final TextInputEditText stitchDe = findViewById(R.id.stitchDensity);
        final TextInputEditText seamWi = findViewById(R.id.seamWidth);
        final TextInputEditText seamLe = findViewById(R.id.seamLength);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden up front so the empty result rows are not shown before the first calculation.
        ResultHolder.setVisibility(View.GONE);

        // Same view as myButton, looked up again by its id.
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // All four trimmed fields must pass; the || chain stops at the first field that
                // fails.
                if (!NumberField.isNumber(seamTh.getText().toString().trim()) || !NumberField.isNumber(stitchDe.getText().toString().trim()) ||
                        !NumberField.isNumber(seamWi.getText().toString().trim()) || !NumberField.isNumber(seamLe.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    // Blanking every label and value before hiding keeps stale results from an
                    // earlier run out of view.
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultTextFour.setText("");
                    resultFour.setText("");
                    ResultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    // Parsing happens only in this branch, after every field has passed the check
                    // above.
                    double seamThickness = Double.valueOf(seamTh.getText().toString());
                    double stitchDensity = Double.valueOf(stitchDe.getText().toString());
                    double seamWidth = Double.valueOf(seamWi.getText().toString());
                    double seamLength = Double.valueOf(seamLe.getText().toString());

                    // Shared by types 101, 301 and 401, which differ only in the constant added to
                    // it. Example: thickness 0.1 and density 10 give 2 × 0.1 × 10 = 2.
                    double thicknessTerm = 2 * seamThickness * stitchDensity;

                    ResultHolder.setVisibility(View.VISIBLE);
                    // Focus moves to the top result row once the panel becomes visible.
                    myFocus.requestFocus();

                    resultTextOne.setText("Consumption for Type-101:");
                    // With thicknessTerm 2 and length 10, (2 + 3) × 10 = 50.0000 inch; %.4f always
                    // prints four decimals, using the decimal separator of the device's default
                    // locale.
                    resultOne.setText(String.format("%.4f", (thicknessTerm + 3) * seamLength) + " inch");

                    resultTextTwo.setText("Consumption for Type-301:");
                    // Same inputs: (2 + 2) × 10 = 40.0000 inch.
                    resultTwo.setText(String.format("%.4f", (2 + thicknessTerm) * seamLength) + " inch");

                    resultTextThree.setText("Consumption for Type-401:");
                    // Same inputs: (2 + 4) × 10 = 60.0000 inch.
                    resultThree.setText(String.format("%.4f", (thicknessTerm + 4) * seamLength) + " inch");

                    resultTextFour.setText("Consumption for Type-504:");
                    // Type 504 does not use thicknessTerm, and thickness and width each count four
                    // times. Example: thickness 0.1, width 0.25, density 10 and length 10 give (3
                    // + 4 + 10) × 10 = 170.0000 inch.
                    resultFour.setText(String.format("%.4f", (3 + (4 * seamThickness * stitchDensity) + (4 * seamWidth * stitchDensity)) * seamLength) + " inch");
                }
            }
        });

        // Resets the screen to its starting state: all four inputs and all result rows are emptied
        // and the panel is hidden.
        myButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                seamTh.setText("");
                stitchDe.setText("");
                seamWi.setText("");
                seamLe.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                resultTextFour.setText("");
                resultFour.setText("");
                myFocus.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
