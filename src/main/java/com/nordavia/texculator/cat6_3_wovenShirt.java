/*
 * Estimates woven-shirt fabric consumption in yards per dozen from fifteen on-screen measurements,
 * one of which is the fabric width. onCreate binds the views, sets typefaces, starts analytics and
 * loads a banner ad, then attaches two click handlers that share the captured view references.
 * Calculate validates every field, turns the fabric width into one divisor shared by all parts,
 * derives seven part figures and their total, and writes eight caption/value rows into a result
 * panel that stays hidden until a valid run. Clear empties all inputs and rows and hides the
 * panel.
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
 * Holds no fields; the handlers work only through final locals captured in onCreate, so every view
 * they touch must be looked up there first.
 */
public class cat6_3_wovenShirt extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById call below, because the lookups search the view tree
        // this inflates.
        setContentView(R.layout.cat6_3_app0woven_layout);
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        // This is the topResult layout rather than the inputs; both handlers ask it for focus so
        // that focus leaves the edit fields.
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
        // An eighth row pair holds the total consumption; any handler that fills or clears rows
        // has to include it along with the other seven.
        TextView result_eight_text = findViewById(R.id.result_text_8);
        TextView result_eight = findViewById(R.id.result_8);

        // Loaded once and shared; only captions get the regular face, while value views keep the
        // font set in the layout.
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
        result_eight_text.setTypeface(ReglTypeface,Typeface.NORMAL);

        FirebaseAnalytics.getInstance(this);
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra settings; the banner is independent of the calculation
        // and its results.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /////////////////////////////////////////////////////// TEXTBOX INITIALIZATION ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        final TextInputEditText bodyLength = findViewById(R.id.body_length);
        final TextInputEditText sleeveLength = findViewById(R.id.sleeve_length);
        final TextInputEditText halfchestW = findViewById(R.id.half_chest_width);
        final TextInputEditText armHole = findViewById(R.id.arm_hole);
        final TextInputEditText collarLength = findViewById(R.id.collar_length);
        final TextInputEditText collarWidth = findViewById(R.id.collar_width);
        final TextInputEditText cuffLength = findViewById(R.id.cuff_length);
        final TextInputEditText cuffWidth = findViewById(R.id.cuff_width);
        final TextInputEditText collarBandLength = findViewById(R.id.collar_band_length);
        final TextInputEditText collarBandWidth = findViewById(R.id.collar_band_width);
        final TextInputEditText pocketLength = findViewById(R.id.pocket_length);
        final TextInputEditText pocketWidth = findViewById(R.id.pocket_width);
        final TextInputEditText yokeLength = findViewById(R.id.yoke_length);
        final TextInputEditText yokeWidth = findViewById(R.id.yoke_width);
        final TextInputEditText fabricWidth = findViewById(R.id.fabric_width);
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until the first successful calculate, so no empty rows are shown at start.
        ResultHolder.setVisibility(View.GONE);

        ////////////////////////////////////////// BUTTON LISTENERS AND CALCULATOR ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            // Recomputes everything from the current field text on each tap; no state carries over
            // between taps.
            public void onClick(View v) {
                // Fields that are blank after trimming or hold no number are rejected, and all
                // fifteen are required, fabric width included. Double.valueOf below ignores
                // surrounding whitespace, so untrimmed text parses the same way. Zero and negative
                // values pass.
                if (NumberField.isNumber(bodyLength.getText().toString().trim())&&
                        NumberField.isNumber(sleeveLength.getText().toString().trim())&&
                        NumberField.isNumber(halfchestW.getText().toString().trim())&&
                        NumberField.isNumber(armHole.getText().toString().trim())&&
                        NumberField.isNumber(collarLength.getText().toString().trim())&&
                        NumberField.isNumber(collarWidth.getText().toString().trim())&&
                        NumberField.isNumber(cuffLength.getText().toString().trim())&&
                        NumberField.isNumber(cuffWidth.getText().toString().trim())&&
                        NumberField.isNumber(collarBandLength.getText().toString().trim())&&
                        NumberField.isNumber(collarBandWidth.getText().toString().trim())&&
                        NumberField.isNumber(pocketLength.getText().toString().trim())&&
                        NumberField.isNumber(pocketWidth.getText().toString().trim())&&
                        NumberField.isNumber(yokeLength.getText().toString().trim())&&
                        NumberField.isNumber(yokeWidth.getText().toString().trim())&&
                        NumberField.isNumber(fabricWidth.getText().toString().trim())) {
                    // Shown before parsing, on the application context rather than the activity.
                    Toast toast = Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT);
                    toast.show();

                    // Values keep full double precision; rounding to four decimals happens only
                    // when each figure is displayed.
                    double bodylength = Double.valueOf(bodyLength.getText().toString());
                    double sleevelength = Double.valueOf(sleeveLength.getText().toString());
                    double halfchestWidth = Double.valueOf(halfchestW.getText().toString());
                    double armhole = Double.valueOf(armHole.getText().toString());
                    double collarlength = Double.valueOf(collarLength.getText().toString());
                    double collarwidth = Double.valueOf(collarWidth.getText().toString());
                    double cufflength = Double.valueOf(cuffLength.getText().toString());
                    double cuffwidth = Double.valueOf(cuffWidth.getText().toString());
                    double collarbandlength = Double.valueOf(collarBandLength.getText().toString());
                    double collarbandwidth = Double.valueOf(collarBandWidth.getText().toString());
                    double pocketlength = Double.valueOf(pocketLength.getText().toString());
                    double pocketwidth = Double.valueOf(pocketWidth.getText().toString());
                    double yokelength = Double.valueOf(yokeLength.getText().toString());
                    double yokewidth = Double.valueOf(yokeWidth.getText().toString());
                    double fabricwidth = Double.valueOf(fabricWidth.getText().toString());

                    // The one divisor shared by every part below: width × 36 × 2.54. Example: a
                    // width of 60 gives 60 × 36 × 2.54 = 5486.4. A width of zero makes it zero, so
                    // each part prints as Infinity, -Infinity or NaN depending on the sign of its
                    // own product.
                    double yardarea = ((fabricwidth * 36) * 2.54);

                    // Only the body length is used here, over the full chest (half width doubled)
                    // times 12. Example: length 75, half chest 55 and width 60 give 75 × 55 × 2 ×
                    // 12 = 99000, and 99000 / 5486.4 ≈ 18.0446 yd/doz.
                    double bodychestyd = ((bodylength * halfchestWidth * 2 * 12) / yardarea);
                    // The sleeve uses the arm hole in place of the chest width and carries an
                    // extra factor of 2 compared with the single-factor parts; the cuff below does
                    // the same.
                    double sleeveyd = (sleevelength * armhole * 2 * 2 * 12) / yardarea;
                    // Collar, collar band, pocket and yoke all share one shape: length × width × 2
                    // × 12 over the shared divisor.
                    double collaryd = (collarlength * collarwidth * 2 * 12) / yardarea;
                    // Example with width 60: a cuff of 25 × 6 gives 25 × 6 × 2 × 2 × 12 = 7200,
                    // and 7200 / 5486.4 ≈ 1.3123 yd/doz.
                    double cuffyd = (cufflength * cuffwidth * 2 * 2 * 12) / yardarea;
                    double collarbandyd = (collarbandlength * collarbandwidth * 2 * 12) / yardarea;
                    double pocketyd = (pocketlength * pocketwidth * 2 * 12) / yardarea;
                    double yokeyd = (yokelength * yokewidth * 2 * 12) / yardarea;
                    // Sums the unrounded parts, so the printed total can differ in the last
                    // decimal from adding the seven printed figures.
                    double totalfabricconsumption = bodychestyd + sleeveyd + collaryd + cuffyd + collarbandyd + pocketyd + yokeyd;

                    // The panel is shown only once all eight figures exist, and the rows are
                    // filled right after.
                    ResultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();

                    result_one_text.setText("Body & Chest/doz:");
                    // %.4f follows the default locale, so some devices show a comma as the decimal
                    // mark; the unit text follows two spaces.
                    result_one.setText(String.format("%.4f", bodychestyd) + "  yd/doz");
                    result_two_text.setText("Sleeve/doz:");
                    result_two.setText(String.format("%.4f", sleeveyd) + "  yd/doz");
                    result_Three_text.setText("Collar/doz:");
                    result_three.setText(String.format("%.4f", collaryd) + "  yd/doz");
                    result_four_text.setText("Cuff/doz:");
                    result_four.setText(String.format("%.4f", cuffyd) + "  yd/doz");
                    result_five_text.setText("Collar Band/doz:");
                    result_five.setText(String.format("%.4f", collarbandyd) + "  yd/doz");
                    result_six_text.setText("Pocket/doz:");
                    result_six.setText(String.format("%.4f", pocketyd) + "  yd/doz");
                    result_seven_text.setText("Yoke/doz:");
                    result_seven.setText(String.format("%.4f", yokeyd) + "  yd/doz");
                    result_eight_text.setText("Total Fabric Consumption:");
                    result_eight.setText(String.format("%.4f", totalfabricconsumption) + "  yd/doz");

                } else {
                    // Any failing field blanks all sixteen row views and hides the panel, so
                    // figures from a previous valid run never remain beside invalid input.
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
                    result_eight_text.setText("");
                    result_eight.setText("");
                    ResultHolder.setVisibility(View.GONE);

                }
            }
        });

        // Resets to the starting state without a toast and without checking any field; the fabric
        // width is cleared along with the garment measurements.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bodyLength.setText("");
                sleeveLength.setText("");
                halfchestW.setText("");
                armHole.setText("");
                collarLength.setText("");
                collarWidth.setText("");
                cuffLength.setText("");
                cuffWidth.setText("");
                collarBandLength.setText("");
                collarBandWidth.setText("");
                pocketLength.setText("");
                pocketWidth.setText("");
                yokeLength.setText("");
                yokeWidth.setText("");
                fabricWidth.setText("");

                // Captions are cleared too; the next successful calculate rewrites every caption
                // and value, including the eighth total row.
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
                result_eight_text.setText("");
                result_eight.setText("");
                // Focus moves to the top layout before the panel is hidden, keeping it off the
                // just-emptied edit fields.
                inputFields.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });
    }

}
