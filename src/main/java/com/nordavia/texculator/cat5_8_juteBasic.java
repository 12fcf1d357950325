/*
 * Collects eight numbers, checks that every one of them is a number, and turns them into seven
 * recipe quantities: total liquor, dye, Glauber salt, glacial acetic acid, wetting agent,
 * sequestering agent and distilled water. onCreate looks up the views, sets fonts on the headings
 * and labels, loads a banner ad and hides the result panel. It then attaches two click listeners
 * that share the same final view references captured from onCreate. Calculate either fills the
 * seven label/value rows and shows the panel, or clears them and hides it. Clear empties the
 * inputs and results and hides the panel again.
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

public class cat5_8_juteBasic extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat5_8_dye0jutebasic_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);


        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);

        // Target of requestFocus after a calculation or a clear, so focus moves off whichever
        // input field was being edited.
        final LinearLayout topLayout = findViewById(R.id.topResult);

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

        Typeface face_reg = ResourcesCompat.getFont(this,R.font.montserrat_regular);
        Typeface face_bold = ResourcesCompat.getFont(this,R.font.montserrat_bold);


        // Only headings and the result labels get the bundled fonts. The value views resultOne to
        // resultSeven keep whatever typeface the layout gives them.
        calculateButton.setTypeface(face_bold, Typeface.NORMAL);
        welcomeText.setTypeface(face_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(face_reg,Typeface.NORMAL);

        resultText.setTypeface(face_bold,Typeface.NORMAL);
        resultSubtext.setTypeface(face_reg, Typeface.NORMAL);
        resultTextOne.setTypeface(face_reg, Typeface.NORMAL);
        resultTextTwo.setTypeface(face_reg, Typeface.NORMAL);
        resultTextThree.setTypeface(face_reg, Typeface.NORMAL);
        resultTextFour.setTypeface(face_reg, Typeface.NORMAL);
        resultTextFive.setTypeface(face_reg, Typeface.NORMAL);
        resultTextSix.setTypeface(face_reg, Typeface.NORMAL);
        resultTextSeven.setTypeface(face_reg, Typeface.NORMAL);


        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Banner Ad initialization
        AdView mAdView = findViewById(R.id.adView);
        // A default request with nothing added to it; the ad loads in the background and does not
        // affect the calculator.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final TextInputEditText fabric_weight = findViewById(R.id.fabric_wt);
        final TextInputEditText stock_percentage = findViewById(R.id.stock_percentage);
        final TextInputEditText shade_percentage = findViewById(R.id.shade_percentage);
        final TextInputEditText liquor = findViewById(R.id.liquor_value);
        final TextInputEditText electrolyte = findViewById(R.id.electrolyte);
        final TextInputEditText acid = findViewById(R.id.acid);
        final TextInputEditText wetting_agent = findViewById(R.id.w_agent);
        final TextInputEditText seq_agent = findViewById(R.id.s_agent);

        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // The panel stays hidden until a calculation succeeds, so no empty rows show on first
        // launch.
        ResultHolder.setVisibility(View.GONE);

        // Attached to the same button that calculateButton refers to, found again by its id.
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Blank or whitespace-only fields and text that is not a number are rejected. Each
                // value is then parsed with Double.valueOf.
                if(!(!NumberField.isNumber(fabric_weight.getText().toString().trim()) || !NumberField.isNumber(stock_percentage.getText().toString().trim()) || !NumberField.isNumber(shade_percentage.getText().toString().trim())
                        || !NumberField.isNumber(liquor.getText().toString().trim()) || !NumberField.isNumber(electrolyte.getText().toString().trim()) || !NumberField.isNumber(acid.getText().toString().trim())
                        || !NumberField.isNumber(wetting_agent.getText().toString().trim()) || !NumberField.isNumber(seq_agent.getText().toString().trim()))) {
                    // This branch runs only when all eight checks pass, because the condition
                    // negates "at least one field is not a number".
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // The untrimmed text is parsed here; Double.valueOf itself ignores leading and
                    // trailing whitespace, so it accepts the same strings the trimmed check
                    // accepted.
                    double fabric = Double.valueOf(fabric_weight.getText().toString());
                    double stock = Double.valueOf(stock_percentage.getText().toString());
                    double shade = Double.valueOf(shade_percentage.getText().toString());
                    double liquor_ratio = Double.valueOf(liquor.getText().toString());
                    double electrolyte_amount = Double.valueOf(electrolyte.getText().toString());
                    double acid_amount = Double.valueOf(acid.getText().toString());
                    double wetting_amount = Double.valueOf(wetting_agent.getText().toString());
                    double seq_amount = Double.valueOf(seq_agent.getText().toString());

                    // Total liquor is fabric weight times liquor ratio, for example 1000 × 20 =
                    // 20000, the value shown as ml. Every later quantity except the dye depends on
                    // this product.
                    double vat_tot_liquor = fabric * liquor_ratio;
                    // Dye volume is fabric × shade / stock, for example 1000 × 2 / 1 = 2000. If
                    // stock is 0, the double division gives Infinity, or NaN when the numerator is
                    // also 0, and that text is what appears in the row.
                    double vat_dye = (fabric * shade) / stock;
                    // Each of the four auxiliary amounts is taken per 1000 of liquor. With 20000
                    // of liquor, an electrolyte of 50 gives 1000, and acid, wetting and
                    // sequestering inputs of 1 give 20 each.
                    double vat_electrolyte = (vat_tot_liquor * electrolyte_amount) / 1000;
                    double vat_acid = (vat_tot_liquor * acid_amount) / 1000;
                    double vat_wetting_agent = (vat_tot_liquor * wetting_amount) / 1000;
                    double vat_seq_agent = (vat_tot_liquor * seq_amount) / 1000;
                    // Water is the liquor left after the liquid additions. The electrolyte, shown
                    // in gm, is not subtracted. With the numbers above: 20000 − (2000 + 20 + 20 +
                    // 20) = 17940. A negative result is shown as it is.
                    double vat_distill = vat_tot_liquor - (vat_dye + vat_acid + vat_wetting_agent + vat_seq_agent);


                    // The panel is shown first, and focus then moves to its top layout.
                    ResultHolder.setVisibility(View.VISIBLE);
                    topLayout.requestFocus();

                    //Display results
                    resultTextOne.setText("Total Liquor:");
                    // %.4f always prints four decimals, using the device's default locale, so the
                    // decimal separator can be a comma.
                    resultOne.setText(String.format("%.4f", vat_tot_liquor) + "  ml"
                    );

                    resultTextTwo.setText("Dye:");
                    resultTwo.setText(String.format("%.4f", vat_dye) + "  ml"
                    );

                    resultTextThree.setText("Glauber salt:");
                    resultThree.setText(String.format("%.4f", vat_electrolyte) + "  gm"
                    );

                    resultTextFour.setText("Glacial Acetic acid:");
                    resultFour.setText(String.format("%.4f", vat_acid) + "  ml"
                    );

                    resultTextFive.setText("Wetting Agent:");
                    resultFive.setText(String.format("%.4f", vat_wetting_agent) + "  ml"
                    );

                    resultTextSix.setText("Sequestering Agent:");
                    resultSix.setText(String.format("%.4f", vat_seq_agent) + "  ml"
                    );

                    resultTextSeven.setText("Distill Water:");
                    resultSeven.setText(String.format("%.4f", vat_distill) + "  ml"
                    );


                } else {
                    // On any invalid field, all fourteen views are blanked and the panel is
                    // hidden, so results from an earlier valid run cannot remain beside the bad
                    // input.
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

                    ResultHolder.setVisibility(View.GONE);
                }
            }
        });

        //Clear all input fields
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clearing needs no validation; it resets the eight inputs and then the same
                // result views that the invalid branch blanks.
                fabric_weight.setText("");
                stock_percentage.setText("");
                shade_percentage.setText("");
                liquor.setText("");
                electrolyte.setText("");
                acid.setText("");
                wetting_agent.setText("");
                seq_agent.setText("");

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

                // Focus moves away from the just-emptied fields before the panel is hidden.
                topLayout.requestFocus();
                ResultHolder.setVisibility(View.GONE);
            }
        });

    }
}
