/*
 * Works out an amount of dye solution from shade percentage, fabric weight and stock-solution
 * percentage. onCreate inflates the layout, styles the headings, requests an ad, and wires the
 * calculate and clear buttons to three shared input fields and one result panel. Calculate
 * requires all three fields to pass the number check. It then multiplies shade by weight, divides
 * by stock, and shows the result in millilitres. Clear empties all three fields and hides the
 * panel.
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

public class cat5_1_dyeCalculation extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before the findViewById calls that follow.
        setContentView(R.layout.cat5_1_dye0dcal_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);

        TextView resultText = findViewById(R.id.resultText);

        Button calculateButton = findViewById(R.id.buttonCalculate);

        Button clearButton = findViewById(R.id.clearButton);

        LinearLayout inputFields = findViewById(R.id.topResult);

        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        // The fonts are applied to the headings, the result label and the calculate button only.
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
        // The ad loads separately from the calculation, and the calculator works without it.
        mAdView.loadAd(adRequest);

        TextInputEditText shadePercent = findViewById(R.id.shade_percentage);
        TextInputEditText stockPercent = findViewById(R.id.stock_percentage);
        TextInputEditText fabricWt = findViewById(R.id.fabric_weight);


        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // The panel stays hidden until a calculation succeeds.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three fields must pass, checked in the order weight, stock, shade. The &&
                // stops at the first failure, and every failure leads to the same toast.
                if (NumberField.isNumber(fabricWt.getText().toString().trim()) && NumberField.isNumber(stockPercent.getText().toString().trim()) && NumberField.isNumber(shadePercent.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    double finalShadePercent = Double.valueOf(shadePercent.getText().toString());
                    double finalStockPercent = Double.valueOf(stockPercent.getText().toString());

                    // The expression is evaluated left to right, as (shade × weight) / stock.
                    // Fabric weight is parsed inline here rather than into its own variable.
                    // Example: shade 2, weight 500 and stock 1 give 1000, shown as "1000.0000
                    // ml". A stock value of 0 gives Infinity or NaN, not an exception.
                    double result = finalShadePercent*Double.valueOf(fabricWt.getText().toString())/finalStockPercent;

                    ResultHolder.setVisibility(View.VISIBLE);
                    // Asks the top layout for focus, moving it off the input fields when that
                    // layout accepts focus.
                    inputFields.requestFocus();
                    resultTextOne.setText("Amount of Dye Solution:");
                    // Four decimal places in the default locale, followed by two spaces and "ml".
                    resultOne.setText("" + String.format("%.4f", result)+ "  ml");



                } else {
                    // Any failing field blanks the label and value and hides the panel, so the
                    // previous amount never remains visible.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder.setVisibility(View.GONE);

                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clear skips validation. It empties all three inputs and the result texts and
                // hides the panel.
                shadePercent.setText("");
                stockPercent.setText("");
                fabricWt.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();

                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
