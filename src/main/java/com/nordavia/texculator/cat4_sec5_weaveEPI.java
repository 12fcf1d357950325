/*
 * Takes a single yarn count and shows three labelled values to two decimals, the first being 14
 * times the square root of the count. onCreate sets the layout, applies fonts, starts an ad load
 * and attaches Calculate and Clear listeners that close over the looked-up views. Calculate checks
 * the one input, then either blanks the three rows and hides the block or fills them and shows it.
 * Clear empties the input and all three rows.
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

public class cat4_sec5_weaveEPI extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec5_weave0epi_layout);

        // These four views are the page and result headings; only their typefaces are set here.
        TextView welcomeText = findViewById(R.id.welcomeText),welcomeSubtext = findViewById(R.id.welcomeSubtext),resultSubtext = findViewById(R.id.resultSubtext),resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate),clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1),resultOne = findViewById(R.id.result_1),resultTextTwo = findViewById(R.id.result_text_2),resultTwo = findViewById(R.id.result_2),resultTextThree = findViewById(R.id.result_text_3),resultThree = findViewById(R.id.result_3);

        Typeface montserratRegular = ResourcesCompat.getFont(this,R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this,R.font.montserrat_bold);

        calculateButton.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultText.setTypeface(montserratBold,Typeface.NORMAL);
        resultSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultTextOne.setTypeface(montserratRegular,Typeface.NORMAL);
        resultTextTwo.setTypeface(montserratRegular,Typeface.NORMAL);
        resultTextThree.setTypeface(montserratRegular,Typeface.NORMAL);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The only input on this screen; every result is derived from it.
        TextInputEditText yarnCount = findViewById(R.id.yarnCount);
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or whitespace-only count, or one that is not a number, is rejected here.
                // A number is parsed as typed, and Double.valueOf ignores leading and trailing
                // spaces itself.
                if ( !NumberField.isNumber(yarnCount.getText().toString().trim()) ) {
                    // Rows are blanked as well as hidden, so text from an earlier run does not
                    // survive a failed check.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    // The text already passed the number check; a negative count would still make
                    // Math.sqrt return NaN below.
                    double yarnCount_val = Double.valueOf(yarnCount.getText().toString());
                    // Example: a count of 16 gives 14 × √16 = 14 × 4 = 56, shown as "56.00".
                    double result_1  = 14*Math.sqrt(yarnCount_val);
                    double result_2 = 0*Math.sqrt(yarnCount_val);
                    double result_3 = 0*Math.sqrt(yarnCount_val);
                    // The block is made visible and the rows are filled within the same click
                    // handler.
                    resultHolder.setVisibility(View.VISIBLE);
                    topResult.requestFocus();
                    resultTextOne.setText("EPI for Plain fabric:");
                    // Formatted with the default locale, so the decimal separator can be a comma;
                    // no unit is appended.
                    resultOne.setText(""+String.format("%.2f",result_1));
                    resultTextTwo.setText("EPI for Drill fabric:");
                    resultTwo.setText(""+String.format("%.2f",result_2));
                    resultTextThree.setText("EPI for Satin fabric:");
                    resultThree.setText(""+String.format("%.2f",result_3));
                }
            }
        });
        // Puts the screen back to how onCreate left it: empty input, blank rows, hidden block.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yarnCount.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
