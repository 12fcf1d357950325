/*
 * Runs a retained splice strength calculator on a single screen. onCreate loads the layout,
 * applies fonts, starts analytics and requests a banner ad, then attaches two click handlers. Both
 * handlers share the two input fields, the result label pair and the result holder. Calculate
 * checks both inputs with NumberField.isNumber, divides joint strength by parent strength and
 * shows the result as a percentage. If any field fails the check, the result texts are blanked and
 * the holder is hidden instead. Clear empties the inputs and results and hides the holder, so the
 * holder is visible only after a successful calculation.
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

public class cat4_sec2_windingSplice extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec2_wind0splice_layout);

        TextView welcomeText, welcomeSubtext, resultSubtext, resultText, resultTextOne;
        Button cal, clear;
        LinearLayout inputFields;
        TextView resultOne;

        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        cal = findViewById(R.id.buttonCalculate);
        resultSubtext = findViewById(R.id.resultSubtext);
        resultText = findViewById(R.id.resultText);
        inputFields = findViewById(R.id.topResult);

        resultTextOne = findViewById(R.id.result_text_1);
        resultOne = findViewById(R.id.result_1);

        clear = findViewById(R.id.clearButton);

        // Both faces are loaded from font resources and applied with Typeface.NORMAL, so the
        // weight comes from the chosen font file, not from a style flag.
        Typeface montserrat = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        cal.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserrat, Typeface.NORMAL);
        resultText.setTypeface(montserratBold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserrat, Typeface.NORMAL);
        resultTextOne.setTypeface(montserrat, Typeface.NORMAL);

        //code for analytics
        FirebaseAnalytics.getInstance(this);

        //code for publisher banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // code for input of values

        final TextInputEditText strengthJoint = findViewById(R.id.strengthJoint);
        final TextInputEditText strengthParent = findViewById(R.id.strengthParent);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // The holder starts hidden, so no empty result block appears before the first Calculate.
        ResultHolder.setVisibility(View.GONE);

        // code for calculation of retained splice strength
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each field is trimmed before the check, and the check fails if either field
                // fails. On failure nothing is parsed, so Double.valueOf below only sees text that
                // passed NumberField.isNumber.
                if (!NumberField.isNumber(strengthJoint.getText().toString().trim()) || !NumberField.isNumber(strengthParent.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
                else{
                    Toast.makeText (getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double val1, val2, res1;
                    val1 = Double.valueOf(String.valueOf(strengthJoint.getText()));
                    val2 = Double.valueOf(String.valueOf(strengthParent.getText()));

                    // The division runs before the multiplication. For example, joint 80 and
                    // parent 100 give 80 / 100 * 100 = 80.00. A parent strength of 0 gives
                    // Infinity or NaN in double arithmetic, not an exception.
                    res1 = val1 / val2 * 100;

                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText(("Retained Splice Strength:"));
                    // %.2f rounds to two decimals in the device's default locale, so the decimal
                    // separator may be a comma.
                    resultOne.setText(String.format("%.2f", res1)+" %");
                }
            }
        });



        // code for clearing inputs and results
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                strengthJoint.setText("");
                strengthParent.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                // Clear checks nothing; it resets fields and results from any state, including a
                // screen that was never calculated.
                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
