/*
 * Splits a total extension into its elastic and plastic parts and shows each part's share as a
 * percentage. onCreate inflates the layout, sets the Montserrat fonts, starts analytics, loads a
 * banner ad and hides the result holder. The calculate listener needs both inputs to pass
 * NumberField.isNumber. If either fails, it blanks the three label/value pairs and hides the
 * holder; otherwise it fills the pairs and shows the holder. The clear listener empties both
 * inputs and all results and hides the holder again.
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

//This is the Elasticity Calculator

public class cat2_genElasticity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, because they search this layout.
        setContentView(R.layout.cat2_gen0elasticity_layout);

        //Widgets Initialization
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        // Locals used by the listeners are final so the anonymous listener classes can capture
        // them.
        final Button calculateButton = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        final TextView resultTextTwo = findViewById(R.id.result_text_2);
        final TextView resultTwo = findViewById(R.id.result_2);
        final TextView resultTextThree = findViewById(R.id.result_text_3);
        final TextView resultThree = findViewById(R.id.result_3);
        // The bold weight is used for the button and headings, the regular weight for the subtexts
        // and the three result labels.
        Typeface montserratRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        calculateButton.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserratRegular, Typeface.NORMAL);
        resultText.setTypeface(montserratBold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserratRegular, Typeface.NORMAL);
        resultTextOne.setTypeface(montserratRegular, Typeface.NORMAL);
        resultTextTwo.setTypeface(montserratRegular, Typeface.NORMAL);
        resultTextThree.setTypeface(montserratRegular, Typeface.NORMAL);

        //Analytics Service Initialization
        FirebaseAnalytics.getInstance(this);

        //Ads Initialization
        AdView mAdView = findViewById(R.id.adView);
        // A default ad request loaded into the layout's banner. The analytics instance above is
        // not stored; the call is made only to create it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Input from User
        final TextInputEditText elasticInput = findViewById(R.id.elasticEx);
        // Both fields are read by the calculate listener and emptied by the clear listener.
        final TextInputEditText plasticInput = findViewById(R.id.plasticEx);

        //Views
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        //Gone Views First
        resultHolder.setVisibility(View.GONE);

        //Event Listeners
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The || means one invalid field rejects the whole calculation. Each field's
                // trimmed text is checked.
                if (!NumberField.isNumber(elasticInput.getText().toString().trim()) || !NumberField.isNumber(plasticInput.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultHolder.setVisibility(View.GONE);
                }

                else {
                    //Toast Notification
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    //Calculation Implementation
                    double elastic = Double.valueOf(elasticInput.getText().toString());
                    double  plastic = Double.valueOf(plasticInput.getText().toString());

                    //Result Initialization
                    double totalExtension = elastic + plastic;
                    // Each share divides its part by the sum, so the two percentages add to 100
                    // when the total is not zero. Elastic 3 and plastic 1 give a total of 4.00,
                    // 75.00 % elastic and 25.00 % plastic. With both inputs 0 the division is 0/0,
                    // which is NaN in double arithmetic and prints as NaN.
                    double elasticPercent = (elastic/totalExtension)*100;
                    double plasticPercent = (plastic/totalExtension)*100;

                    //Result Messaging
                    resultHolder.setVisibility(View.VISIBLE);
                    // Asks for focus on the topResult layout, which takes focus away from the edit
                    // fields.
                    inputFields.requestFocus();
                    resultTextOne.setText("Total Extension:");
                    resultOne.setText(String.format("%.2f", totalExtension));
                    resultTextTwo.setText("Elastic Extension:");
                    // The empty-string prefix only makes this a string concatenation; two spaces
                    // separate the number from the percent sign.
                    resultTwo.setText("" + String.format("%.2f", elasticPercent) + "  %");
                    resultTextThree.setText("Plastic Extension:");
                    resultThree.setText("" + String.format("%.2f", plasticPercent) + "  %");
                }
            }
        });

        // Resets the screen to its state after onCreate: both inputs empty, results blank, holder
        // hidden.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elasticInput.setText("");
                plasticInput.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
