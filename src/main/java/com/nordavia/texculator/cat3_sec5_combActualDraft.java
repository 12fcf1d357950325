/*
 * Computes a comber's actual draft from the delivered sliver hank, the fed sliver hank and the
 * doubling: the delivered hank times the doubling, divided by the fed hank. onCreate sets the
 * layout, styles the text with two Montserrat weights, loads an ad, and wires a calculate listener
 * and a clear listener. Both listeners work on the same three inputs, two result text views and
 * one result holder. The holder stays hidden until all three fields pass validation, and it is
 * hidden again after a failed check or a clear.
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

public class cat3_sec5_combActualDraft extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the ids looked up below must exist in this layout. A missing one returns null, and
        // the setTypeface or setText call on that view would throw.
        setContentView(R.layout.cat3_sec5_com0adraft_layout);

        TextView welcomeTextView = findViewById(R.id.welcomeText);
        TextView welcomeSubtextView = findViewById(R.id.welcomeSubtext);
        TextView resultSubtextView = findViewById(R.id.resultSubtext);
        TextView resultTextView = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        //Font family
        final Typeface typeface1 = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        final Typeface typeface3 = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        //Font applied
        calculateButton.setTypeface(typeface3, Typeface.NORMAL);
        welcomeTextView.setTypeface(typeface3, Typeface.NORMAL);
        welcomeSubtextView.setTypeface(typeface1, Typeface.NORMAL);
        resultTextView.setTypeface(typeface3, Typeface.NORMAL);
        resultSubtextView.setTypeface(typeface1, Typeface.NORMAL);
        resultTextOne.setTypeface(typeface1, Typeface.NORMAL);

        //Obtain the FirebaseAnalytics instance
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);

        AdView androidAdView = findViewById(R.id.adView);
        AdRequest androidAdRequest = new AdRequest.Builder().build();
        androidAdView.loadAd(androidAdRequest);

        // Delivered hank and doubling multiply together and the fed hank divides them, so these
        // three fields are not interchangeable.
        final TextInputEditText delSliverH = findViewById(R.id.delSliverHank);
        final TextInputEditText feedSliverH = findViewById(R.id.feedSliverHank);
        final TextInputEditText doublin = findViewById(R.id.doubling);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden at start so that no result area shows before the first valid calculation.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank fields and text that is not a number are rejected; numbers go
                        // straight to parsing, which ignores surrounding spaces.
                        if (!NumberField.isNumber(delSliverH.getText().toString().trim()) ||
                                !NumberField.isNumber(feedSliverH.getText().toString().trim()) ||
                                !NumberField.isNumber(doublin.getText().toString().trim())) {
                            // A failed check blanks and hides the last result, so an old draft
                            // never appears next to inputs that have changed.
                            Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                            resultTextOne.setText("");
                            resultOne.setText("");
                            ResultHolder.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                            // The three fields are parsed in order here, and each of them has
                            // already passed isNumber.
                            double deliSliver = Double.valueOf(delSliverH.getText().toString());
                            double feedSliver = Double.valueOf(feedSliverH.getText().toString());
                            double dou = Double.valueOf(doublin.getText().toString());

                            //Formula to find out Actual Draft of a Comber
                            double result = deliSliver * dou / feedSliver;

                            // Example: delivered hank 0.2, doubling 8 and fed hank 0.0167 give 1.6
                            // / 0.0167 = 95.81. A fed hank of 0 gives Infinity, and a doubling of
                            // 0 gives 0.00.
                            ResultHolder.setVisibility(View.VISIBLE);
                            inputFields.requestFocus();
                            resultTextOne.setText("Actual Draft:");
                            // %.2f rounds half-up to two places in the default locale, so 95.80838
                            // shows as 95.81.
                            resultOne.setText("" + String.format("%.2f", result));
                        }
                    }
                }
        );

        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear empties all three inputs, blanks both result texts and hides the
                        // holder again.
                        delSliverH.setText("");
                        feedSliverH.setText("");
                        doublin.setText("");
                        resultTextOne.setText("");
                        resultOne.setText("");
                        inputFields.requestFocus();
                        ResultHolder.setVisibility(View.GONE);
                    }
                }
        );
    }
}
