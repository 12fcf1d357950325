/*
 * Computes a draw frame's hourly production from five typed values and shows it in a result panel
 * that stays hidden until a calculation succeeds. onCreate sets the layout, applies two Montserrat
 * weights to the headings and labels, starts an ad load, and wires two listeners. Both listeners
 * share the five input fields, the two result text views and the result holder captured in
 * onCreate. The calculate listener validates all five fields before parsing any of them, then
 * either fills and reveals the result or blanks and hides it. The clear listener empties every
 * field and hides the holder again.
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

public class cat3_sec4_drawProduction extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below needs this layout to be set first; an id absent from it returns null,
        // and the later setTypeface or listener call on that view would throw.
        setContentView(R.layout.cat3_sec4_draw0pro_layout);

        TextView welcomeTextView = findViewById(R.id.welcomeText);
        TextView welcomeSubtextView = findViewById(R.id.welcomeSubtext);
        TextView resultSubtextView = findViewById(R.id.resultSubtext);
        TextView resultTextView = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        // inputFields is the container asked to take focus after every calculate and every clear,
        // so it is where focus is sent back to once results change.
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        //Font family
        final Typeface typeface1 = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        // The bold face goes to the button, the heading and the result heading, and the regular
        // face goes to the two subtexts and the result label; resultOne and clearButton keep
        // whatever font the layout gives them.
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
        // One ad request with no extra options is built and loaded each time the activity is
        // created; nothing here reacts to whether the load succeeds or fails.
        androidAdView.loadAd(androidAdRequest);

        final TextInputEditText dofRPM = findViewById(R.id.dofferRPM);
        final TextInputEditText dofDia = findViewById(R.id.dofferDia);
        final TextInputEditText sliverHan = findViewById(R.id.sliverHank);
        final TextInputEditText wastePer = findViewById(R.id.wastePercent);
        final TextInputEditText efficien = findViewById(R.id.efficiency);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hiding the holder at start means no empty result shows before the first successful
        // calculation, and GONE also removes its space from the layout.
        ResultHolder.setVisibility(View.GONE);

        // The listener is attached through a fresh lookup of the same buttonCalculate id, which is
        // the same view as calculateButton above.
        findViewById(R.id.buttonCalculate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank fields and text that is not a number are rejected here; only
                        // numbers reach the parsing below.
                        if (!NumberField.isNumber(dofRPM.getText().toString().trim()) ||
                                !NumberField.isNumber(wastePer.getText().toString().trim()) ||
                                !NumberField.isNumber(dofDia.getText().toString().trim()) ||
                                !NumberField.isNumber(sliverHan.getText().toString().trim()) ||
                                !NumberField.isNumber(efficien.getText().toString().trim())) {
                            // On a failed check the earlier result is blanked and hidden, so a
                            // result from a previous valid set of inputs never stays on screen
                            // beside inputs that no longer match it.
                            Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                            resultTextOne.setText("");
                            resultOne.setText("");
                            ResultHolder.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();
                            // Parsing reads the untrimmed text, and Double.valueOf ignores leading
                            // and trailing whitespace on its own.
                            double rpm = Double.valueOf(dofRPM.getText().toString());
                            double dia = Double.valueOf(dofDia.getText().toString());
                            double han = Double.valueOf(sliverHan.getText().toString());
                            double wasPer = Double.valueOf(wastePer.getText().toString());
                            // The result multiplies dia by 3.1416 and by rpm and 60, then scales
                            // by efficiency and by the share left after waste, each percentage
                            // divided by 100, and finally divides by han times 30240.0. An
                            // efficiency of 0 gives 0.0000, and a waste of 100 also gives 0.0000.
                            double eff = Double.valueOf(efficien.getText().toString());

                            //Production of the draw frame in lb/hr
                            double result = dia * 3.1416 * rpm * 60 * (eff / 100) * ((100 - wasPer) / 100) / (han * 30240.0);

                            // Example: dia 1, rpm 100, efficiency 90 %, waste 2 % and hank 0.1
                            // give 16625.35 / 3024 = 5.4978 lb/hr. A zero hank makes the result
                            // Infinity.
                            ResultHolder.setVisibility(View.VISIBLE);
                            inputFields.requestFocus();
                            resultTextOne.setText("Production of Draw Frame:");
                            // %.4f rounds half-up to four places using the device's default
                            // locale, so the decimal separator can be a comma. Infinity and NaN
                            // print as those words followed by the lb/hr suffix.
                            resultOne.setText(String.format("%.4f", result) + " lb/hr");
                        }
                    }
                }
        );

        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear returns the screen to its starting state: the five inputs are
                        // emptied, both result texts are blanked and the holder is hidden, while
                        // the fonts and the ad are left alone.
                        dofRPM.setText("");
                        dofDia.setText("");
                        sliverHan.setText("");
                        wastePer.setText("");
                        efficien.setText("");
                        resultTextOne.setText("");
                        resultOne.setText("");
                        inputFields.requestFocus();
                        ResultHolder.setVisibility(View.GONE);
                    }
                }
        );
    }
}
