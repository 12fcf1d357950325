/*
 * Computes a draft by dividing the yarnCount field by the sliverHank field and shows it with two
 * decimals and no unit. onCreate sets the layout, fonts and a banner ad, then wires a calculate
 * listener and a clear listener. The calculate listener validates, parses and displays the result.
 * The clear listener resets the inputs and the output. The check looks at the sliver hank first,
 * but both fields must pass before anything is parsed.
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

public class cat3_sec8_rotorDraft extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view lookups below depend on this layout being inflated first.
        setContentView(R.layout.cat3_sec8_roto0draft_layout);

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
        final TextInputEditText inputYarnCount = findViewById(R.id.yarnCount);
        final TextInputEditText inputSliverHank = findViewById(R.id.sliverHank);

        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failure in either trimmed field clears the result labels and hides the block
                // before returning, so the parsing below never runs on a field that failed the
                // check.
                if(!NumberField.isNumber(inputSliverHank.getText().toString().trim()) || !NumberField.isNumber(inputYarnCount.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    result1Text.setText("");
                    result1.setText("");
                    resultHolder.setVisibility(View.GONE);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                }

                // Double.valueOf ignores surrounding whitespace, so parsing the untrimmed text
                // gives the number that passed the trimmed check.
                double valueSilverHank = Double.valueOf(inputSliverHank.getText().toString());
                double valueYarnCount = Double.valueOf(inputYarnCount.getText().toString());

                // Example: yarn count 30 and sliver hank 0.12 give 30 / 0.12 = 250, shown as
                // "250.00". A sliver hank of 0 yields Infinity, or NaN if the yarn count is also
                // 0, rather than an exception.
                double resultDraft = valueYarnCount / valueSilverHank;

                resultHolder.setVisibility(View.VISIBLE);
                topResult.requestFocus();

                result1Text.setText("Draft:");
                // Only the number is shown, with two decimals in the default locale; the label
                // above names the value.
                result1.setText("" + String.format("%.2f", resultDraft));
            }
        });

        // Restores the initial state: both inputs blank, both result labels blank and the result
        // block hidden.
        findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputSliverHank.setText("");
                inputYarnCount.setText("");

                result1Text.setText("");
                result1.setText("");

                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
