/*
 * Converts a yarn count entered in tex into four other count figures and shows them on screen.
 * onCreate inflates the layout, sets two Montserrat weights on the headings and labels, starts
 * analytics, loads a banner ad and hides the result area. The calculate listener checks the single
 * input with NumberField.isNumber. On failure it clears and hides the results; on success it fills
 * four label/value pairs and shows them. The clear listener empties the input and every result
 * view and hides the area again, which returns the screen to its state right after onCreate.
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

/**
 * An Activity that does all its setup in onCreate and keeps no fields, so its state lives only in
 * the views the two listeners capture.
 */
public class cat1_texOthers extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they search this
        // layout for their views.
        setContentView(R.layout.cat1_tex2other_layout);

        //Widgets Initialization
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        // Views used inside the listeners are declared final so the anonymous listener classes can
        // capture them.
        final Button calculateButton = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        final TextView resultTextTwo = findViewById(R.id.result_text_2);
        final TextView resultTwo = findViewById(R.id.result_2);
        final TextView resultTextThree = findViewById(R.id.result_text_3);
        final TextView resultThree = findViewById(R.id.result_3);
        final TextView resultTextFour = findViewById(R.id.result_text_4);
        final TextView resultFour = findViewById(R.id.result_4);
        // getFont loads the font resources when it is called. The bold weight goes to the button
        // and headings, the regular one to the subtexts and result labels, and the value views
        // keep the layout's typeface.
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
        resultTextFour.setTypeface(montserratRegular, Typeface.NORMAL);

        //Analytics Service Initialization
        FirebaseAnalytics.getInstance(this);

        //Ads Initialization
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options, loaded into the layout's adView banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Input from User
        final TextInputEditText texValue = findViewById(R.id.texValue);

        //Views
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        //Gone Views First
        resultHolder.setVisibility(View.GONE);

        //Event Listeners
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validity is judged on the trimmed text. On failure every label and value is
                // blanked and the holder hidden, so figures from an earlier calculation do not
                // stay on screen.
                if (!NumberField.isNumber(texValue.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultTextFour.setText("");
                    resultFour.setText("");
                    resultHolder.setVisibility(View.GONE);
                }

                else {

                    //Toast Notification
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    //Calculation Implementation
                    double tex = Double.valueOf(texValue.getText().toString());

                    //Result Initialization
                    double ne = 590.5 / tex;
                    // Like ne above, nm divides a constant by tex, while grex and denier multiply
                    // tex. For tex 25 the four values are 23.62, 40.00, 250.00 and 225.00. A tex
                    // of 0 reaches these divisions, and double division then gives Infinity rather
                    // than throwing.
                    double nm = 1000 / tex;
                    double grex = tex * 10;
                    double denier = tex * 9;

                    //Result Messaging
                    resultHolder.setVisibility(View.VISIBLE);
                    // Asks for focus on the topResult layout, which takes focus away from the edit
                    // field.
                    inputFields.requestFocus();
                    resultTextOne.setText("Ne Value:");
                    // %.2f rounds to two decimals using the default locale, so the decimal
                    // separator may be a comma.
                    resultOne.setText(String.format("%.2f", ne));
                    resultTextTwo.setText("Nm Value:");
                    resultTwo.setText(String.format("%.2f", nm));
                    resultTextThree.setText("Grex Value:");
                    resultThree.setText(String.format("%.2f", grex));
                    resultTextFour.setText("Denier Value:");
                    resultFour.setText(String.format("%.2f", denier));
                }
            }
        });

        // Resets the screen to its state after onCreate: empty input, blank labels and values, and
        // a hidden holder.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                texValue.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                resultTextFour.setText("");
                resultFour.setText("");
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
