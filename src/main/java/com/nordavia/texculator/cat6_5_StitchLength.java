/*
 * Activity screen that turns the single value entered in the lenWales field into a stitch length
 * in millimetres. onCreate looks up the views once, styles the text and loads a banner ad. The
 * calculate listener checks the input and either shows the result panel or blanks and hides it.
 * The clear listener resets the input and the result. The result panel stays hidden until a valid
 * calculation.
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

public class cat6_5_StitchLength extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set before the lookups below, which would otherwise return null.
        setContentView(R.layout.cat6_5_app0stlen_layout);

        TextView myText = findViewById(R.id.welcomeText);
        TextView mySubText = findViewById(R.id.welcomeSubtext);
        TextView mySubResultText = findViewById(R.id.resultSubtext);
        TextView myResultText = findViewById(R.id.resultText);

        Button myButton = findViewById(R.id.buttonCalculate);
        Button myButton2 = findViewById(R.id.clearButton);

        final LinearLayout myFocus = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);

        Typeface wozRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface wozBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        myButton.setTypeface(wozBold, Typeface.NORMAL);
        myText.setTypeface(wozBold, Typeface.NORMAL);
        mySubText.setTypeface(wozRegular, Typeface.NORMAL);
        myResultText.setTypeface(wozBold, Typeface.NORMAL);
        mySubResultText.setTypeface(wozRegular, Typeface.NORMAL);
        resultTextOne.setTypeface(wozRegular, Typeface.NORMAL);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // for banner ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Final so both listeners can read it.
        final TextInputEditText lenWales = findViewById(R.id.lenWales);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Starts hidden so nothing shows before a valid calculation.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any entry that fails the trimmed number check clears the result row and hides
                // the panel.
                if (!NumberField.isNumber(lenWales.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    double lengthWales = Double.valueOf(lenWales.getText().toString());

                    // Divides the entered value by 100 to get the stitch length. Example: 350
                    // gives 3.5, shown as 3.50 mm.
                    double stitchLength = lengthWales / 100;

                    ResultHolder.setVisibility(View.VISIBLE);
                    myFocus.requestFocus();

                    resultTextOne.setText("Stitch Length:");
                    // %.2f rounds to two decimals, so 123.456 / 100 = 1.23456 shows as 1.23 mm;
                    // the decimal separator follows the device's default locale.
                    resultOne.setText(String.format("%.2f", stitchLength) + " mm");

                }
            }
        });

        // Empties the input and the result row, then hides the panel, returning the screen to its
        // starting state.
        myButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                lenWales.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                myFocus.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }
}
