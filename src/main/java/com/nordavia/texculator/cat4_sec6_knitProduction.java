/*
 * Estimates a knitting machine's output in kilograms per shift from seven machine and yarn inputs.
 * onCreate inflates the layout, styles the headings, requests an ad, and looks up the seven input
 * fields before wiring the calculate and clear buttons. Calculate runs only when every one of the
 * seven fields passes the number check, then evaluates a single formula and shows it in the result
 * panel. Clear empties all seven fields and hides the panel. The two listeners share only the
 * captured views, and each click reads the current field text afresh.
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

public class cat4_sec6_knitProduction extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run first, because every findViewById below searches the tree it
        // creates.
        setContentView(R.layout.cat4_sec6_knit0pro_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);

        TextView resultText = findViewById(R.id.resultText);

        Button calculateButton = findViewById(R.id.buttonCalculate);

        Button clearButton = findViewById(R.id.clearButton);

        LinearLayout inputFields = findViewById(R.id.topResult);

        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        // These fonts go to the headings, the result label and the calculate button only. The
        // seven input fields keep the layout's typeface.
        Typeface myFont = ResourcesCompat.getFont(this,R.font.montserrat_regular);
        Typeface myFontBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        calculateButton.setTypeface(myFontBold, Typeface.NORMAL);
        welcomeText.setTypeface(myFontBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(myFont, Typeface.NORMAL);
        resultText.setTypeface(myFontBold, Typeface.NORMAL);
        resultSubtext.setTypeface(myFont, Typeface.NORMAL);
        resultTextOne.setTypeface(myFont, Typeface.NORMAL);

        FirebaseAnalytics.getInstance(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads separately, so the production calculation works whether or not it fills.
        mAdView.loadAd(adRequest);

        // All seven fields feed the formula. If one is added or removed, the check, the parse
        // block, the formula and the clear listener all have to change together.
        TextInputEditText stitchLen = findViewById(R.id.stitchLength);
        TextInputEditText machineDi = findViewById(R.id.machineDia);
        TextInputEditText machineRP = findViewById(R.id.machineRPM);
        TextInputEditText machineGa = findViewById(R.id.machineGauge);
        TextInputEditText noFeed = findViewById(R.id.noFeeder);
        TextInputEditText yarnCou = findViewById(R.id.yarnCount);
        TextInputEditText efficien = findViewById(R.id.efficiency);



        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // The panel is hidden until all seven inputs pass the check.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every one of the seven fields must pass the check. Because && short-circuits,
                // checking stops at the first failing field, and any failure leads to the same
                // toast with no hint about which field was wrong. Each check runs on trimmed text.
                if (NumberField.isNumber(stitchLen.getText().toString().trim()) && NumberField.isNumber(machineDi.getText().toString().trim()) && NumberField.isNumber(machineRP.getText().toString().trim()) && NumberField.isNumber(machineGa.getText().toString().trim()) && NumberField.isNumber(noFeed.getText().toString().trim()) && NumberField.isNumber(yarnCou.getText().toString().trim()) && NumberField.isNumber(efficien.getText().toString().trim()))  {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // Each value is parsed separately from its raw text. The order of the
                    // multiplications in the formula only affects floating-point rounding, not the
                    // meaning of the result.
                    double finalStitch = Double.valueOf(stitchLen.getText().toString());
                    double finalMachineDia = Double.valueOf(machineDi.getText().toString());
                    double finalMachineRPM = Double.valueOf(machineRP.getText().toString());
                    double finalGauge = Double.valueOf(machineGa.getText().toString());
                    double finalFeeder = Double.valueOf(noFeed.getText().toString());
                    double finalYarnCount = Double.valueOf(yarnCou.getText().toString());
                    double finalEfficiency = Double.valueOf(efficien.getText().toString());

                    // Each input except yarn count scales the result linearly, while yarn count
                    // divides it. 3.1416 approximates pi. Example: stitch 0.3, diameter 30, rpm
                    // 25, gauge 24, feeders 90, efficiency 80 and count 30 give about 115.41. A
                    // zero yarn count gives Infinity or NaN, not an exception.
                    double result = ((finalStitch * 3.1416 * finalMachineDia * finalMachineRPM * finalGauge * finalFeeder * 60 * 8 * finalEfficiency) / (finalYarnCount * 76809.59999999999 * 2.2046 * 100));


                    ResultHolder.setVisibility(View.VISIBLE);
                    // Requests focus on the top layout, which takes it off the edit field when
                    // that layout accepts focus.
                    inputFields.requestFocus();
                    resultTextOne.setText("Production of Knitting M/C:");
                    // The example values give 115.412227, which is shown as "115.4122 kg/shift". A
                    // zero yarn count shows "Infinity kg/shift" or "NaN kg/shift". The decimal
                    // separator follows the device's default locale.
                    resultOne.setText(String.format("%.4f", result) + " kg/shift");



                } else {
                    // Any failing field ends up here. The earlier result is blanked and hidden, so
                    // old output never sits next to invalid inputs.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder.setVisibility(View.GONE);

                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clear empties all seven inputs and both result texts, then hides the panel, with
                // no validation.
                stitchLen.setText("");
                machineDi.setText("");
                machineRP.setText("");
                machineGa.setText("");
                noFeed.setText("");
                yarnCou.setText("");
                efficien.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();

                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
