/*
 * Estimates carding production per hour from six inputs: doffer speed and diameter, sliver hank,
 * tension draft, waste percentage and efficiency. onCreate inflates the layout, sets the fonts,
 * starts an ad load and hides the result holder. On a calculate press, all six fields must pass
 * NumberField.isNumber before any is parsed. The listener then turns the doffer surface speed into
 * sliver output, reduces it by efficiency and waste, and divides it by the hank and a fixed
 * factor. The clear listener resets all six inputs and the result and hides the holder.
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

public class cat3_sec3_cardProduction extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every view lookup below needs this layout, so it must come first.
        setContentView(R.layout.cat3_sec3_card0pro_layout);

        // views and fonts
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);

        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);

        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        Typeface font_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface font_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        calculateButton.setTypeface(font_bold, Typeface.NORMAL);
        welcomeText.setTypeface(font_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(font_regular, Typeface.NORMAL);
        resultText.setTypeface(font_bold, Typeface.NORMAL);
        resultSubtext.setTypeface(font_regular, Typeface.NORMAL);
        resultTextOne.setTypeface(font_regular, Typeface.NORMAL);


        // add firebase
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // add ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // input fields
        TextInputEditText dofRPM_obj = findViewById(R.id.dofferRPM);
        TextInputEditText dofDia_obj = findViewById(R.id.dofferDia);
        TextInputEditText sliverHan_obj = findViewById(R.id.sliverHank);
        TextInputEditText tensionDraf_obj = findViewById(R.id.tensionDraft);
        TextInputEditText wastePer_obj = findViewById(R.id.wastePercent);
        TextInputEditText efficien_obj = findViewById(R.id.efficiency);

        // hide result window
        final LinearLayout ResultHolder_obj = findViewById(R.id.resultHolder);
        // The result block is hidden until the first valid calculation.
        ResultHolder_obj.setVisibility(View.GONE);

        // calculate on button click
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in a different order from the one they are declared in,
                // but all six must pass, and && stops at the first field that fails.
                if (    NumberField.isNumber(dofRPM_obj.getText().toString().trim()) &&
                        NumberField.isNumber(wastePer_obj.getText().toString().trim()) &&
                        NumberField.isNumber(dofDia_obj.getText().toString().trim()) &&
                        NumberField.isNumber(sliverHan_obj.getText().toString().trim()) &&
                        NumberField.isNumber(efficien_obj.getText().toString().trim()) &&
                        NumberField.isNumber(tensionDraf_obj.getText().toString().trim())) {

                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // Double.valueOf skips surrounding whitespace by itself, so the values parse
                    // just as the trimmed texts were checked.
                    double dofRPM = Double.valueOf(dofRPM_obj.getText().toString());
                    double dofDia = Double.valueOf(dofDia_obj.getText().toString());
                    double sliverHan = Double.valueOf(sliverHan_obj.getText().toString());
                    double tensionDraf = Double.valueOf(tensionDraf_obj.getText().toString());
                    double wastePer = Double.valueOf(wastePer_obj.getText().toString());
                    double efficien = Double.valueOf(efficien_obj.getText().toString());


                    // dofDia * 3.1416 approximates the doffer circumference. Multiplying by rpm
                    // and 60 and by the tension draft gives the output length, which
                    // efficiency/100 and (100 - waste)/100 then scale down. The divisor is hank *
                    // 30240. Example: diameter 27, rpm 30, tension 1, efficiency 100, waste 0 and
                    // hank 0.15 give 152681.76 / 4536 = 33.66. A hank of 0 makes the divisor zero
                    // and gives Infinity.
                    double result = (dofDia * 3.1416 * dofRPM * 60 * tensionDraf * (efficien/100) * ((100-wastePer)/100) )/ (sliverHan * (40 * 756));

                    // show result window
                    ResultHolder_obj.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();

                    resultTextOne.setText("Production of Carding m/c:");
                    // The unit text is added after the four-decimal figure, so a locale that uses
                    // a comma separator still ends in " lb/hr".
                    resultOne.setText(String.format("%.4f", result) + " lb/hr");


                } else {
                    // some fields are empty
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    // Clearing the result labels keeps an earlier valid figure from showing next
                    // to inputs that were rejected.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder_obj.setVisibility(View.GONE);

                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear the results
                dofRPM_obj.setText("");
                dofDia_obj.setText("");
                sliverHan_obj.setText("");
                tensionDraf_obj.setText("");
                wastePer_obj.setText("");
                efficien_obj.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();

                ResultHolder_obj.setVisibility(View.GONE);
            }
        });

    }

}
