/*
 * Calculates a disperse dyeing recipe for polyester from nine numeric inputs and lists the amounts
 * in eight labelled result rows. Everything is set up in onCreate: view lookups, fonts, an ad
 * load, a hidden result panel, and two click handlers sharing the views as final locals. Calculate
 * validates each input with NumberField.isNumber. It either blanks and hides the results, or
 * parses the inputs, scales each dose by the total liquor, and fills and reveals the rows. Clear
 * empties inputs and results and hides the panel.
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
 * Holds no fields; all state sits in the views and in the final locals captured by the anonymous
 * listeners in onCreate.
 */
public class cat5_5_polyesterDisperse extends Activity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing one makes findViewById
        // return null, and the first call on it throws a NullPointerException.
        setContentView(R.layout.cat5_6_dye0polydisperse_layout);

        final TextView welcomeText = findViewById(R.id.welcomeText);
        final TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        final TextView resultSubtext = findViewById(R.id.resultSubtext);
        final TextView resultText = findViewById(R.id.resultText);
        final Button calculateButton = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);
        final LinearLayout topResult = findViewById(R.id.topResult);

        // Eight label/value TextView pairs make up the result table; each pair is set together on
        // a valid calculation and blanked together on invalid input or clear.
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
        final TextView resultTextEight = findViewById(R.id.result_text_8);
        final TextView resultEight = findViewById(R.id.result_8);

        // The regular and bold fonts are loaded from bundled resources and applied to headings,
        // the calculate button and the eight labels only; value TextViews keep the layout's font.
        final Typeface Montserrat_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        final Typeface Montserrat_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        // button, heads
        calculateButton.setTypeface(Montserrat_bold, Typeface.NORMAL);
        welcomeText.setTypeface(Montserrat_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultText.setTypeface(Montserrat_bold, Typeface.NORMAL);
        resultSubtext.setTypeface(Montserrat_regular, Typeface.NORMAL);

        resultTextOne.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultTextTwo.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultTextThree.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultTextFour.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultTextFive.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultTextSix.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultTextSeven.setTypeface(Montserrat_regular, Typeface.NORMAL);
        resultTextEight.setTypeface(Montserrat_regular, Typeface.NORMAL);

        // The returned instance is not kept; the call only obtains the analytics instance for this
        // context.
        FirebaseAnalytics.getInstance(this);

        // Ad Mob integration
        AdView adView = findViewById(R.id.adView);
        // A default AdRequest is built and loaded into the banner once per activity creation.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // These inputs are only looked up here; their text is read on every click, so later edits
        // always take effect.
        final TextInputEditText fabricWt = findViewById(R.id.fabric_wt);
        final TextInputEditText stockPercent = findViewById(R.id.stock_percentage);
        final TextInputEditText shadePercent = findViewById(R.id.shade_percentage);
        final TextInputEditText liquorAmount = findViewById(R.id.liquor_value);
        final TextInputEditText carrier = findViewById(R.id.carrier);
        final TextInputEditText acid = findViewById(R.id.acid);
        final TextInputEditText disAgent = findViewById(R.id.dis_agent);
        final TextInputEditText seqAgent = findViewById(R.id.s_agent);
        final TextInputEditText levellingAgent = findViewById(R.id.l_agent);

        final LinearLayout resultHolder = findViewById(R.id.resultHolder);
        // Results stay hidden until a calculation in which every input passes the check.
        resultHolder.setVisibility(View.GONE);

        // The handler is attached through a fresh lookup of the buttonCalculate id, the same view
        // held in calculateButton.
        findViewById(R.id.buttonCalculate).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Result

                        if (!NumberField.isNumber(fabricWt.getText().toString().trim()) ||
                                !NumberField.isNumber(stockPercent.getText().toString().trim()) ||
                                !NumberField.isNumber(shadePercent.getText().toString().trim()) ||
                                !NumberField.isNumber(liquorAmount.getText().toString().trim()) ||
                                !NumberField.isNumber(carrier.getText().toString().trim()) ||
                                !NumberField.isNumber(acid.getText().toString().trim()) ||
                                !NumberField.isNumber(disAgent.getText().toString().trim()) ||
                                !NumberField.isNumber(seqAgent.getText().toString().trim()) ||
                                !NumberField.isNumber(levellingAgent.getText().toString().trim())) {

                            // Any one of the nine trimmed inputs failing NumberField.isNumber
                            // lands here; no value is parsed, and all sixteen result TextViews are
                            // blanked so results from an earlier run do not remain.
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
                            resultTextEight.setText("");
                            resultEight.setText("");

                            // Hiding the panel too keeps the invalid-input state identical to the
                            // initial and cleared states.
                            resultHolder.setVisibility(View.GONE);

                        } else {


                            // This toast appears before the inputs are parsed.
                            Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                            // Input
                            double Fabric = Double.valueOf(fabricWt.getText().toString());
                            double Stock = Double.valueOf(stockPercent.getText().toString());
                            double Shade = Double.valueOf(shadePercent.getText().toString());
                            double Liquor = Double.valueOf(liquorAmount.getText().toString());
                            double Carrier = Double.valueOf(carrier.getText().toString());
                            double Acid = Double.valueOf(acid.getText().toString());
                            double Dispersing = Double.valueOf(disAgent.getText().toString());
                            double Sequestering = Double.valueOf(seqAgent.getText().toString());
                            double Levelling = Double.valueOf(levellingAgent.getText().toString());

                            // Output
                            double L = Liquor * Fabric;
                            // L, above, is liquor ratio times fabric weight. Dye is fabric weight
                            // times shade percent over stock percent: Fabric 10, Shade 1, Stock 1
                            // gives D = 10. A Stock of 0 produces Infinity or NaN, not an
                            // exception, because the arithmetic is double.
                            double D =  Fabric * Shade /  Stock;
                            // Each chemical dose is scaled per 1000 of liquor: with Fabric 10 and
                            // Liquor 10, L = 100, so Carrier 2 gives C = 2 * 100 / 1000 = 0.2 ml,
                            // and a dose of 1 for acid, dispersing, sequestering and levelling
                            // gives 0.1 ml each.
                            double C = Carrier * L / 1000;
                            double Ac = Acid * L / 1000;
                            double Disp = Dispersing * L / 1000;
                            double S = Sequestering * L / 1000;
                            double Lev = Levelling * L / 1000;

                            // Display result
                            resultHolder.setVisibility(View.VISIBLE);
                            // Focus is requested on topResult after the panel is shown; it only
                            // takes effect if that layout is focusable.
                            topResult.requestFocus();

                            //Liquor
                            resultTextOne.setText("Total Liquor:");
                            // All six additives count as liquid here, so water is what remains of
                            // L after them; for the example numbers, 100 - (10 + 0.2 + 0.1 + 0.1 +
                            // 0.1 + 0.1) = 89.4 ml. It becomes negative when the additives exceed
                            // L.
                            double Water = L - (D + C + Ac + Disp + S + Lev);

                            // %.4f always prints four decimals and uses the default locale, so the
                            // decimal separator follows the device settings.
                            resultOne.setText(String.format("%.4f", L) + "  ml");
                            //Dye
                            resultTextTwo.setText("Dye:");
                            resultTwo.setText(String.format("%.4f", D) + "  ml");
                            //Carrier
                            resultTextThree.setText("Carrier:");
                            // Unlike the reactive recipe, every row here, including carrier and
                            // acid, is reported in ml.
                            resultThree.setText(String.format("%.4f", C) + "  ml");
                            //Acid
                            resultTextFour.setText("Acetic acid (50%):");
                            resultFour.setText(String.format("%.4f", Ac) + "  ml");
                            //Dispersing
                            resultTextFive.setText("Dispersing Agent:");
                            resultFive.setText(String.format("%.4f", Disp) + "  ml");
                            //Sequestering
                            resultTextSix.setText("Sequestering Agent:");
                            resultSix.setText(String.format("%.4f", S) + "  ml");
                            //levelling
                            resultTextSeven.setText("Levelling Agent:");
                            resultSeven.setText(String.format("%.4f", Lev) + "  ml");
                            //water
                            resultTextEight.setText("Distill Water:");
                            // Distill water is written last, from the value computed before any
                            // row was filled.
                            resultEight.setText(String.format("%.4f", Water) + "  ml");
                        }
                    }
                }
        );

        // Clear performs no check or calculation: it empties the nine inputs and all sixteen
        // result TextViews and hides the panel, returning the screen to its state right after
        // onCreate.
        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clear all the fields!
                        fabricWt.setText("");
                        stockPercent.setText("");
                        shadePercent.setText("");
                        liquorAmount.setText("");
                        carrier.setText("");
                        acid.setText("");
                        disAgent.setText("");
                        seqAgent.setText("");
                        levellingAgent.setText("");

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
                        resultTextEight.setText("");
                        resultEight.setText("");

                        // Focus goes to topResult before the panel is hidden, matching the order
                        // used in the calculate handler.
                        topResult.requestFocus();

                        // Hide result
                        resultHolder.setVisibility(View.GONE);
                    }
                }
        );
    }
}
