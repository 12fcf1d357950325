/*
 * Converts one yarn sample, given as a length and a weight, into six count systems and shows them
 * in labelled rows. onCreate looks up every view once, sets fonts, starts a banner ad load and
 * hides the result block. The two click listeners then share those captured views. The calculate
 * listener checks both fields with NumberField.isNumber before parsing, so an entry that fails the
 * check clears and hides the rows instead of reaching Double.valueOf. The clear listener empties
 * the inputs and every result view and hides the block again.
 */
package com.nordavia.texculator;

import android.annotation.SuppressLint;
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
 * The SetTextI18n suppression covers the literal labels and the concatenated result strings passed
 * to setText below.
 */
@SuppressLint("SetTextI18n")
public class cat3_sec1_YarnCount extends Activity{

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before any findViewById, because each lookup searches the
        // layout inflated here.
        setContentView(R.layout.cat3_sec1_yarn0count_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);
        TextView resultTextTwo = findViewById(R.id.result_text_2);
        TextView resultTwo = findViewById(R.id.result_2);
        TextView resultTextThree = findViewById(R.id.result_text_3);
        TextView resultThree = findViewById(R.id.result_3);
        TextView resultTextFour = findViewById(R.id.result_text_4);
        TextView resultFour = findViewById(R.id.result_4);
        TextView resultTextFive = findViewById(R.id.result_text_5);
        TextView resultFive = findViewById(R.id.result_5);
        TextView resultTextSix = findViewById(R.id.result_text_6);
        TextView resultSix = findViewById(R.id.result_6);

        // ResourcesCompat.getFont loads the bundled fonts. The bold face goes on the button and
        // headings, and the regular face on the subtexts and row labels.
        Typeface montserrat_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserrat_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        // Implement font
        calculateButton.setTypeface(montserrat_bold, Typeface.NORMAL);
        welcomeText.setTypeface(montserrat_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultText.setTypeface(montserrat_bold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextOne.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextTwo.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextThree.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextFour.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextFive.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextSix.setTypeface(montserrat_regular, Typeface.NORMAL);

        //Firebase Analitics Call Declaration
        FirebaseAnalytics firebaseAnalytics;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        //Banner ad
        final AdView adView = findViewById(R.id.adView);
        // The ad request uses default settings and loads as soon as the screen is created, whether
        // or not a calculation ever runs.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Editext Declaration
        final TextInputEditText lengthYarn = findViewById(R.id.lengthYarn);
        final TextInputEditText weightYarn = findViewById(R.id.weightYarn);

        //Layout Declaration
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden from the start, so no empty rows show until the first calculation whose inputs
        // pass the check.
        ResultHolder.setVisibility(View.GONE);

        // calculate button computes and shows the results
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check that all fields are filled
                if (NumberField.isNumber(lengthYarn.getText().toString().trim()) && NumberField.isNumber(weightYarn.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // The factors below imply that length is in metres and weight in kilograms:
                    // 1.09361 turns metres into yards and 2.20462 turns kilograms into pounds.
                    double length_of_yarn = Double.valueOf(lengthYarn.getText().toString());
                    double weight_of_yarn = Double.valueOf(weightYarn.getText().toString());

                    // English Count calculation:
                    double yard_length = 1.09361 * length_of_yarn * 1;
                    // English count is yards divided by pounds times 840, which is the number of
                    // 840-yard hanks per pound. Worked: 1000 m and 1 kg give 1093.61 / 1851.88 ≈
                    // 0.5905.
                    double pound_weight = 2.20462 * weight_of_yarn * 840;
                    // Zero weight makes the length-per-weight counts Infinity, or NaN if the
                    // length is also zero. Zero length does the same to tex, denier and jute.
                    double English_count_Ne = (yard_length)/(pound_weight);

                    // Metric Count calculation:
                    double meter_length = length_of_yarn * 1;
                    // Kilograms become grams, so Nm is metres per gram. 1000 m and 1 kg give
                    // 1.0000.
                    double metric_weight = weight_of_yarn * 1000;
                    double Metric_count_Nm = (meter_length)/(metric_weight);

                    // Worsted Count Calculation:
                    double yard_length_worsted = yard_length;
                    // This uses the same formula as the English count, with 560 in place of 840.
                    // The same sample gives 1093.61 / 1234.59 ≈ 0.8858.
                    double pound_weight_worsted = 2.20462* weight_of_yarn * 560;
                    double worsted_count = (yard_length_worsted)/(pound_weight_worsted);

                    // Tex Count Calculation:
                    double meter_length_tex = meter_length;
                    double gram_weight_tex = metric_weight;
                    // Tex is grams per 1000 metres, computed from the metre and gram values above.
                    // 1000 m and 1 kg give 1000.0000.
                    double lea_count_tex = 1000 * (gram_weight_tex)/(meter_length_tex);

                    // Denier Count Calculation:
                    double meter_length_denier = meter_length;
                    double gram_weight_denier = metric_weight;
                    // Denier is grams per 9000 metres, so it comes out nine times the tex value.
                    // The sample gives 9000.0000.
                    double denier_count = 9000 * (gram_weight_denier)/(meter_length_denier);

                    // Jute Count Calculation:
                    double yard_length_jute = yard_length;
                    // Unlike the English and worsted weights, no hank factor is applied here. The
                    // 14400 multiplier sits in the numerator of the next line instead.
                    double pound_weight_jute = 2.20462 * weight_of_yarn;
                    // Pounds per 14400 yards. 1000 m with 1 kg gives about 29.03.
                    double jute_count = 14400 * (pound_weight_jute)/(yard_length_jute);

                    // Showing the results
                    ResultHolder.setVisibility(View.VISIBLE);
                    // Asks for focus on the top result container, which moves focus off the input
                    // fields.
                    topResult.requestFocus();
                    resultTextOne.setText("English System (Ne):");
                    // %.4f formats with the default locale, so the decimal separator follows the
                    // device. Infinity and NaN from zero inputs print as the words Infinity and
                    // NaN.
                    resultOne.setText(String.format("%.4f",English_count_Ne) + " ");
                    resultTextTwo.setText("Metric System (Nm):");
                    resultTwo.setText(String.format("%.4f",Metric_count_Nm) + " ");
                    resultTextThree.setText("Worsted System:");
                    resultThree.setText(String.format("%.4f",worsted_count) + " ");
                    resultTextFour.setText("Tex System (Lea count):");
                    resultFour.setText(String.format("%.4f",lea_count_tex) + " ");
                    resultTextFive.setText("Denier System:");
                    resultFive.setText(String.format("%.4f",denier_count) + " ");
                    resultTextSix.setText("Jute System (lb/Spindle):");
                    resultSix.setText(String.format("%.4f",jute_count) + " ");


                } else {
                    // A field that fails the check empties all twelve result views and hides the
                    // block, so no values from an earlier run stay on screen.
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
                    ResultHolder.setVisibility(View.GONE);
                }
            }
        });

        // clear is button to clear everything
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both inputs and the same twelve result views as the failure path, in a
                // different order, and then hides the block.
                lengthYarn.setText("");
                weightYarn.setText("");
                resultTextOne.setText("");
                resultTextTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                resultTextFour.setText("");
                resultFour.setText("");
                resultTextFive.setText("");
                resultFive.setText("");
                resultTextSix.setText("");
                resultSix.setText("");
                resultTwo.setText("");
                resultOne.setText("");

                // Focus goes to the top result container, so no input field keeps it after
                // clearing.
                topResult.requestFocus();
                ResultHolder.setVisibility(View.GONE);

            }
        });

    }
}
