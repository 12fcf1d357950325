/*
 * Computes how much auxiliary stock solution to measure out from three numeric inputs on one
 * screen. onCreate binds the views, applies fonts, loads a banner ad and hides the result panel.
 * The calculate listener checks all three fields through NumberField.isNumber. On failure it
 * clears and hides the result; on success it computes required × liquor ÷ (stock × 10) and shows
 * it in millilitres. The clear listener empties inputs and output and hides the panel again, so
 * the panel is visible only after a successful calculation.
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

public class cat5_2_auxCalculation extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise each lookup returns
        // null and the setTypeface calls would throw a NullPointerException.
        setContentView(R.layout.cat5_2_dye0aux_layout);

        // DECLARATIONS OF TEXTVIEWS, BUTTONS, EDITTEXT, LAYOUTS, ETC.
        TextView welcomeText, welcomeSubtext, resultSubtext, resultText;
        Button calculateButton, clearButton;
        LinearLayout topResult;
        TextView resultTextOne, resultOne;

        // INITIALIZATION OF TEXTVIEWS, BUTTONS, EDITTEXT, LAYOUTS, ETC.
        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        resultSubtext = findViewById(R.id.resultSubtext);
        resultText = findViewById(R.id.resultText);
        calculateButton = findViewById(R.id.buttonCalculate);
        clearButton = findViewById(R.id.clearButton);
        topResult = findViewById(R.id.topResult);
        resultTextOne = findViewById(R.id.result_text_1);
        resultOne = findViewById(R.id.result_1);

        // FONTS DECLARATION AND APPLIED TO THE STRINGS AND BUTTONS
        Typeface regularFont, boldFont;
        // getFont loads the bundled font resources synchronously. The bold face goes to headings
        // and the button, and the regular face goes to subtitles and the result label.
        regularFont = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        boldFont = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        calculateButton.setTypeface(boldFont, Typeface.NORMAL);
        welcomeText.setTypeface(boldFont, Typeface.NORMAL);
        welcomeSubtext.setTypeface(regularFont, Typeface.NORMAL);
        resultText.setTypeface(boldFont, Typeface.NORMAL);
        resultSubtext.setTypeface(regularFont, Typeface.NORMAL);
        resultTextOne.setTypeface(regularFont, Typeface.NORMAL);

        // FIREBASE ANALYTICS IMPLEMENTATION
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // ADMOB BANNER
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no extra options, and loadAd fetches asynchronously so the
        // rest of the setup continues without waiting for the ad.
        mAdView.loadAd(adRequest);

        // EDITTEXTS DECLARATION
        TextInputEditText reqAuxiliary;
        TextInputEditText totLiquor;
        TextInputEditText stockP;

        // EDITTEXTS INITIALIZATION
        reqAuxiliary = findViewById(R.id.req_auxiliary);
        totLiquor = findViewById(R.id.total_liquor);
        stockP = findViewById(R.id.stock_percentage);

        // CALCULATION FOR BUTTON RESULTS
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // The result panel starts hidden and is shown only by a calculation whose inputs all pass
        // the check.
        ResultHolder.setVisibility(View.GONE);
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is trimmed before validation. If any one fails, the previous result
                // text is wiped and the panel hidden, so old numbers never stay on screen next to
                // rejected input.
                if (!NumberField.isNumber(stockP.getText().toString().trim())
                        || !NumberField.isNumber(totLiquor.getText().toString().trim())
                        || !NumberField.isNumber(reqAuxiliary.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                } else {
                    // Worked example: auxiliary 2, liquor 500 and stock 10 give (2 × 500) / (10 ×
                    // 10) = 10, shown as "10.0000  ml". A stock value of 0 divides by zero in
                    // double arithmetic, giving Infinity (or NaN if the numerator is also 0)
                    // instead of an exception.
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    // INITIALIZATION OF DOUBLE VARIABLE AND ARITHMETICS
                    double requiredAmount = (Double.valueOf(reqAuxiliary.getText().toString()) * Double.valueOf(totLiquor.getText().toString()))
                            / (Double.valueOf(stockP.getText().toString()) * 10); // REQUIRED AMOUNT OF AUXILIARY
                    // SHOW THE AREA OF THE RESULTS
                    ResultHolder.setVisibility(View.VISIBLE);
                    // Moves focus to the result header, taking it away from the input field that
                    // was being edited.
                    topResult.requestFocus();
                    // IMPLEMENTATION OF RESULTS ON TEXTVIEW CASE 1 (REQUIRED AMOUNT OF AUXILIARY)
                    resultTextOne.setText("Required Amount of Auxiliary:");
                    // String.format uses the device's default locale, so the decimal separator may
                    // be a comma; exactly four decimals are always printed.
                    resultOne.setText(String.format("%.4f", requiredAmount) + "  ml");

                }
            }
        });

        // Resetting restores the starting state: empty inputs, empty result text, focus on the
        // result header and a hidden panel.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqAuxiliary.setText("");
                totLiquor.setText("");
                stockP.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                topResult.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }

}
