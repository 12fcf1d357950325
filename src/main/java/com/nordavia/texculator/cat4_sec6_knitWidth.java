/*
 * Divides a wale count by wales per centimetre and shows the quotient as a fabric width in
 * centimetres. onCreate inflates the layout, applies fonts to the headings, starts an ad request,
 * and wires the calculate and clear buttons. The two listeners share the captured field references
 * and one result panel. Calculate either fills and shows the panel or blanks and hides it,
 * depending on the number check. Clear resets everything to the state onCreate leaves.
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

public class cat4_sec6_knitWidth extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups, or they would have no views to find.
        setContentView(R.layout.cat4_sec6_knit0width_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);

        TextView resultText = findViewById(R.id.resultText);

        Button calculateButton = findViewById(R.id.buttonCalculate);

        Button clearButton = findViewById(R.id.clearButton);

        LinearLayout inputFields = findViewById(R.id.topResult);

        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        // Headings, the calculate button and the result label get these fonts. Input fields and
        // the result value keep the layout's typeface.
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
        // The ad request runs separately from the calculation and does not affect it.
        mAdView.loadAd(adRequest);

        TextInputEditText noWal = findViewById(R.id.noWales);
        TextInputEditText walesCC = findViewById(R.id.walesCm);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Nothing is shown until a successful calculation makes the panel visible.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only text and text that is not a number are rejected.
                // Double.valueOf trims surrounding whitespace itself.
                if (NumberField.isNumber(noWal.getText().toString().trim()) && NumberField.isNumber(walesCC.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    double finalNoWales = Double.valueOf(noWal.getText().toString());
                    double finalWales = Double.valueOf(walesCC.getText().toString());

                    // Example: 1800 wales over 12 wales/cm gives 150, shown as "150.0000 cm". A
                    // zero wales-per-cm entry raises no exception and shows "Infinity cm", or "NaN
                    // cm" when both fields are zero.
                    double result = finalNoWales / finalWales;

                    ResultHolder.setVisibility(View.VISIBLE);
                    // Asks the top layout for focus so the cursor leaves the inputs, when that
                    // layout can take focus.
                    inputFields.requestFocus();
                    resultTextOne.setText("Fabric Width:");
                    // Rounds to four decimals in the default locale and appends " cm".
                    resultOne.setText(String.format("%.4f", result) + " cm");


                } else {
                    // Any failing field blanks the label and value and hides the panel, so a stale
                    // width is never left on screen.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder.setVisibility(View.GONE);

                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clear does no validation. It blanks both inputs and the result texts and hides
                // the panel.
                noWal.setText("");
                walesCC.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();

                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
