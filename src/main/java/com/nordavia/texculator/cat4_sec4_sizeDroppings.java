/*
 * Computes size droppings on the loom as a percentage from five inputs: dropping amount, yarn
 * count, warp length, number of ends and size percentage. onCreate prepares fonts, analytics and
 * the banner ad, then binds the five fields used by the Calculate and Clear handlers. Calculate
 * requires all five to pass NumberField.isNumber before parsing. It then applies a single closed
 * formula and shows the value to four decimals. Clear resets all five fields and the result views
 * and hides the holder.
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

public class cat4_sec4_sizeDroppings extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec4_size0drop_layout);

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

        // Clear is wired through this reference, while Calculate is wired by looking up its id
        // again.
        clear = findViewById(R.id.clearButton);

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

        final TextInputEditText dropping = findViewById(R.id.dropping);
        final TextInputEditText yarnCount = findViewById(R.id.yarnCount);
        final TextInputEditText lengthWarp = findViewById(R.id.lengthWarp);
        final TextInputEditText noEnds = findViewById(R.id.noEnds);
        // The size percentage is used as a plain number in the denominator and is not divided by
        // 100.
        final TextInputEditText sizePercent = findViewById(R.id.sizePercent);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        ResultHolder.setVisibility(View.GONE);

        // code for calculation of droppings on loom
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // All five fields are tested in declaration order, and the first failing one stops
                // the chain.
                if (!NumberField.isNumber(dropping.getText().toString().trim()) || !NumberField.isNumber(yarnCount.getText().toString().trim()) || !NumberField.isNumber(lengthWarp.getText().toString().trim()) || !NumberField.isNumber(noEnds.getText().toString().trim()) || !NumberField.isNumber(sizePercent.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
                else{
                    Toast.makeText (getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double val1, val2, val3, val4, val5, res1;
                    // The values are parsed in the same order as they were validated; val1 through
                    // val5 follow the declared field order.
                    val1 = Double.valueOf(String.valueOf(dropping.getText()));
                    val2 = Double.valueOf(String.valueOf(yarnCount.getText()));
                    val3 = Double.valueOf(String.valueOf(lengthWarp.getText()));
                    val4 = Double.valueOf(String.valueOf(noEnds.getText()));
                    val5 = Double.valueOf(String.valueOf(sizePercent.getText()));

                    // The result is dropping × 840000 × count × 100 ÷ (length × 454 × ends ×
                    // size). For example, 2, 30, 1000, 3000 and 10 give 5,040,000,000 /
                    // 13,620,000,000 ≈ 0.3700. A zero in any denominator input makes the divisor
                    // zero.
                    res1 = val1 * 840000 * val2 * 100 / (val3 * 454 * val4 * val5);

                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText(("Droppings on Loom:"));
                    // The value is printed to four decimals, with the decimal separator taken from
                    // the default locale.
                    resultOne.setText(String.format("%.4f", res1)+" %");
                }
            }
        });



        // code for clearing inputs and results
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dropping.setText("");
                yarnCount.setText("");
                lengthWarp.setText("");
                noEnds.setText("");
                sizePercent.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                // Hiding the holder after clearing the texts means a later successful Calculate
                // refills both labels before showing it again.
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
