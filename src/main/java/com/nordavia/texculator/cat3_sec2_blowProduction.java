/*
 * Computes blowroom production in pounds per hour from calender speed, lap count, scatcher number,
 * waste percentage and efficiency. onCreate looks up the views, sets fonts, loads a banner ad and
 * hides the result block. Two listeners then share the captured fields. The calculate listener
 * parses all five only after each passes NumberField.isNumber, and shows a single value. The clear
 * listener empties every field and the result and hides the block.
 */
package com.nordavia.texculator;

import android.annotation.SuppressLint;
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

@SuppressLint("SetTextI18n")
public class cat3_sec2_blowProduction extends Activity{

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the view lookups below, which search this layout.
        setContentView(R.layout.cat3_sec2_blow0pro_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        Typeface montserrat_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserrat_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        // Implement font
        calculateButton.setTypeface(montserrat_bold, Typeface.NORMAL);
        welcomeText.setTypeface(montserrat_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultText.setTypeface(montserrat_bold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextOne.setTypeface(montserrat_regular, Typeface.NORMAL);

        //Firebase Analitics Call Declaration
        FirebaseAnalytics firebaseAnalytics;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        //Banner ad
        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads once per screen creation, whether or not a calculation runs.
        adView.loadAd(adRequest);

        //Editext Declaration
        final TextInputEditText speedCalen = findViewById(R.id.speedCalender);
        final TextInputEditText lapCt = findViewById(R.id.lapCount);
        final TextInputEditText scatchNo = findViewById(R.id.scatcherNo);
        final TextInputEditText wastePercentage = findViewById(R.id.wastePercent);
        final TextInputEditText efficien = findViewById(R.id.efficiency);

        //Layout Declaration
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until a calculation whose inputs pass the check.
        ResultHolder.setVisibility(View.GONE);

        // calculate button computes and shows the result
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check that all fields are filled
                if (NumberField.isNumber(speedCalen.getText().toString().trim()) && NumberField.isNumber(lapCt.getText().toString().trim()) && NumberField.isNumber(scatchNo.getText().toString().trim())
                        && NumberField.isNumber(wastePercentage.getText().toString().trim()) && NumberField.isNumber(efficien.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // The production below multiplies speed by the kept fraction, the efficiency
                    // fraction and the scatcher number, then by 60 / (lap count × 30240). Worked:
                    // speed 1000, waste 5, efficiency 80, 2 scatchers and lap count 1 give 1000 ×
                    // 0.95 × 0.8 × 2 × 60 / 30240 ≈ 3.0159.
                    double speed_calender = Double.valueOf(speedCalen.getText().toString());
                    double lap_count = Double.valueOf(lapCt.getText().toString());
                    double scatcher_number = Double.valueOf(scatchNo.getText().toString());
                    double waste_percentage = Double.valueOf(wastePercentage.getText().toString());
                    // Waste percentage and efficiency are typed as percentages: the product keeps
                    // (100 - waste) / 100 of the material and runs at efficiency / 100.
                    double efficiency = Double.valueOf(efficien.getText().toString());


                    // Blowroom production calculation:
                    double blowroom_production = (speed_calender) * ((100 - waste_percentage) / 100) * (efficiency / 100)* (scatcher_number) * (60.00/(lap_count * 30240));

                    // Showing the results
                    ResultHolder.setVisibility(View.VISIBLE);
                    // Moves focus to the top result container and off the input fields.
                    topResult.requestFocus();
                    resultTextOne.setText("Production of Blowroom:");
                    // A lap count of 0 makes the divisor zero and prints Infinity or NaN. A waste
                    // above 100 makes the result negative. %.4f follows the device locale.
                    resultOne.setText(String.format("%.4f",blowroom_production) + "  lbs/hr");


                } else {
                    // A failed check clears the label and the value, so an earlier production
                    // figure does not stay on screen.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
            }
        });

        // clear is button to clear everything
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets all five inputs and the result, then moves focus and hides the block, as
                // the failure path does.
                speedCalen.setText("");
                lapCt.setText("");
                scatchNo.setText("");
                wastePercentage.setText("");
                efficien.setText("");
                resultTextOne.setText("");
                resultOne.setText("");

                topResult.requestFocus();
                ResultHolder.setVisibility(View.GONE);

            }
        });

    }
}
