/*
 * Builds a calculator screen whose calculate button divides the ends-per-inch value by (weft crimp
 * + 1) and labels the result as the reed count. onCreate inflates the layout, styles the views,
 * sends a banner ad request and hides the result panel. It then attaches the calculate and clear
 * listeners, which share only the final local views captured in onCreate. Invalid input shows a
 * toast and hides the panel; clear empties both inputs.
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

public class cat4_sec5_weaveCount extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups below search this layout, so it must be set first; any id absent from it returns
        // null and the typeface calls would throw.
        setContentView(R.layout.cat4_sec5_weave0co_layout);

        // Text Views
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext= findViewById(R.id.resultSubtext);
        final TextView resultText = findViewById(R.id.resultText);
        Button button = findViewById(R.id.buttonCalculate);
        Button button1 = findViewById(R.id.clearButton);
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);


        // Typefaces
        Typeface reg = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface bol = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        // Buttons
        button.setTypeface(bol, Typeface.NORMAL);

        // TextViews
        welcomeText.setTypeface(bol, Typeface.NORMAL);
        welcomeSubtext.setTypeface(reg, Typeface.NORMAL);
        resultText.setTypeface(bol, Typeface.NORMAL);
        resultSubtext.setTypeface(reg, Typeface.NORMAL);
        resultTextOne.setTypeface(reg, Typeface.NORMAL);

        // Google Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Google AdMob
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // Text Editors
        final TextInputEditText endsInc = findViewById(R.id.endsInch);
        final TextInputEditText weftCri = findViewById(R.id.weftCrimp);

        // Linear Layout Holder
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Remains hidden until a calculation succeeds, and it is hidden again on failed input or
        // clear.
        ResultHolder.setVisibility(View.GONE);

        // Calculation button on click
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both fields must pass NumberField.isNumber before either is parsed, so
                // Double.valueOf is reached only for checked text.
                if (!NumberField.isNumber(endsInc.getText().toString().trim()) || !NumberField.isNumber(weftCri.getText().toString().trim())) {
                    Toast t = Toast.makeText(getApplicationContext(),
                            "Please fill up all the fields!", Toast.LENGTH_SHORT);
                    t.show();
                    // Clearing the labels here keeps a previous reed count from lingering after
                    // invalid input.
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                } else {
                    Toast t = Toast.makeText(getApplicationContext(),
                            "Results are generated below!", Toast.LENGTH_SHORT);
                    t.show();

                    double reedCount;

                    double x, y;
                    x = Double.valueOf(endsInc.getText().toString());
                    y = Double.valueOf(weftCri.getText().toString());
                    // The crimp is used as a plain factor added to 1, not as a percentage. Ends 60
                    // with crimp 0.5 give 60 / 1.5 = 40.00, and a crimp of 0 returns the ends
                    // value unchanged. A crimp of -1 divides by zero and gives Infinity, or NaN
                    // when ends is also 0.
                    reedCount = x/(y+1);

                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText("Reed Count:");
                    // Two decimals in the default locale, with no unit appended.
                    resultOne.setText("" + String.format("%.2f", reedCount));

                }
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Empties both inputs and the result, and hides the panel, restoring the screen's
                // initial state.
                endsInc.setText("");
                weftCri.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
