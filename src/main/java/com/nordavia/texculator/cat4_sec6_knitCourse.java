/*
 * Multiplies a feeder count by a cylinder speed and shows the product as courses per minute.
 * onCreate inflates the layout, applies the two Montserrat typefaces to the headings, requests a
 * banner ad, then attaches one listener to the calculate button and one to the clear button. The
 * result panel is the only state the two listeners share. Calculate shows the panel with a fresh
 * value, or hides it when an input fails the check. Clear empties the inputs and hides it. Every
 * onCreate starts with the panel hidden, whatever it showed before.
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

public class cat4_sec6_knitCourse extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, since they search the view
        // tree that this call creates.
        setContentView(R.layout.cat4_sec6_knit0course_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);

        TextView resultText = findViewById(R.id.resultText);

        Button calculateButton = findViewById(R.id.buttonCalculate);

        Button clearButton = findViewById(R.id.clearButton);

        LinearLayout inputFields = findViewById(R.id.topResult);

        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        // Only the headings, the result label and the calculate button get these fonts. The edit
        // fields, the clear button and the result value keep whatever typeface the layout gives
        // them.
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
        // The request uses default options, and loading runs apart from the calculation, so the
        // calculator works whether or not an ad is shown.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextInputEditText noFeed = findViewById(R.id.noFeeder);
        TextInputEditText cylinderSpee = findViewById(R.id.cylinderSpeed);

            final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
            // The panel starts hidden, so it only appears once a calculation succeeds.
            ResultHolder.setVisibility(View.GONE);

            // This fetches the same button already held in calculateButton and gives it the
            // listener.
            findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Blank or whitespace-only text and text that is not a number are rejected
                    // here. Double.valueOf trims surrounding whitespace itself, so " 24 " still
                    // parses as 24.
                    if (NumberField.isNumber(noFeed.getText().toString().trim()) && NumberField.isNumber(cylinderSpee.getText().toString().trim())) {
                        Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                        double finalNoFeed = Double.valueOf(noFeed.getText().toString());
                        double finalCylinderSpeed = Double.valueOf(cylinderSpee.getText().toString());

                        // Example: 90 feeders at 25 rpm gives 2250, which is shown as "2250.0000".
                        double result = finalNoFeed * finalCylinderSpeed;

                        ResultHolder.setVisibility(View.VISIBLE);
                        // Asks the top layout for focus, moving it off the edit field the user was
                        // typing in when that layout accepts focus.
                        inputFields.requestFocus();
                        resultTextOne.setText("Course Per Minute:");
                        // %.4f rounds to four decimal places using the device's default locale, so
                        // some locales show a comma as the decimal separator.
                        resultOne.setText("" + String.format("%.4f", result));


                    } else {
                        // Any input that fails the check ends up here. The previous result is
                        // wiped and the panel is hidden, so an old value is never left on screen
                        // beside bad input.
                        Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                        resultTextOne.setText("");
                        resultOne.setText("");

                        ResultHolder.setVisibility(View.GONE);

                    }

                }
            });

            clearButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Clear needs no validation. It empties both inputs and both result texts and
                    // hides the panel, which returns the screen to how onCreate left it.
                    noFeed.setText("");
                    cylinderSpee.setText("");
                    resultTextOne.setText("");
                    resultOne.setText("");
                    inputFields.requestFocus();

                    ResultHolder.setVisibility(View.GONE);
                }
            });
        }
    }
