/*
 * Computes blowroom cleaning efficiency, the share of trash removed between the cotton fed in and
 * the lap produced, from two trash figures. onCreate looks up the views, sets fonts, loads a
 * banner ad and hides the result block before wiring two listeners that share the captured views.
 * The calculate listener parses only after both fields pass NumberField.isNumber. The clear
 * listener empties the fields and the result and hides the block.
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
public class cat3_sec2_blowCleaning extends Activity{

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before the findViewById lookups, which search this layout.
        setContentView(R.layout.cat3_sec2_blow0clean_layout);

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
        final TextInputEditText trashCotton = findViewById(R.id.trashCotton);
        final TextInputEditText trashLap = findViewById(R.id.trashLap);

        //Layout Declaration
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until a calculation whose inputs pass the check.
        ResultHolder.setVisibility(View.GONE);

        // calculate button computes and shows the result
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check that all fields are filled
                if (NumberField.isNumber(trashCotton.getText().toString().trim()) && NumberField.isNumber(trashLap.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    double trash_in_cotton = Double.valueOf(trashCotton.getText().toString());
                    // Efficiency below is (cotton − lap) / cotton × 100. Worked: 5 and 2 give 3 /
                    // 5 × 100 = 60.00 %. A cotton value of 0 divides by zero and gives Infinity or
                    // NaN, and lap trash above cotton trash gives a negative percentage.
                    double trash_in_lap = Double.valueOf(trashLap.getText().toString());

                    // Cleaning efficiency Calculation:
                    double cleaning_efficiency_blowroom = (trash_in_cotton - trash_in_lap)/(trash_in_cotton) * 100;

                    // Showing the results
                    ResultHolder.setVisibility(View.VISIBLE);
                    // Moves focus to the top result container and off the input fields.
                    topResult.requestFocus();
                    resultTextOne.setText("Cleaning efficiency of Blowroom:");
                    // Two decimals are shown, formatted with the device's default locale.
                    resultOne.setText(String.format("%.2f",cleaning_efficiency_blowroom) + "  %");


                } else {
                    // A failed check clears the label and the value, so an earlier percentage does
                    // not stay on screen.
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
                trashCotton.setText("");
                trashLap.setText("");
                resultTextOne.setText("");
                resultOne.setText("");

                topResult.requestFocus();
                ResultHolder.setVisibility(View.GONE);

            }
        });

    }
}
