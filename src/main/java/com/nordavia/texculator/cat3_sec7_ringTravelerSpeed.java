/*
 * Computes a speed from two inputs on one screen. onCreate inflates the layout, styles the labels,
 * starts a banner ad load and wires two buttons. The calculate listener checks both fields with
 * NumberField.isNumber and parses them. It multiplies the spindleSpeed value by the ringDia value
 * and 3.1416, divides by 60000 and shows the result in m/sec. The clear listener empties the
 * inputs and the output and hides the result block, and the listeners share only the final view
 * references captured here.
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

public class cat3_sec7_ringTravelerSpeed extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this inflated hierarchy, so the layout must be set
        // first or the lookups return null.
        setContentView(R.layout.cat3_sec7_ring0tra_layout);

        TextView welcomeTextView = findViewById(R.id.welcomeText);
        TextView welcomeTextViewSub = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);

        TextView resultTextView = findViewById(R.id.resultText);

        Button buttonCal = findViewById(R.id.buttonCalculate);
        Button buttonClear = findViewById(R.id.clearButton);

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
        // Only the label is restyled; the value view result1 keeps whatever font the layout gives
        // it.
        result1Text.setTypeface(typefaceRegular, Typeface.NORMAL);

        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request has no extra options, and the ad loads in the background without holding up
        // the screen.
        adView.loadAd(adRequest);

        final TextInputEditText inputSS = findViewById(R.id.spindleSpeed);
        final TextInputEditText inputRD = findViewById(R.id.ringDia);

        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        // The result block starts hidden and becomes visible only after a calculation passes the
        // check.
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are checked in trimmed form; a failure clears any earlier result and
                // hides the block before returning, so an old value never stays on screen.
                if(!NumberField.isNumber(inputSS.getText().toString().trim()) || !NumberField.isNumber(inputRD.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    result1Text.setText("");
                    result1.setText("");
                    resultHolder.setVisibility(View.GONE);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                }

                // Double.valueOf ignores leading and trailing whitespace, so parsing the untrimmed
                // text gives the same number as the trimmed text that was checked.
                double valueSS = Double.valueOf(inputSS.getText().toString());
                double valueRD = Double.valueOf(inputRD.getText().toString());

                // Example: 15000 × 45 = 675000, times 3.1416 = 2120580, divided by 60000 = 35.343,
                // shown as "35.3430 m/sec"; a zero in either field gives 0.0000.
                double resultRTS = (valueSS * valueRD * 3.1416) / (60000);

                resultHolder.setVisibility(View.VISIBLE);
                topResult.requestFocus();

                result1Text.setText("Traveller Speed:");
                // Four decimals, formatted in the default locale, so the decimal separator follows
                // the device settings.
                result1.setText(String.format("%.4f", resultRTS) + " m/sec");
            }
        });

        // Returns the screen to its starting state: empty inputs, empty labels and a hidden result
        // block.
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputSS.setText("");
                inputRD.setText("");

                result1Text.setText("");
                result1.setText("");

                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
