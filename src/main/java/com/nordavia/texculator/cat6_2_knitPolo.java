/*
 * Computes per-dozen fabric weights for a knit polo from thirteen measurements entered on screen.
 * onCreate binds the layout's views, applies two Montserrat typefaces, starts analytics and loads
 * a banner ad, then wires two click handlers that share the view references captured as locals.
 * The calculate handler checks every field, parses each to a double, derives five part weights and
 * two totals in kilograms per dozen, and fills seven caption/value rows in a result panel that
 * stays hidden until a calculation succeeds. The clear handler empties the inputs and results and
 * hides the panel again.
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
 * Keeps no fields; all state lives in the views and in the final locals that the listeners capture
 * inside onCreate, so any view a handler needs must be looked up there first.
 */
public class cat6_2_knitPolo extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, since every lookup searches the view tree
        // this inflates.
        setContentView(R.layout.cat6_2_app0knitpolo_layout);
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        // Despite its name this is the topResult layout, not the inputs; both handlers ask it for
        // focus so that focus leaves the edit fields after a calculate or a clear.
        LinearLayout inputFields = findViewById(R.id.topResult);
        TextView result_one_text = findViewById(R.id.result_text_1);
        TextView result_one = findViewById(R.id.result_1);
        TextView result_two_text = findViewById(R.id.result_text_2);
        TextView result_two = findViewById(R.id.result_2);
        TextView result_Three_text = findViewById(R.id.result_text_3);
        TextView result_three = findViewById(R.id.result_3);
        TextView result_four_text = findViewById(R.id.result_text_4);
        TextView result_four = findViewById(R.id.result_4);
        TextView result_five_text = findViewById(R.id.result_text_5);
        TextView result_five = findViewById(R.id.result_5);
        TextView result_six_text = findViewById(R.id.result_text_6);
        TextView result_six = findViewById(R.id.result_6);
        TextView result_seven_text = findViewById(R.id.result_text_7);
        TextView result_seven = findViewById(R.id.result_7);

        // Loaded once and shared by the labels below; only the seven row captions get the regular
        // face, while the value views keep whatever font the layout gives them.
        Typeface ReglTypeface = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface BoldTypeface = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        calculateButton.setTypeface(BoldTypeface, Typeface.NORMAL);
        welcomeText.setTypeface(BoldTypeface,Typeface.NORMAL);
        welcomeSubtext.setTypeface(ReglTypeface, Typeface.NORMAL);
        resultText.setTypeface(BoldTypeface,Typeface.NORMAL);
        resultSubtext.setTypeface(ReglTypeface,Typeface.NORMAL);
        result_one_text.setTypeface(ReglTypeface,Typeface.NORMAL);
        result_two_text.setTypeface(ReglTypeface,Typeface.NORMAL);
        result_Three_text.setTypeface(ReglTypeface,Typeface.NORMAL);
        result_four_text.setTypeface(ReglTypeface,Typeface.NORMAL);
        result_five_text.setTypeface(ReglTypeface,Typeface.NORMAL);
        result_six_text.setTypeface(ReglTypeface,Typeface.NORMAL);
        result_seven_text.setTypeface(ReglTypeface,Typeface.NORMAL);
        FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra settings; the banner's loading is separate from the
        // calculator and does not change any result.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /////////////////////////////////////////////////////// TEXTBOX INITIALIZATION ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        final TextInputEditText bodyLength = findViewById(R.id.body_length);
        final TextInputEditText sleeveLength = findViewById(R.id.sleeve_length);
        final TextInputEditText halfchestW = findViewById(R.id.half_chest_width);
        final TextInputEditText collarLength = findViewById(R.id.collar_length);
        final TextInputEditText collarWidth = findViewById(R.id.collar_width);
        final TextInputEditText cuffLength = findViewById(R.id.cuff_length);
        final TextInputEditText cuffWidth = findViewById(R.id.cuff_width);
        final TextInputEditText pocketLength = findViewById(R.id.pocket_length);
        final TextInputEditText pocketWidth = findViewById(R.id.pocket_width);
        final TextInputEditText hMoonLength = findViewById(R.id.half_moon_length);
        final TextInputEditText hMoonWidth = findViewById(R.id.half_moon_width);
        final TextInputEditText bodyfabricGSM = findViewById(R.id.body_fabric_gsm);
        final TextInputEditText otherfabricGSM = findViewById(R.id.other_fabric_gsm);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // The result panel starts hidden and is shown only by a successful calculate, so empty
        // rows never appear before the first run.
        ResultHolder.setVisibility(View.GONE);

        ////////////////////////////////////////// BUTTON LISTENERS AND CALCULATOR ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            // Runs on every tap and recomputes everything from the current text, so no result
            // depends on an earlier tap.
            public void onClick(View v) {
                // Fields that are blank after trimming or hold no number are rejected. The parse
                // below reads the untrimmed text, which Double.valueOf accepts because it ignores
                // leading and trailing whitespace. Zero and negative entries pass this check and
                // yield zero or negative weights.
                if (NumberField.isNumber(bodyLength.getText().toString().trim())&&
                        NumberField.isNumber(sleeveLength.getText().toString().trim())&&
                        NumberField.isNumber(halfchestW.getText().toString().trim())&&
                        NumberField.isNumber(collarLength.getText().toString().trim())&&
                        NumberField.isNumber(collarWidth.getText().toString().trim())&&
                        NumberField.isNumber(cuffLength.getText().toString().trim())&&
                        NumberField.isNumber(cuffWidth.getText().toString().trim())&&
                        NumberField.isNumber(hMoonLength.getText().toString().trim())&&
                        NumberField.isNumber(hMoonWidth.getText().toString().trim())&&
                        NumberField.isNumber(pocketLength.getText().toString().trim())&&
                        NumberField.isNumber(pocketWidth.getText().toString().trim())&&
                        NumberField.isNumber(bodyfabricGSM.getText().toString().trim())&&
                        NumberField.isNumber(otherfabricGSM.getText().toString().trim())) {
                    // Shown before parsing and built on the application context, so the toast is
                    // not tied to this activity's window.
                    Toast toast = Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT);
                    toast.show();
                    // Each value keeps full double precision here; rounding happens only later,
                    // when each figure is formatted to four decimals.
                    double bodylength = Double.valueOf(bodyLength.getText().toString());
                    double sleevelength = Double.valueOf(sleeveLength.getText().toString());
                    double halfchestWidth = Double.valueOf(halfchestW.getText().toString());
                    double collarlength = Double.valueOf(collarLength.getText().toString());
                    double collarwidth = Double.valueOf(collarWidth.getText().toString());
                    double cufflength = Double.valueOf(cuffLength.getText().toString());
                    double cuffwidth = Double.valueOf(cuffWidth.getText().toString());
                    double pocketlength = Double.valueOf(pocketLength.getText().toString());
                    double pocketwidth = Double.valueOf(pocketWidth.getText().toString());
                    double hmoonlength = Double.valueOf(hMoonLength.getText().toString());
                    double hmoonwidth = Double.valueOf(hMoonWidth.getText().toString());
                    double bodyGSM = Double.valueOf(bodyfabricGSM.getText().toString());
                    double otherGSM = Double.valueOf(otherfabricGSM.getText().toString());

                    // Body and sleeve lengths are summed and spread over the full chest (half
                    // width doubled), scaled by body GSM and 12, then divided by 10000000.
                    // Example: lengths 70 and 25, half chest 50 and GSM 180 give 95 × 50 × 2 × 180
                    // × 12 = 20,520,000, shown as 2.0520 kg/doz.
                    double bodyandsleevekg = (bodylength + sleevelength) * halfchestWidth * 2 * bodyGSM * 12 / 10000000;
                    // The collar uses the other fabric's GSM rather than the body's, and counts a
                    // single piece.
                    double collarkg = collarlength * collarwidth * otherGSM * 12 / 10000000;
                    // Same shape as the collar but doubled for two cuffs; for example 20 × 5 × 200
                    // × 2 × 12 / 10000000 gives 0.0480 kg/doz.
                    double cuffkg = cufflength * cuffwidth * otherGSM * 2 * 12 / 10000000;
                    // Pocket and half-moon both use bodyGSM, which is why they are added into the
                    // body total rather than the collar and cuff total.
                    double pocketkg = pocketlength * pocketwidth * bodyGSM * 12 / 10000000;
                    double hkg = hmoonlength * hmoonwidth * bodyGSM * 12 / 10000000;
                    // The body-fabric total adds pocket and half-moon to body and sleeve; collar
                    // and cuff stay in their own total because they are weighed with the other
                    // GSM.
                    double totalbodykg = bodyandsleevekg + pocketkg + hkg;
                    double totalcollarcuff = collarkg + cuffkg;
                    // The panel becomes visible only after every figure has been computed, and the
                    // rows are filled right after.
                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    result_one_text.setText("Body & Sleeve:");
                    // %.4f rounds to four decimals using the default locale, so the decimal mark
                    // can be a comma on some devices; the unit text follows two spaces.
                    result_one.setText(String.format("%.4f", bodyandsleevekg) + "  kg/doz");
                    result_two_text.setText("Collar:");
                    result_two.setText(String.format("%.4f",collarkg) + "  kg/doz");
                    result_Three_text.setText("Cuff:");
                    result_three.setText(String.format("%.4f", cuffkg) + "  kg/doz");
                    result_four_text.setText("Pocket:");
                    result_four.setText(String.format("%.4f", pocketkg) + "  kg/doz");
                    result_five_text.setText("Half-moon:");
                    result_five.setText(String.format("%.4f", hkg) + "  kg/doz");
                    result_six_text.setText("Total Body:");
                    result_six.setText(String.format("%.4f", totalbodykg) + "  kg/doz");
                    result_seven_text.setText("Total Collar & Cuff:");
                    result_seven.setText(String.format("%.4f", totalcollarcuff) + "  kg/doz");


                } else {
                    // A single failing field blanks all fourteen row views and hides the panel, so
                    // figures from an earlier valid run never stay on screen beside invalid input.
                    Toast toast = Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT);
                    toast.show();
                    result_one_text.setText("");
                    result_one.setText("");
                    result_two_text.setText("");
                    result_two.setText("");
                    result_Three_text.setText("");
                    result_three.setText("");
                    result_four_text.setText("");
                    result_four.setText("");
                    result_five_text.setText("");
                    result_five.setText("");
                    result_six_text.setText("");
                    result_six.setText("");
                    result_seven_text.setText("");
                    result_seven.setText("");
                    ResultHolder.setVisibility(View.GONE);


                }
            }
        });

        // Returns the screen to its starting state: empty inputs, empty rows and a hidden panel.
        // Unlike calculate it neither shows a toast nor checks the fields.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bodyLength.setText("");
                sleeveLength.setText("");
                halfchestW.setText("");
                collarLength.setText("");
                collarWidth.setText("");
                cuffLength.setText("");
                cuffWidth.setText("");
                pocketLength.setText("");
                pocketWidth.setText("");
                hMoonLength.setText("");
                hMoonWidth.setText("");
                bodyfabricGSM.setText("");
                otherfabricGSM.setText("");

                // Captions are blanked as well as values; a later successful calculate rewrites
                // every caption and value, so nothing relies on these staying empty.
                result_one_text.setText("");
                result_one.setText("");
                result_two_text.setText("");
                result_two.setText("");
                result_Three_text.setText("");
                result_three.setText("");
                result_four_text.setText("");
                result_four.setText("");
                result_five_text.setText("");
                result_five.setText("");
                result_six_text.setText("");
                result_six.setText("");
                result_seven_text.setText("");
                result_seven.setText("");
                // Focus moves to the top layout before the panel is hidden, which keeps focus off
                // the just-emptied edit fields.
                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }

}
