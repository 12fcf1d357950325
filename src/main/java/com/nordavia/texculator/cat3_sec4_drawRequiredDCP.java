/*
 * Computes a required DCP from a present DCP, a present hank and a required hank by scaling the
 * present DCP with the ratio of the two hanks. onCreate sets the layout, styles the text views
 * with two Montserrat weights, loads an ad, and wires a calculate listener and a clear listener.
 * Both listeners work on the same three inputs, the two result text views and one result holder.
 * The holder is hidden at start, after any failed check and after clear, and it is shown only once
 * all three fields pass validation.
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

public class cat3_sec4_drawRequiredDCP extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is also set by cat3_sec4_drawnSliverH, which looks up different input ids in
        // it. The presentDCP, presentHank and requiredHank lookups below return views only if
        // those ids exist in this layout.
        setContentView(R.layout.cat3_sec4_draw0hank_layout);

        TextView welcomeTextView = findViewById(R.id.welcomeText);
        TextView welcomeSubtextView = findViewById(R.id.welcomeSubtext);
        TextView resultSubtextView = findViewById(R.id.resultSubtext);
        TextView resultTextView = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        //Font family
        final Typeface typeface1 = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        final Typeface typeface3 = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        //Font applied
        calculateButton.setTypeface(typeface3, Typeface.NORMAL);
        welcomeTextView.setTypeface(typeface3, Typeface.NORMAL);
        welcomeSubtextView.setTypeface(typeface1, Typeface.NORMAL);
        resultTextView.setTypeface(typeface3, Typeface.NORMAL);
        resultSubtextView.setTypeface(typeface1, Typeface.NORMAL);
        resultTextOne.setTypeface(typeface1, Typeface.NORMAL);

        //Obtain the FirebaseAnalytics instance
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);

        AdView androidAdView = findViewById(R.id.adView);
        AdRequest androidAdRequest = new AdRequest.Builder().build();
        androidAdView.loadAd(androidAdRequest);

        // The formula multiplies the first two of these fields and divides by the third, so
        // swapping preHan and reqHan inverts the hank ratio.
        final TextInputEditText preDCP = findViewById(R.id.presentDCP);
        final TextInputEditText preHan = findViewById(R.id.presentHank);
        final TextInputEditText reqHan = findViewById(R.id.requiredHank);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // The holder starts hidden so nothing shows until a calculation succeeds.
        ResultHolder.setVisibility(View.GONE);

        findViewById(R.id.buttonCalculate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank fields and text that is not a number are rejected; numbers go
                        // straight to parsing.
                        if (!NumberField.isNumber(preDCP.getText().toString().trim()) ||
                                !NumberField.isNumber(preHan.getText().toString().trim()) ||
                                !NumberField.isNumber(reqHan.getText().toString().trim())) {
                            // A failed check wipes and hides any earlier result, so no stale value
                            // stays visible beside inputs that have changed.
                            Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                            resultTextOne.setText("");
                            resultOne.setText("");
                            ResultHolder.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                            // The untrimmed text is parsed here, which works because
                            // Double.valueOf ignores leading and trailing whitespace.
                            double DCP = Double.valueOf(preDCP.getText().toString());
                            double PH = Double.valueOf(preHan.getText().toString());
                            double RH = Double.valueOf(reqHan.getText().toString());

                            //Formula to find out Required DCP
                            double result = DCP * PH / RH;

                            // Example: DCP 40, present hank 0.12 and required hank 0.15 give 40 ×
                            // 0.12 / 0.15 = 32.00. A required hank of 0 gives Infinity, or NaN
                            // when the numerator is also 0.
                            ResultHolder.setVisibility(View.VISIBLE);
                            inputFields.requestFocus();
                            resultTextOne.setText("Required DCP:");
                            // %.2f rounds half-up to two places in the default locale, so 31.996
                            // shows as 32.00, and the separator may be a comma.
                            resultOne.setText("" + String.format("%.2f", result));
                        }
                    }
                }
        );

        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear empties all three inputs, blanks both result texts and hides the
                        // holder, which returns the screen to how onCreate left it.
                        preDCP.setText("");
                        preHan.setText("");
                        reqHan.setText("");
                        resultTextOne.setText("");
                        resultOne.setText("");
                        inputFields.requestFocus();
                        ResultHolder.setVisibility(View.GONE);
                    }
                }
        );
    }
}
