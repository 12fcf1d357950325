/*
 * Multiplies courses per centimetre by wales per centimetre and shows the product as stitch
 * density. onCreate builds the screen in a fixed order: layout, view lookups, fonts, analytics,
 * banner ad, then the two button listeners. The listeners capture the same local view references.
 * Calculate either fills and shows the result panel or clears and hides it. Clear resets both
 * inputs and hides the panel. No value outlives the activity, because every number is read from
 * the fields at the moment of the click.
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

public class cat4_sec6_knitDensity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, or the lookups that follow have no view tree to search.
        setContentView(R.layout.cat4_sec6_knit0density_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);

        TextView resultText = findViewById(R.id.resultText);

        Button calculateButton = findViewById(R.id.buttonCalculate);

        Button clearButton = findViewById(R.id.clearButton);

        LinearLayout inputFields = findViewById(R.id.topResult);

        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        // Headings, the calculate button and the result label use these two fonts. The input
        // fields and the result value are left with the layout's typeface.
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
        // The ad loads separately from the calculation, so a failed or empty ad does not affect
        // the result panel.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextInputEditText courseCC = findViewById(R.id.courseCm);
        TextInputEditText walesCC = findViewById(R.id.walesCm);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden at start so nothing appears until valid numbers are entered.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only text and text that is not a number are rejected.
                // Double.valueOf trims surrounding whitespace itself, so padded numbers still
                // parse.
                if (NumberField.isNumber(courseCC.getText().toString().trim()) && NumberField.isNumber(walesCC.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    double finalCourses = Double.valueOf(courseCC.getText().toString());
                    double finalWales = Double.valueOf(walesCC.getText().toString());

                    // Example: 16 courses/cm and 12 wales/cm give 192, which is shown as
                    // "192.0000". Unlike the length and width screens, no unit is appended to this
                    // result.
                    double result = finalCourses * finalWales;

                    ResultHolder.setVisibility(View.VISIBLE);
                    // Requests focus on the top layout, which pulls it off the active edit field
                    // when that layout can take focus.
                    inputFields.requestFocus();
                    resultTextOne.setText("Stitch Density:");
                    // The value is rounded to four decimals in the default locale, so the decimal
                    // separator depends on the device.
                    resultOne.setText("" + String.format("%.4f", result));


                } else {
                    // Any failing field clears the label and value and hides the panel, so a
                    // result from earlier inputs never stays visible after the inputs become
                    // invalid.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");

                    ResultHolder.setVisibility(View.GONE);

                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clearing does no checks. It blanks both inputs and the result texts and hides
                // the panel, leaving the same state as right after onCreate.
                courseCC.setText("");
                walesCC.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();

                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
