/*
 * Computes a speed in rpm as the motor rpm times the motor diameter divided by the loom diameter.
 * onCreate wires the layout, fonts and ad, then attaches Calculate and Clear listeners that share
 * the captured views. There is one result row: a failed check blanks it and hides the block, and a
 * success fills it with an rpm suffix.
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

public class cat4_sec5_weaveLoomSpeed extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec5_weave0loom_layout);

        TextView welcomeText = findViewById(R.id.welcomeText),welcomeSubtext = findViewById(R.id.welcomeSubtext),resultSubtext = findViewById(R.id.resultSubtext),resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate),clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        // A single label and value pair holds the one result.
        TextView resultTextOne = findViewById(R.id.result_text_1),resultOne = findViewById(R.id.result_1);

        Typeface montserratRegular = ResourcesCompat.getFont(this,R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this,R.font.montserrat_bold);

        calculateButton.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultText.setTypeface(montserratBold,Typeface.NORMAL);
        resultSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultTextOne.setTypeface(montserratRegular,Typeface.NORMAL);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextInputEditText motorRPM = findViewById(R.id.motorRPM);
        TextInputEditText motorDia = findViewById(R.id.motorDia);
        TextInputEditText loomDia = findViewById(R.id.loomDia);
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        // Kept hidden until a calculation succeeds.
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only fields and text that is not a number are rejected.
                // Double.valueOf then parses the raw text and ignores surrounding spaces.
                if ( ( !NumberField.isNumber(motorRPM.getText().toString().trim()) )||( !NumberField.isNumber(motorDia.getText().toString().trim()) )||( !NumberField.isNumber(loomDia.getText().toString().trim()) ) ) {
                    // The row is cleared as well as hidden so a failed attempt does not keep an
                    // old speed.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double motorRPM_val = Double.valueOf(motorRPM.getText().toString());
                    double motorDia_val = Double.valueOf(motorDia.getText().toString());
                    double loomDia_val = Double.valueOf(loomDia.getText().toString());
                    // Speed scales with the diameter ratio: 1440 rpm with diameters 4 and 32 gives
                    // 1440 × 4 / 32 = 180. Only the ratio matters, so both diameters must use the
                    // same unit; a loom diameter of zero yields Infinity, or NaN when the
                    // numerator is also zero.
                    double result_1  = (motorRPM_val*motorDia_val)/(loomDia_val);
                    resultHolder.setVisibility(View.VISIBLE);
                    topResult.requestFocus();
                    resultTextOne.setText("Loom Speed:");
                    // Two decimals in the default locale with " rpm" appended, e.g. "180.00 rpm".
                    resultOne.setText(""+String.format("%.2f",result_1)+" rpm");
                }
            }
        });
        // Empties the three inputs and the result row and hides the block, matching the state
        // right after onCreate.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                motorRPM.setText("");
                motorDia.setText("");
                loomDia.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
