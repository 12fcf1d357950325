/*
 * Turns a single count value typed by the user into seven estimates, one per fabric named in the
 * result labels, each from its own straight-line formula. onCreate sets the layout, styles the
 * text views and loads a banner ad. It then wires two click listeners that capture the same final
 * local view references. The calculate listener checks the input, fills seven label and value
 * pairs and shows the result holder, or on bad input empties the pairs and hides it. The clear
 * listener also empties the input, so both failure and clear leave the pairs blank and the holder
 * hidden.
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

public class cat4_sec1_countGSM extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls that follow search this
        // content view and would return null without it.
        setContentView(R.layout.cat4_sec1_c2g_layout);

        final TextView welcomeText = findViewById(R.id.welcomeText);
        final TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        final TextView resultSubtext = findViewById(R.id.resultSubtext);
        final TextView resultText = findViewById(R.id.resultText);
        final Button buttonCalculate = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);
        // The view with id topResult is used only as a focus target by both listeners.
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        final TextView resultTextTwo = findViewById(R.id.result_text_2);
        final TextView resultTwo = findViewById(R.id.result_2);
        final TextView resultTextThree = findViewById(R.id.result_text_3);
        final TextView resultThree = findViewById(R.id.result_3);
        final TextView resultTextFour = findViewById(R.id.result_text_4);
        final TextView resultFour = findViewById(R.id.result_4);
        final TextView resultTextFive = findViewById(R.id.result_text_5);
        final TextView resultFive = findViewById(R.id.result_5);
        final TextView resultTextSix = findViewById(R.id.result_text_6);
        final TextView resultSix = findViewById(R.id.result_6);
        final TextView resultTextSeven = findViewById(R.id.result_text_7);
        final TextView resultSeven = findViewById(R.id.result_7);
        // Redress to Typeface
        Typeface tf = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        // Bold goes to the button, title and result header, and regular goes to the subtexts and
        // the seven labels; the seven value views keep whatever font the layout gives them.
        Typeface tfb = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        buttonCalculate.setTypeface(tfb, Typeface.NORMAL);
        welcomeText.setTypeface(tfb, Typeface.NORMAL);
        welcomeSubtext.setTypeface(tf, Typeface.NORMAL);
        resultText.setTypeface(tfb, Typeface.NORMAL);
        resultSubtext.setTypeface(tf, Typeface.NORMAL);
        resultTextOne.setTypeface(tf, Typeface.NORMAL);
        resultTextTwo.setTypeface(tf, Typeface.NORMAL);
        resultTextThree.setTypeface(tf, Typeface.NORMAL);
        resultTextFour.setTypeface(tf, Typeface.NORMAL);
        resultTextFive.setTypeface(tf, Typeface.NORMAL);
        resultTextSix.setTypeface(tf, Typeface.NORMAL);
        resultTextSeven.setTypeface(tf, Typeface.NORMAL);
// Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Google Ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An ad request with no extra options; the banner loads in the background and nothing
        // below refers to it again.
        mAdView.loadAd(adRequest);


        // Access the text field
        final TextInputEditText countValue = findViewById(R.id.countValue);

        // Access the result holder or layout
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        // The holder starts hidden; only a valid calculation makes it visible, and bad input or
        // the clear button hide it again.
        resultHolder.setVisibility(View.GONE);

        // Looks up the same view already held in buttonCalculate and attaches the calculate
        // listener to it.
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Blank input and text that is not a number are turned away here. Double.valueOf
                // below also accepts surrounding spaces, so " 30 " parses as 30.
                if (!NumberField.isNumber(countValue.getText().toString().trim())) {
                    // Every label and value is emptied so that results from an earlier valid count
                    // cannot stay on screen next to the error toast.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultTextFour.setText("");
                    resultFour.setText("");
                    resultTextFive.setText("");
                    resultFive.setText("");
                    resultTextSix.setText("");
                    resultSix.setText("");
                    resultTextSeven.setText("");
                    resultSeven.setText("");
                    resultHolder.setVisibility(View.GONE);
                } else {
                    // Reaching this branch means the check passed; the parse that follows relies
                    // on it, since Double.valueOf throws NumberFormatException on text it cannot
                    // read.
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                    // Add results of the result holder and display it while hiding the instructions
                    double count = Double.valueOf(countValue.getText().toString());
                    // Algorithm should be Y=m*x + b whereas Y is the result of the equation, m is the slope, x is the variable, and b is the Y-intercept
                    double doubleLacoste = -0.167 * (count) + 64.36 ; // Double Lacoste fabric
                    // A count of 30 gives -3.24 + 56.62 = 53.38; only this and the Double Lacoste
                    // value are kept in locals, while the other five are evaluated inline in the
                    // setText calls with the same format.
                    double lycraRib2x2 = -0.108 * (count) + 56.62; // Lycra 2x2 Rib fabric

                    // Show the result holder
                    resultHolder.setVisibility(View.VISIBLE);

                    // Hide the onscreen keyboard
                    inputFields.requestFocus();

                    // Labels are rewritten on each valid press because the error branch and the
                    // clear button blank them.
                    resultTextOne.setText("For S/J fabric:");
                    // %.2f rounds to two places in the default locale, so the decimal separator
                    // follows the device setting; count 30 shows "45.99/S", while a large count
                    // such as 400 gives -56.4 + 50.22 and shows "-6.18/S".
                    resultOne.setText(String.format("%.2f", -0.141 * (count) + 50.22) + "/S");
                    resultTextTwo.setText("For Interlock fabric:");
                    resultTwo.setText(String.format("%.2f", -0.206 * (count) + 80.56) + "/S");
                    resultTextThree.setText("For Pique fabric:");
                    resultThree.setText(String.format("%.2f", -0.146 * (count) + 57.16) + "/S");
                    resultTextFour.setText("For 1x1 Rib fabric:");
                    resultFour.setText(String.format("%.2f", -0.123 * (count) + 54.57) + "/S");
                    resultTextFive.setText("For Double Lacoste fabric:");
                    resultFive.setText(String.format("%.2f", doubleLacoste) + "/S");
                    resultTextSix.setText("For Lycra 1x1 Rib fabric:");
                    resultSix.setText(String.format("%.2f", -0.119 * (count) + 59.12) + "/S");
                    resultTextSeven.setText("For Lycra 2x2 Rib fabric:");
                    resultSeven.setText(String.format("%.2f", lycraRib2x2) + "/S");
                }
            }
        });

        // Resets the same fourteen views as the error branch plus the input field, but shows no
        // toast.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                countValue.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                resultTextFour.setText("");
                resultFour.setText("");
                resultTextFive.setText("");
                resultFive.setText("");
                resultTextSix.setText("");
                resultSix.setText("");
                resultTextSeven.setText("");
                resultSeven.setText("");
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
