/*
 * Computes a delivery in m/min by dividing the rotorSpeed field by the twistMeter field. onCreate
 * inflates the layout, applies regular and bold fonts to the labels, loads a banner ad and
 * attaches two listeners. The calculate listener does nothing beyond a toast and clearing the
 * output unless both fields pass NumberField.isNumber. The clear listener empties both inputs and
 * the result labels and hides the result block. The result block is visible only after a
 * successful calculation.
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

public class cat3_sec8_rotorDelivery extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups that follow depend on this layout having been set first.
        setContentView(R.layout.cat3_sec8_roto0del_layout);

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
        result1Text.setTypeface(typefaceRegular, Typeface.NORMAL);

        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request carries no options and loads in the background.
        adView.loadAd(adRequest);

        final TextInputEditText inputSpeed = findViewById(R.id.rotorSpeed);
        // Declared final so the anonymous listeners below can capture them.
        final TextInputEditText inputTwistMeter = findViewById(R.id.twistMeter);

        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is checked in trimmed form; on failure the result labels are cleared
                // and the block hidden before returning, so stale output is never left visible.
                if(!NumberField.isNumber(inputSpeed.getText().toString().trim()) || !NumberField.isNumber(inputTwistMeter.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    result1Text.setText("");
                    result1.setText("");
                    resultHolder.setVisibility(View.GONE);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                }

                // Double.valueOf skips leading and trailing whitespace, so the untrimmed text
                // parses like the trimmed text that passed the check.
                double valueSpeed = Double.valueOf(inputSpeed.getText().toString());
                double valueTM = Double.valueOf(inputTwistMeter.getText().toString());

                // Example: 90000 / 900 = 100, shown as "100.0000 m/min". A twist value of 0 gives
                // Infinity, or NaN when the speed is also 0, instead of an exception, and that
                // word is displayed.
                double resultRD = valueSpeed / valueTM;

                resultHolder.setVisibility(View.VISIBLE);
                topResult.requestFocus();

                result1Text.setText("Delivery:");
                // Four decimals, formatted in the default locale.
                result1.setText(String.format("%.4f",resultRD) + " m/min");
            }
        });

        // Brings the screen back to its starting state with both fields and both result labels
        // empty.
        findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputSpeed.setText("");
                inputTwistMeter.setText("");

                result1Text.setText("");
                result1.setText("");

                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
