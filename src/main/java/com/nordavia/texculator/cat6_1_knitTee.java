/*
 * Computes knitted-garment fabric consumption from five numbers: body length, sleeve length, half
 * chest width, fabric GSM and an allowance. onCreate finds the views, applies fonts, loads a
 * banner ad and hides the result panel. It then wires a Calculate listener and a Clear listener
 * that share the captured view references. Calculate checks all five fields, computes one product,
 * and shows it per piece and per dozen in two rows; on bad input it blanks the rows and hides the
 * panel. Clear resets everything.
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

public class cat6_1_knitTee extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat6_1_app0knitt_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);


        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);

        final LinearLayout topLayout = findViewById(R.id.topResult);

        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);

        final TextView resultTextTwo = findViewById(R.id.result_text_2);
        final TextView resultTwo = findViewById(R.id.result_2);

        Typeface face_reg = ResourcesCompat.getFont(this,R.font.montserrat_regular);
        Typeface face_bold = ResourcesCompat.getFont(this,R.font.montserrat_bold);


        calculateButton.setTypeface(face_bold, Typeface.NORMAL);
        welcomeText.setTypeface(face_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(face_reg,Typeface.NORMAL);

        resultText.setTypeface(face_bold,Typeface.NORMAL);
        resultSubtext.setTypeface(face_reg, Typeface.NORMAL);
        resultTextOne.setTypeface(face_reg, Typeface.NORMAL);
        resultTextTwo.setTypeface(face_reg, Typeface.NORMAL);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Banner Ad initialization
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Read only inside the click listeners. Each tap reparses them, so nothing is cached
        // between taps.
        final TextInputEditText body_length = findViewById(R.id.body_length);
        final TextInputEditText sleeve_length = findViewById(R.id.sleeve_length);
        final TextInputEditText haff_chest_width = findViewById(R.id.half_chest_width);
        final TextInputEditText fabric_GSM = findViewById(R.id.fabric_GSM);
        final TextInputEditText allowance = findViewById(R.id.allowance);


        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until the first successful calculation.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Blank or whitespace-only fields and text that is not a number are rejected. The
                // five values are then parsed with Double.valueOf.
                if(!(!NumberField.isNumber(body_length.getText().toString().trim()) || !NumberField.isNumber(sleeve_length.getText().toString().trim()) || !NumberField.isNumber(haff_chest_width.getText().toString().trim())
                        || !NumberField.isNumber(fabric_GSM.getText().toString().trim()) || !NumberField.isNumber(allowance.getText().toString().trim()))) {
                    // Runs only when all five fields pass the check, because the condition negates
                    // "any field is not a number".
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    double body = Double.valueOf(body_length.getText().toString());
                    double sleeve = Double.valueOf(sleeve_length.getText().toString());
                    double half_chest_width = Double.valueOf(haff_chest_width.getText().toString());
                    double gsm = Double.valueOf(fabric_GSM.getText().toString());
                    double allow = Double.valueOf(allowance.getText().toString());

                    // The allowance is added once to the length sum and once to the width, and the
                    // width term is doubled. For body 70, sleeve 20, allowance 5, width 50 and GSM
                    // 160: (70 + 20 + 5) × (50 + 5) × 2 × 160 = 95 × 55 × 320 = 1,672,000.
                    double consumption = (body + sleeve + allow) * (half_chest_width + allow) * 2 * gsm;

                    ResultHolder.setVisibility(View.VISIBLE);
                    topLayout.requestFocus();

                    //Display results
                    resultTextOne.setText("Fabric Consumption/pc:");
                    // Dividing by 10,000,000 gives the per-piece figure shown as kg: 1,672,000 /
                    // 10,000,000 prints as 0.1672.
                    resultOne.setText(String.format("%.4f", consumption/10000000) + "  kg"
                    );

                    resultTextTwo.setText("Fabric Consumption/doz:");
                    // The per-dozen value is the same product times 12 before the division:
                    // 20,064,000 / 10,000,000 = 2.0064. Both rows use four decimals in the default
                    // locale.
                    resultTwo.setText(String.format("%.4f", consumption*12/10000000) + "  kg"
                    );


                } else {
                    // Both rows are blanked and the panel is hidden, so an earlier result never
                    // stays on screen with invalid input.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();

                    resultTextOne.setText("");
                    resultOne.setText("");

                    resultTextTwo.setText("");
                    resultTwo.setText("");


                    ResultHolder.setVisibility(View.GONE);
                }
            }
        });

        //Clear all input fields
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clear skips validation and empties the five inputs and both result rows.
                body_length.setText("");
                sleeve_length.setText("");
                haff_chest_width.setText("");
                fabric_GSM.setText("");
                allowance.setText("");

                resultTextOne.setText("");
                resultOne.setText("");

                resultTextTwo.setText("");
                resultTwo.setText("");


                // Focus leaves the emptied fields before the panel is hidden.
                topLayout.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });

    }
}
