/*
 * Estimates ring frame production per shift from five numeric inputs: flyRPM, noFly, effcien,
 * twistIn and rovingHan. onCreate binds the views, applies fonts, starts a banner ad load and
 * hides the result holder. The calculate and clear listeners share all five fields, the label and
 * value views and that holder. Calculate requires every field to pass the number check before it
 * computes and shows the result, and Clear empties all five fields and hides the result again.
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

public class cat3_sec7_ringProduction extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it must be set first.
        setContentView(R.layout.cat3_sec7_ring0pro_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        // Bold myFont3 goes on the button and headings, and regular myFont on the subtexts and
        // result label.
        Typeface myFont = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface myFont3 = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        calculateButton.setTypeface(myFont3, Typeface.NORMAL);
        welcomeText.setTypeface(myFont3, Typeface.NORMAL);
        welcomeSubtext.setTypeface(myFont, Typeface.NORMAL);
        resultText.setTypeface(myFont3, Typeface.NORMAL);
        resultSubtext.setTypeface(myFont, Typeface.NORMAL);
        resultTextOne.setTypeface(myFont, Typeface.NORMAL);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final TextInputEditText flyRPM = findViewById(R.id.flyerRPM);
        final TextInputEditText noFly = findViewById(R.id.noFlyer);
        final TextInputEditText effcien = findViewById(R.id.efficiency);
        final TextInputEditText twistIn = findViewById(R.id.twistInch);
        final TextInputEditText rovingHan = findViewById(R.id.rovingHank);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Kept hidden until all five inputs produce a result.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All five trimmed fields must pass NumberField.isNumber, and any single failure
                // takes this branch.
                if (!NumberField.isNumber(flyRPM.getText().toString().trim()) || !NumberField.isNumber(noFly.getText().toString().trim()) || !NumberField.isNumber(effcien.getText().toString().trim()) || !NumberField.isNumber(twistIn.getText().toString().trim()) || !NumberField.isNumber(rovingHan.getText().toString().trim())) {
                    Toast.makeText(
                            getApplicationContext(),
                            "Please fill up all the fields!",
                            Toast.LENGTH_SHORT
                    ).show();

                    // Clearing the label and value prevents a previous production figure from
                    // reappearing later.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            "Results are generated below!",
                            Toast.LENGTH_SHORT
                    ).show();
                    // The numerator multiplies flyRPM, 60, 8, noFly and effcien / 100, so an entry
                    // of 90 counts as 0.9. The denominator multiplies twistIn, 36, 840, rovingHan
                    // and 2.2046. Example: 10000, 400, 90, 20 and 30 give 1,728,000,000 /
                    // 40,000,262.4 ≈ 43.1997. A zero twistIn or rovingHan yields Infinity, or NaN
                    // if the numerator is also zero.
                    double Result1 = ((Double.valueOf(flyRPM.getText().toString())) * 60 * 8 * (Double.valueOf(noFly.getText().toString())) * ((Double.valueOf(effcien.getText().toString())) / 100)) / (((Double.valueOf(twistIn.getText().toString())) * 36 * 840 * (Double.valueOf(rovingHan.getText().toString())) * 2.2046));

                    ResultHolder.setVisibility(View.VISIBLE);
                    // Moves focus onto the topResult layout and off the five inputs.
                    inputFields.requestFocus();

                    resultTextOne.setText("Production of Ring Frame:");
                    // Uses four decimals in the default locale and adds the unit suffix, so the
                    // example shows 43.1997 kgs/shift.
                    resultOne.setText("" + (String.format("%.4f", Result1)) + " kgs/shift");

                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five inputs and the result text are cleared before the holder is hidden.
                flyRPM.setText("");
                noFly.setText("");
                effcien.setText("");
                twistIn.setText("");
                rovingHan.setText("");

                resultTextOne.setText("");
                resultOne.setText("");

                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
