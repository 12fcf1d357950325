/*
 * Computes a winding speed from four inputs: the rollerSpeed, rollerDia, emptyBobbin and
 * fullBobbin fields. onCreate sets the layout, fonts and a banner ad, then attaches a calculate
 * listener and a clear listener. The calculate listener validates all four fields and parses them.
 * It divides roller diameter times roller speed by the mean of the two bobbin values and shows one
 * figure in inch/min. The clear listener empties every field and the result labels and hides the
 * result block. The two listeners share only the final view references captured in onCreate.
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

public class cat3_sec7_ringWindingSpeed extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which search this inflated view hierarchy.
        setContentView(R.layout.cat3_sec7_ring0wind_layout);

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
        adView.loadAd(adRequest);

        // Declared final so the anonymous listeners can capture them.
        final TextInputEditText inputRS = findViewById(R.id.rollerSpeed);
        final TextInputEditText inputRD = findViewById(R.id.rollerDia);
        final TextInputEditText inputEB = findViewById(R.id.emptyBobbin);
        final TextInputEditText inputFB = findViewById(R.id.fullBobbin);

        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields must pass; any failure clears the result labels and hides the
                // block before returning, so the parsing below only runs once every field has
                // passed the check.
                if(!NumberField.isNumber(inputRS.getText().toString().trim()) || !NumberField.isNumber(inputRD.getText().toString().trim())
                || !NumberField.isNumber(inputEB.getText().toString().trim()) || !NumberField.isNumber(inputFB.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    result1Text.setText("");
                    result1.setText("");
                    resultHolder.setVisibility(View.GONE);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                }

                // Double.valueOf tolerates surrounding whitespace, so the untrimmed text parses to
                // the same value as the trimmed text checked above.
                double valueRS = Double.valueOf(inputRS.getText().toString());
                double valueRD = Double.valueOf(inputRD.getText().toString());
                double valueEB = Double.valueOf(inputEB.getText().toString());
                double valueFB = Double.valueOf(inputFB.getText().toString());

                // 3.1416 sits in both numerator and denominator and cancels, leaving roller
                // diameter × roller speed ÷ mean bobbin value. Example: diameter 2, speed 100,
                // bobbins 1 and 3 give a mean of 2, so 200 / 2 = 100, shown as "100.00 inch/min".
                // If both bobbin values are 0, the division yields Infinity or NaN rather than
                // throwing.
                double resultWS = (valueRD * 3.1416 * valueRS) / (((valueEB + valueFB) / 2) * 3.1416);

                resultHolder.setVisibility(View.VISIBLE);
                topResult.requestFocus();

                result1Text.setText("Winding speed:");
                // Two decimals in the default locale; an Infinity or NaN result is printed as that
                // word followed by the unit.
                result1.setText(String.format("%.2f", resultWS) + " inch/min");
            }
        });

        // Resets the screen to how onCreate left it: blank inputs, blank labels and a hidden
        // result block.
        findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputRS.setText("");
                inputRD.setText("");
                inputEB.setText("");
                inputFB.setText("");

                result1Text.setText("");
                result1.setText("");

                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
