/*
 * Converts one Nm value into Ne, tex, grex and denier and shows them in a result panel. onCreate
 * binds the views, sets fonts, loads a banner ad and hides the panel. The calculate listener
 * checks the input, fills four label/value rows and shows the panel, and the clear listener
 * empties the input and the rows and hides the panel. The views hold all state, and the final
 * locals let the anonymous listeners capture them.
 */
package com.nordavia.texculator;

import android.annotation.SuppressLint;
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

public class cat1_nmOthers extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat1_nm2other_layout);
        // Each result row is a label (resultTextN) plus a value (resultN); the labels are set only
        // by a valid calculation and blanked otherwise.
        final TextView welcomeText, welcomeSubtext,
                resultText, resultSubtext,
                resultTextOne, resultTextTwo,
                resultTextThree, resultTextFour,
                resultOne, resultTwo,
                resultThree, resultFour;

        // Finding the views of the layout
        welcomeText = findViewById(R.id.welcomeText);
        welcomeSubtext = findViewById(R.id.welcomeSubtext);
        resultSubtext = findViewById(R.id.resultSubtext);
        resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        // topResult receives focus after calculating and after clearing, which takes focus off the
        // Nm field; nothing else in this class uses it.
        final LinearLayout inputFields = findViewById(R.id.topResult);

        resultTextOne = findViewById(R.id.result_text_1);
        resultOne = findViewById(R.id.result_1);
        resultTextTwo = findViewById(R.id.result_text_2);
        resultTwo = findViewById(R.id.result_2);
        resultTextThree = findViewById(R.id.result_text_3);
        resultThree = findViewById(R.id.result_3);
        resultTextFour = findViewById(R.id.result_text_4);
        resultFour = findViewById(R.id.result_4);

        // The bold face is used for the button, heading and result title, and the regular face for
        // the subtexts and the row labels.
        Typeface Mont = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface MontBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        //Setting of font for every element within the main layout
        calculateButton.setTypeface(MontBold, Typeface.NORMAL);
        welcomeText.setTypeface(MontBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(Mont, Typeface.NORMAL);
        resultText.setTypeface(MontBold, Typeface.NORMAL);
        resultSubtext.setTypeface(Mont, Typeface.NORMAL);
        resultTextOne.setTypeface(Mont, Typeface.NORMAL);
        resultTextTwo.setTypeface(Mont, Typeface.NORMAL);
        resultTextThree.setTypeface(Mont, Typeface.NORMAL);
        resultTextFour.setTypeface(Mont, Typeface.NORMAL);

        // Firebase Analytics instance
        FirebaseAnalytics mFireAnal = FirebaseAnalytics.getInstance(this);

        //Loads the banner advertisement
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final TextInputEditText nmValue = findViewById(R.id.nmValue);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);

        // The panel is shown only by a valid calculation and hidden again on bad input or clear.
        ResultHolder.setVisibility(View.GONE);

        //defining the main function of the activity
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            // String.format without a Locale uses the device default, so the decimal separator may
            // be a comma; the annotation silences the lint warning about this.
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View view) {
                double nmCalc;
                // Blank input and text that Double.valueOf cannot parse are rejected here, and 0
                // makes the tex, grex and denier results Infinity.
                if (!NumberField.isNumber(nmValue.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    // Both the labels and the values are emptied so no stale result from an
                    // earlier run is left behind the hidden panel.
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultTextFour.setText("");
                    resultFour.setText("");
                    ResultHolder.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // Double.valueOf strips leading and trailing whitespace itself, so the
                    // untrimmed text parses the same as the trimmed text checked above.
                    nmCalc = Double.valueOf(nmValue.getText().toString());
                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText("Ne Value:");
                    // Example for 40: Ne .5905*40 = 23.62, tex 1000/40 = 25.00, grex 10000/40 =
                    // 250.00, denier 9000/40 = 225.00. Ne is a product, so an input of 0 gives
                    // 0.00 here.
                    resultOne.setText(String.format("%.2f", .5905 * nmCalc));
                    resultTextTwo.setText("Tex Value:");
                    resultTwo.setText(String.format("%.2f", 1000 / nmCalc));
                    resultTextThree.setText("Grex Value:");
                    // The grex constant is ten times the tex constant, so the grex row always
                    // shows ten times the tex value, before rounding.
                    resultThree.setText(String.format("%.2f", 10000 / nmCalc));
                    resultTextFour.setText("Denier Value:");
                    resultFour.setText(String.format("%.2f", 9000 / nmCalc));
                }
            }
        });

        //resets the main components of the calculator
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear skips validation and can be pressed at any time; it leaves the same state
                // as the end of onCreate, with an empty Nm field.
                nmValue.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                resultTextFour.setText("");
                resultFour.setText("");
                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }

}
