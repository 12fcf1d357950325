/*
 * Reads ends and picks per inch and warp and weft counts, and on Calculate shows warp, weft and
 * cloth cover factors to two decimals. Every view is looked up once in onCreate and kept in local
 * variables that the two click listeners capture, so those captured references are all the state
 * shared between clicks. Calculate either blanks the three label/value rows and hides the result
 * block when any field fails the number check, or fills the rows and shows the block. Clear
 * empties inputs and outputs and hides the block again.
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

public class cat4_sec5_weaveCover extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise the lookups find nothing
        // and the first setTypeface call fails.
        setContentView(R.layout.cat4_sec5_weave0cover_layout);

        TextView welcomeText = findViewById(R.id.welcomeText),welcomeSubtext = findViewById(R.id.welcomeSubtext),resultSubtext = findViewById(R.id.resultSubtext),resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate),clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1),resultOne = findViewById(R.id.result_1),resultTextTwo = findViewById(R.id.result_text_2),resultTwo = findViewById(R.id.result_2),resultTextThree = findViewById(R.id.result_text_3),resultThree = findViewById(R.id.result_3);

        // Only the button, headings and result labels get these fonts; the result values and input
        // fields keep whatever the layout gives them.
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
        // loadAd starts an asynchronous request, so the calculator listeners below work whether or
        // not the ad ever loads.
        mAdView.loadAd(adRequest);

        TextInputEditText endsInch = findViewById(R.id.endsInch);
        TextInputEditText picksInch = findViewById(R.id.picksInch);
        TextInputEditText warpCount = findViewById(R.id.warpCount);
        TextInputEditText weftCount = findViewById(R.id.weftCount);
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        // Results stay hidden until the first successful calculation.
        resultHolder.setVisibility(View.GONE);

        // This finds the same view as calculateButton; the listener reads the inputs again on
        // every click.
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check rejects fields that are blank, hold only whitespace or hold no number.
                // A number goes to the parser exactly as typed.
                if ( ( !NumberField.isNumber(endsInch.getText().toString().trim()) )||( !NumberField.isNumber(picksInch.getText().toString().trim()) )||( !NumberField.isNumber(warpCount.getText().toString().trim()) )||( !NumberField.isNumber(weftCount.getText().toString().trim()) ) ) {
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
                    // Parsing runs only after all four fields passed the check.
                    double endsInch_val = Double.valueOf(endsInch.getText().toString());
                    double picksInch_val = Double.valueOf(picksInch.getText().toString());
                    double warpCount_val = Double.valueOf(warpCount.getText().toString());
                    double weftCount_val = Double.valueOf(weftCount.getText().toString());
                    // Example: 80 ends with a warp count of 16 gives 80 / 4 = 20. A count of zero
                    // makes the divisor zero and the result Infinity, or NaN when ends is also
                    // zero, and a negative count gives NaN; these are shown as text.
                    double result_1  = endsInch_val/Math.sqrt(warpCount_val);
                    double result_2 = picksInch_val/Math.sqrt(weftCount_val);
                    // Both factors are added and their product over 28 is subtracted: warp 20 and
                    // weft 16 give 20 + 16 − 320 / 28 = 36 − 11.43 = 24.57.
                    double result_3 = result_1+result_2-(result_1*result_2)/28.0;
                    resultHolder.setVisibility(View.VISIBLE);
                    // Asks the top result block to take focus; requestFocus only succeeds if that
                    // view is focusable in the layout.
                    topResult.requestFocus();
                    resultTextOne.setText("Warp Cover Factor:");
                    // String.format uses the default locale, so some devices show a comma as the
                    // decimal separator; the empty-string prefix only makes the expression a
                    // String.
                    resultOne.setText(""+String.format("%.2f",result_1));
                    resultTextTwo.setText("Weft Cover Factor:");
                    resultTwo.setText(""+String.format("%.2f",result_2));
                    resultTextThree.setText("Cloth Cover Factor:");
                    resultThree.setText(""+String.format("%.2f",result_3));
                }
            }
        });
        // Restores the state right after onCreate: empty inputs, blank rows, hidden result block.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endsInch.setText("");
                picksInch.setText("");
                warpCount.setText("");
                weftCount.setText("");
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
