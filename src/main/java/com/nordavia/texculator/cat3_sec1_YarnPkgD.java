/*
 * Computes the density of a yarn package from its full and empty weights, its full and empty
 * diameters and its length, and shows one result. onCreate looks up the views, sets fonts, loads a
 * banner ad and hides the result block. The calculate listener then requires all five fields to
 * pass NumberField.isNumber before it parses any of them. The yarn's mass is the weight difference
 * and its volume is the annular cylinder between the two diameters, so the result is mass divided
 * by that volume. The clear listener empties all five fields and the result and hides the block.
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
public class cat3_sec1_YarnPkgD extends Activity{

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run first, because every findViewById below searches this layout.
        setContentView(R.layout.cat3_sec1_pkg0density_layout);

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
        // The banner loads once per screen creation, whether or not a calculation runs.
        adView.loadAd(adRequest);

        //Editext Declaration
        final TextInputEditText fullPkgWt = findViewById(R.id.fullPkgWt);
        final TextInputEditText emptyPkgWt = findViewById(R.id.emptyPkgWt);
        final TextInputEditText fullPkgDia = findViewById(R.id.fullPkgDia);
        final TextInputEditText emptyPkgDia = findViewById(R.id.emptyPkgDia);
        final TextInputEditText pkgLength = findViewById(R.id.pkgLength);

        //Layout Declaration
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        // Hidden until a calculation whose inputs pass the check, so no empty result row shows.
        ResultHolder.setVisibility(View.GONE);

        // calculate button computes and shows the result
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check that all fields are filled
                if (NumberField.isNumber(fullPkgWt.getText().toString().trim()) && NumberField.isNumber(emptyPkgWt.getText().toString().trim()) && NumberField.isNumber(fullPkgDia.getText().toString().trim())
                        && NumberField.isNumber(emptyPkgDia.getText().toString().trim()) && NumberField.isNumber(pkgLength.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    // The two weights are used only as their difference, which removes the empty
                    // package's own weight.
                    double full_pkg_wt = Double.valueOf(fullPkgWt.getText().toString());
                    double empty_pkg_wt = Double.valueOf(emptyPkgWt.getText().toString());
                    double full_pkg_dia = Double.valueOf(fullPkgDia.getText().toString());
                    double empty_pkg_dia = Double.valueOf(emptyPkgDia.getText().toString());
                    // pkg_length holds the pkgLength field's value and is the length factor in the
                    // denominator.
                    double pkg_length = Double.valueOf(pkgLength.getText().toString());

                    // Package Density Calculation:
                    double package_density = (full_pkg_wt - empty_pkg_wt)/(( (full_pkg_dia)*(full_pkg_dia) - (empty_pkg_dia)*(empty_pkg_dia) ) * (3.1416 / 4) * (pkg_length));

                    // Showing the results
                    ResultHolder.setVisibility(View.VISIBLE);
                    // Asks for focus on the top result container, moving it off the input fields.
                    topResult.requestFocus();
                    resultTextOne.setText("Package Density:");
                    // The unit label gm/cm³ is fixed text, so it is only correct when weights are
                    // entered in grams and lengths in centimetres. %.4f follows the device locale.
                    resultOne.setText(String.format("%.4f",package_density) + "  gm/cm\u00B3");



                } else {
                    // A field that fails the check clears both result views and hides the block,
                    // so no earlier density stays visible.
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
                // Empties all five inputs and the result, then moves focus and hides the block, as
                // the failure path does.
                fullPkgWt.setText("");
                emptyPkgWt.setText("");
                fullPkgDia.setText("");
                emptyPkgDia.setText("");
                pkgLength.setText("");
                resultTextOne.setText("");
                resultOne.setText("");

                topResult.requestFocus();
                ResultHolder.setVisibility(View.GONE);

            }
        });

    }
}
