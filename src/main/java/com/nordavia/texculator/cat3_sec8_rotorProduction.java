/*
 * Computes production in kg/hr from four inputs: the deliverySpeed, noRotor, yarnCount and
 * efficiency fields. onCreate sets up the layout, fonts and a banner ad and attaches two listeners
 * that share only the captured final view references. The calculate listener checks all four
 * fields and parses them. It multiplies speed by 0.03546, the rotor count and the efficiency taken
 * as a fraction, then divides by the yarn count and shows the figure. The clear listener empties
 * everything and hides the result block.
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

public class cat3_sec8_rotorProduction extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below search this inflated hierarchy, so the layout must be set before them.
        setContentView(R.layout.cat3_sec8_roto0pro_layout);

        TextView welcomeTextView = findViewById(R.id.welcomeText);
        TextView welcomeTextViewSub = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);

        TextView resultTextView = findViewById(R.id.resultText);

        Button buttonCal = findViewById(R.id.buttonCalculate);

        final LinearLayout topResult = findViewById(R.id.topResult);

        final TextView result1Text = findViewById(R.id.result_text_1);
        final TextView result1 = findViewById(R.id.result_1);

        Typeface typefaceRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface typefaceBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        buttonCal.setTypeface(typefaceBold, Typeface.NORMAL);
        welcomeTextView.setTypeface(typefaceBold, Typeface.NORMAL);
        welcomeTextViewSub.setTypeface(typefaceRegular, Typeface.NORMAL);
        resultTextView.setTypeface(typefaceBold, Typeface.NORMAL);
        resultSubtext.setTypeface(typefaceRegular, Typeface.NORMAL);
        // Only the label is restyled; the value view result1 keeps the font from the layout.
        result1Text.setTypeface(typefaceRegular, Typeface.NORMAL);

        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request has no options and loads in the background without delaying the screen.
        adView.loadAd(adRequest);

        final TextInputEditText inputDS = findViewById(R.id.deliverySpeed);
        final TextInputEditText inputNR = findViewById(R.id.noRotor);
        final TextInputEditText inputYC = findViewById(R.id.yarnCount);
        // Declared final so the anonymous listeners can capture them.
        final TextInputEditText inputEff = findViewById(R.id.efficiency);

        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        // The result block stays hidden until a calculation passes the check below.
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four trimmed fields must pass; a single failure clears the result
                // labels, hides the block and returns before any parsing.
                if(!NumberField.isNumber(inputDS.getText().toString().trim()) || !NumberField.isNumber(inputNR.getText().toString().trim())
                || !NumberField.isNumber(inputYC.getText().toString().trim()) || !NumberField.isNumber(inputEff.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    result1Text.setText("");
                    result1.setText("");
                    resultHolder.setVisibility(View.GONE);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                }

                // Double.valueOf ignores leading and trailing whitespace, so the untrimmed text
                // parses to the value that passed the trimmed check.
                double valueSpeed = Double.valueOf(inputDS.getText().toString());
                double valueNR = Double.valueOf(inputNR.getText().toString());
                double valueYC = Double.valueOf(inputYC.getText().toString());
                double valueEff = Double.valueOf(inputEff.getText().toString());

                // Example: 100 × 0.03546 × 200 × (90 / 100) / 20 = 638.28 / 20 = 31.914, shown
                // as "31.9140 kg/hr". A yarn count of 0 gives Infinity or NaN instead of an
                // exception. Efficiency above 100 is not capped.
                double resultP = (valueSpeed * 0.03546 * valueNR * (valueEff / 100)) / (valueYC);

                resultHolder.setVisibility(View.VISIBLE);
                topResult.requestFocus();

                result1Text.setText("Production:");
                // Four decimals, formatted in the default locale.
                result1.setText(String.format("%.4f",resultP) + " kg/hr");
            }
        });

        // Resets all four inputs and both result labels and hides the result block, returning the
        // screen to its state after onCreate.
        findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDS.setText("");
                inputNR.setText("");
                inputYC.setText("");
                inputEff.setText("");

                result1Text.setText("");
                result1.setText("");

                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
