/*
 * Works out the actual draft of a drawing frame from the delivered sliver hank, the feed sliver
 * hank and the number of doublings. onCreate inflates the layout, styles the text, starts an ad
 * load and keeps the result holder hidden until a valid calculation. The calculate listener checks
 * all three fields with NumberField.isNumber. Only then does it multiply the delivered hank by the
 * doublings, divide by the feed hank and show the value to two decimals. The clear listener
 * empties the three inputs and the result and hides the holder again.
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

public class cat3_sec4_drawActualDraft extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, or the lookups find nothing and the
        // setTypeface calls would fail.
        setContentView(R.layout.cat3_sec4_draw0adraft_layout);

        // views and fonts
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);

        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);

        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        Typeface font_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface font_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        calculateButton.setTypeface(font_bold, Typeface.NORMAL);
        welcomeText.setTypeface(font_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(font_regular, Typeface.NORMAL);
        resultText.setTypeface(font_bold, Typeface.NORMAL);
        resultSubtext.setTypeface(font_regular, Typeface.NORMAL);
        resultTextOne.setTypeface(font_regular, Typeface.NORMAL);


        // add firebase
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // add ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request runs asynchronously and does not hold up the rest of onCreate.
        mAdView.loadAd(adRequest);

        // input fields
        TextInputEditText delSliverH_obj = findViewById(R.id.delSliverHank);
        TextInputEditText feedSliverH_obj = findViewById(R.id.feedSliverHank);
        TextInputEditText doublin_obj = findViewById(R.id.doubling);

        // hide result window
        final LinearLayout ResultHolder_obj = findViewById(R.id.resultHolder);
        // The holder starts hidden; only the success branch makes it visible.
        ResultHolder_obj.setVisibility(View.GONE);

        // calculate on button click
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three trimmed texts must pass, and an empty field fails this check and takes
                // the else branch.
                if (    NumberField.isNumber(delSliverH_obj.getText().toString().trim()) &&
                        NumberField.isNumber(feedSliverH_obj.getText().toString().trim()) &&
                        NumberField.isNumber(doublin_obj.getText().toString().trim())) {

                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // Double.valueOf trims whitespace itself, so each value matches the text that
                    // was checked above.
                    double delSliverH = Double.valueOf(delSliverH_obj.getText().toString());
                    double feedSliverH = Double.valueOf(feedSliverH_obj.getText().toString());
                    double doublin = Double.valueOf(doublin_obj.getText().toString());


                    // Example: delivered hank 0.2, doubling 6 and feed hank 0.15 give (0.2 * 6) /
                    // 0.15 = 8.00. A feed hank of 0 divides by zero, which gives Infinity or NaN
                    // rather than throwing.
                    double result = (delSliverH * doublin )/ feedSliverH;

                    // show result window
                    ResultHolder_obj.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();

                    resultTextOne.setText("Actual Draft:");
                    // String.format uses the default locale, so the decimal mark shown depends on
                    // the device.
                    resultOne.setText(String.format("%.2f", result));


                } else {
                    // some fields are empty
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    // The labels are blanked so that no result from an earlier press stays in the
                    // hidden holder.
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder_obj.setVisibility(View.GONE);

                }

            }
        });

        // Clearing sets the screen back to its onCreate state: empty inputs, empty result and a
        // hidden holder.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear the results
                delSliverH_obj.setText("");
                feedSliverH_obj.setText("");
                doublin_obj.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();

                ResultHolder_obj.setVisibility(View.GONE);
            }
        });

    }

}
