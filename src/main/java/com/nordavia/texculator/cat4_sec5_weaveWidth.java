/*
 * Turns a cloth width and a weft crimp percentage into a reed width in inches by enlarging the
 * width by the crimp. onCreate sets up the layout, fonts, an ad load and two listeners over the
 * captured views. Calculate checks both inputs, then either writes the single result row or blanks
 * it and hides the block. Clear empties everything.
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

public class cat4_sec5_weaveWidth extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat4_sec5_weave0wi_layout);

        TextView welcomeText = findViewById(R.id.welcomeText),welcomeSubtext = findViewById(R.id.welcomeSubtext),resultSubtext = findViewById(R.id.resultSubtext),resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate),clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1),resultOne = findViewById(R.id.result_1);

        Typeface montserratRegular = ResourcesCompat.getFont(this,R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this,R.font.montserrat_bold);

        calculateButton.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold,Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultText.setTypeface(montserratBold,Typeface.NORMAL);
        resultSubtext.setTypeface(montserratRegular,Typeface.NORMAL);
        resultTextOne.setTypeface(montserratRegular,Typeface.NORMAL);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextInputEditText clothWidth = findViewById(R.id.clothWidth);
        // Crimp is entered as a percentage, not a fraction, because the formula adds 100 to it and
        // divides by 100.
        TextInputEditText weftCrimp = findViewById(R.id.weftCrimp);
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        resultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty or whitespace-only fields and text that is not a number. The raw
                // text is then parsed, and Double.valueOf ignores surrounding spaces.
                if ( ( !NumberField.isNumber(clothWidth.getText().toString().trim()) )||( !NumberField.isNumber(weftCrimp.getText().toString().trim()) ) ) {
                    // The row is cleared before the block is hidden, so no old reed width stays
                    // behind.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double clothWidth_val = Double.valueOf(clothWidth.getText().toString());
                    double weftCrimp_val = Double.valueOf(weftCrimp.getText().toString());
                    // Width is scaled by (100 + crimp) / 100: 60 inches at 5 % crimp gives 60 ×
                    // 105 / 100 = 63. A crimp of −100 gives zero and anything lower a negative
                    // width, which is displayed as it is.
                    double result_1  = clothWidth_val*((weftCrimp_val+100)/100);
                    resultHolder.setVisibility(View.VISIBLE);
                    topResult.requestFocus();
                    resultTextOne.setText("Reed Width:");
                    // Two decimals in the default locale, followed by " inch", e.g. "63.00 inch".
                    resultOne.setText(""+String.format("%.2f",result_1)+" inch");
                }
            }
        });
        // Returns the screen to its starting state: both inputs and the row empty, block hidden.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clothWidth.setText("");
                weftCrimp.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                topResult.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
