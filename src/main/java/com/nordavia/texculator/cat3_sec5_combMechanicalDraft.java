/*
 * Computes a comber's mechanical draft by reducing a given actual draft by a waste percentage,
 * shown to two decimals. onCreate sets the layout, applies two Montserrat weights, loads an ad,
 * and wires two listeners. Both listeners share the draft and waste fields, two result text views
 * and the result holder. Calculate checks both fields, then shows the result, or blanks and hides
 * it. Clear empties the fields and hides the holder.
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

public class cat3_sec5_combMechanicalDraft extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The actualDraft, wastePercent and result ids looked up below must be present in this
        // layout, or the calls made on those views would throw.
        setContentView(R.layout.cat3_sec5_com0mdraft_layout);

        TextView welcomeTextView = findViewById(R.id.welcomeText);
        TextView welcomeSubtextView = findViewById(R.id.welcomeSubtext);
        TextView resultSubtextView = findViewById(R.id.resultSubtext);
        TextView resultTextView = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        //Font family
        final Typeface typeface1 = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        final Typeface typeface3 = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        //Font applied
        calculateButton.setTypeface(typeface3, Typeface.NORMAL);
        welcomeTextView.setTypeface(typeface3, Typeface.NORMAL);
        welcomeSubtextView.setTypeface(typeface1, Typeface.NORMAL);
        resultTextView.setTypeface(typeface3, Typeface.NORMAL);
        resultSubtextView.setTypeface(typeface1, Typeface.NORMAL);
        resultTextOne.setTypeface(typeface1, Typeface.NORMAL);

        //Obtain the FirebaseAnalytics instance
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);

        AdView androidAdView = findViewById(R.id.adView);
        AdRequest androidAdRequest = new AdRequest.Builder().build();
        androidAdView.loadAd(androidAdRequest);

        // The draft value is scaled down by the waste value, so the two fields play different
        // roles and cannot be swapped.
        final TextInputEditText actualDra = findViewById(R.id.actualDraft);
        final TextInputEditText wastePer = findViewById(R.id.wastePercent);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden at start so that the result area appears only after a valid calculation.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank fields and text that is not a number are rejected; numbers go
                        // straight to parsing.
                        if (!NumberField.isNumber(actualDra.getText().toString().trim()) ||
                                !NumberField.isNumber(wastePer.getText().toString().trim())) {
                            // A failed check blanks and hides the previous draft so it cannot stay
                            // beside changed inputs.
                            Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                            resultTextOne.setText("");
                            resultOne.setText("");
                            ResultHolder.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                            // Both fields are parsed from their untrimmed text, and Double.valueOf
                            // ignores surrounding whitespace.
                            double actual = Double.valueOf(actualDra.getText().toString());
                            double waste = Double.valueOf(wastePer.getText().toString());

                            //Formula to find out Mechanical Draft of a Comber
                            double result = actual * ((100 - waste) / 100);

                            // Example: actual draft 80 with waste 15 gives 80 × 0.85 = 68.00. A
                            // waste of 0 leaves the draft unchanged, a waste of 100 gives 0.00,
                            // and a waste above 100 makes the result negative. There is no
                            // division by an input here, so zero values never produce Infinity.
                            ResultHolder.setVisibility(View.VISIBLE);
                            inputFields.requestFocus();
                            resultTextOne.setText("Mechanical Draft:");
                            // %.2f rounds half-up to two places in the default locale, so 67.996
                            // would show as 68.00.
                            resultOne.setText("" + String.format("%.2f", result));
                        }
                    }
                }
        );

        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear empties both inputs and both result texts, then hides the holder,
                        // which returns the screen to its starting state.
                        actualDra.setText("");
                        wastePer.setText("");
                        resultTextOne.setText("");
                        resultOne.setText("");
                        inputFields.requestFocus();
                        ResultHolder.setVisibility(View.GONE);
                    }
                }
        );
    }
}
