/*
 * Computes the actual draft of a card as the ratio of sliver hank to lap hank and shows it to two
 * decimals. onCreate looks up the views, sets fonts, loads a banner ad and hides the result block.
 * The two listeners then share the captured views. The calculate listener parses only after both
 * fields pass NumberField.isNumber. The clear listener empties the fields and the result and hides
 * the block.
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

@SuppressLint("SetTextI18n")
public class cat3_sec3_cardActualDraft extends Activity{

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first, because each findViewById below searches this layout.
        setContentView(R.layout.cat3_sec3_card0adraft_layout);

        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        Button calculateButton = findViewById(R.id.buttonCalculate);
        Button clearButton = findViewById(R.id.clearButton);
        LinearLayout topResult = findViewById(R.id.topResult);
        TextView resultTextOne = findViewById(R.id.result_text_1);
        TextView resultOne = findViewById(R.id.result_1);

        Typeface montserrat_regular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserrat_bold = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        // Implement font
        calculateButton.setTypeface(montserrat_bold, Typeface.NORMAL);
        welcomeText.setTypeface(montserrat_bold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultText.setTypeface(montserrat_bold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserrat_regular, Typeface.NORMAL);
        resultTextOne.setTypeface(montserrat_regular, Typeface.NORMAL);

        //Firebase Analitics Call Declaration
        FirebaseAnalytics firebaseAnalytics;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        //Banner ad
        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads once when the screen is created, whether or not a calculation runs.
        adView.loadAd(adRequest);

        //Editext Declaration
        final TextInputEditText sliverHan = findViewById(R.id.sliverHank);
        final TextInputEditText lapHan = findViewById(R.id.lapHank);

        //Layout Declaration
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until a calculation whose inputs pass the check.
        ResultHolder.setVisibility(View.GONE);

        // calculate button computes and shows the result
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check that all fields are filled
                if (NumberField.isNumber(sliverHan.getText().toString().trim()) && NumberField.isNumber(lapHan.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // Actual draft below is sliver hank divided by lap hank. Worked: 0.12 and
                    // 0.0012 give 100.00. A lap hank of 0 gives Infinity, or NaN when the sliver
                    // hank is also 0.
                    double sliver_hank_ca = Double.valueOf(sliverHan.getText().toString());
                    double lap_hank_ca = Double.valueOf(lapHan.getText().toString());

                    // Card Actual Draft calculation:
                    double actual_draft = (sliver_hank_ca)/(lap_hank_ca);

                    // Showing the results
                    ResultHolder.setVisibility(View.VISIBLE);
                    // Moves focus to the top result container and off the input fields.
                    topResult.requestFocus();
                    resultTextOne.setText("Actual Draft:");
                    // Two decimals with the default locale. The empty-string prefix does not
                    // change the text.
                    resultOne.setText(""+String.format("%.2f",actual_draft));


                } else {
                    // A failed check clears the label and the value, so an earlier draft does not
                    // stay visible.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    ResultHolder.setVisibility(View.GONE);
                }
            }
        });

        // clear is button to clear everything
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both inputs and the result, then moves focus and hides the block, as the
                // failure path does.
                sliverHan.setText("");
                lapHan.setText("");
                resultTextOne.setText("");
                resultOne.setText("");

                topResult.requestFocus();
                ResultHolder.setVisibility(View.GONE);

            }
        });

    }
}
