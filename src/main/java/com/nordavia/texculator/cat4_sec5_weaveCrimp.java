/*
 * Computes warp and weft crimp as percentages from the warp, weft and cloth lengths the user
 * enters. onCreate binds the layout, styles the headings, starts an ad load and registers two
 * listeners that share the captured view references. A Calculate click checks all three inputs
 * together. Any failure blanks both result rows and hides the block, otherwise both crimps are
 * written with a percent suffix and the block is shown. Clear wipes the three inputs and both
 * rows.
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

public class cat4_sec5_weaveCrimp extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec5_weave0crimp_layout);

        TextView welcomeText = findViewById(R.id.welcomeText),welcomeSubtext = findViewById(R.id.welcomeSubtext),resultSubtext = findViewById(R.id.resultSubtext),resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate),clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        // Only two label and value rows are bound, one per crimp.
        TextView resultTextOne = findViewById(R.id.result_text_1),resultOne = findViewById(R.id.result_1),resultTextTwo = findViewById(R.id.result_text_2),resultTwo = findViewById(R.id.result_2);

        Typeface montserratRegular = ResourcesCompat.getFont(this,R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this,R.font.montserrat_bold);

        calculateButton.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultText.setTypeface(montserratBold,Typeface.NORMAL);
        resultSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultTextOne.setTypeface(montserratRegular,Typeface.NORMAL);
        resultTextTwo.setTypeface(montserratRegular,Typeface.NORMAL);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextInputEditText warpLength = findViewById(R.id.warpLength);
        TextInputEditText weftLength = findViewById(R.id.weftLength);
        TextInputEditText clothLength = findViewById(R.id.clothLength);
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        // Hidden on creation so no empty labels show before a calculation.
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects blank or whitespace-only fields and text that is not a number. A number
                // then reaches Double.valueOf as typed, which ignores surrounding whitespace.
                if ( ( !NumberField.isNumber(warpLength.getText().toString().trim()) )||( !NumberField.isNumber(weftLength.getText().toString().trim()) )||( !NumberField.isNumber(clothLength.getText().toString().trim()) ) ) {
                    // Both rows are cleared on a failed check so values from an earlier run are
                    // not left beside bad input.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double warpLength_val = Double.valueOf(warpLength.getText().toString());
                    double weftLength_val = Double.valueOf(weftLength.getText().toString());
                    double clothLength_val = Double.valueOf(clothLength.getText().toString());
                    // Crimp is the extra yarn length over the cloth length, as a percentage: warp
                    // 110 and cloth 100 give (110 − 100) × 100 / 100 = 10. A cloth length of zero
                    // yields Infinity, or NaN if the yarn length is also zero.
                    double result_1  = (warpLength_val-clothLength_val)*100/(clothLength_val);
                    // Same formula for weft: 105 over a cloth of 100 gives 5. A yarn shorter than
                    // the cloth gives a negative percentage rather than an error.
                    double result_2 = (weftLength_val-clothLength_val)*100/(clothLength_val);
                    resultHolder.setVisibility(View.VISIBLE);
                    topResult.requestFocus();
                    resultTextOne.setText("Warp Crimp:");
                    // Rounded to two places by the default-locale formatter and followed by a
                    // space and a percent sign, e.g. "10.00 %".
                    resultOne.setText(""+String.format("%.2f",result_1)+" %");
                    resultTextTwo.setText("Weft Crimp:");
                    resultTwo.setText(""+String.format("%.2f",result_2)+" %");
                }
            }
        });
        // Resets all three inputs and both rows and hides the block, matching the screen's
        // starting state.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warpLength.setText("");
                weftLength.setText("");
                clothLength.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
