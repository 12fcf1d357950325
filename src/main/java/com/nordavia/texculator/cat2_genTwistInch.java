/*
 * Computes twists per inch from a twist multiplier and a count and shows the single result.
 * onCreate inflates the layout, sets the Montserrat fonts, starts analytics, loads a banner ad and
 * hides the result holder. The calculate listener needs both inputs to pass NumberField.isNumber.
 * On failure it blanks the one label/value pair and hides the holder; otherwise it fills the pair
 * and shows the holder. The clear listener empties both inputs and the result and hides the holder
 * again.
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

public class cat2_genTwistInch extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the lookups below search it.
        setContentView(R.layout.cat2_gen0twist_layout);

        //Widgets Initialization
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        // Final locals let the anonymous listeners capture these views.
        final Button calculateButton = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        // The bold weight is used for the button and headings, the regular weight for the subtexts
        // and the result label.
        Typeface montserratRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        calculateButton.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserratRegular, Typeface.NORMAL);
        resultText.setTypeface(montserratBold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserratRegular, Typeface.NORMAL);
        resultTextOne.setTypeface(montserratRegular, Typeface.NORMAL);

        //Analytics Service Initialization
        FirebaseAnalytics.getInstance(this);

        //Ads Initialization
        AdView mAdView = findViewById(R.id.adView);
        // A default ad request for the layout's banner. The analytics instance above is not
        // stored; the call is made only to create it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Input from User
        final TextInputEditText twistMultiplierInput = findViewById(R.id.twistMultiplier);
        final TextInputEditText countInput = findViewById(R.id.count);

        //Views
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        //Gone Views First
        resultHolder.setVisibility(View.GONE);

        //Event Listeners
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One invalid field is enough to reject the calculation, and the old result is
                // blanked and hidden.
                if (!NumberField.isNumber(twistMultiplierInput.getText().toString().trim()) || !NumberField.isNumber(countInput.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultHolder.setVisibility(View.GONE);
                }

                else {
                    //Toast Notification
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    //Calculation Implementation
                    double twistMultiplier = Double.valueOf(twistMultiplierInput.getText().toString());
                    // Both values feed tpi below, which is the multiplier times the square root of
                    // the count. Multiplier 4 and count 16 give 4 × 4 = 16.00. A negative count
                    // makes Math.sqrt return NaN, which prints as NaN.
                    double count = Double.valueOf(countInput.getText().toString());

                    //Result Initialization
                    double tpi = twistMultiplier * Math.sqrt(count);

                    //Result Messaging
                    resultHolder.setVisibility(View.VISIBLE);
                    // Asks for focus on the topResult layout, which takes focus away from the edit
                    // fields.
                    inputFields.requestFocus();
                    resultTextOne.setText("Twist per inch (TPI):");
                    // The value has two decimals in the default locale's format, followed by a
                    // single space and no unit.
                    resultOne.setText(String.format("%.2f", tpi) + " ");
                }
            }
        });

        // Returns the screen to its state after onCreate: inputs empty, result blank, holder
        // hidden.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twistMultiplierInput.setText("");
                countInput.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
