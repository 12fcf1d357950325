/*
 * Computes a surface speed from a diameter and a revolution figure and shows it per minute, per
 * second and per hour. onCreate inflates the layout, sets the Montserrat fonts, starts analytics,
 * loads a banner ad and hides the result holder. The calculate listener needs both inputs to pass
 * NumberField.isNumber. On failure it blanks the three result pairs and hides the holder;
 * otherwise it fills them and shows the holder. The clear listener empties the inputs and results
 * and hides the holder again.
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

public class cat2_genSurfaceSpeed extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById lookups below, because they search this layout.
        setContentView(R.layout.cat2_gen0surface_layout);

        //Widgets Initialization
        TextView welcomeText = findViewById(R.id.welcomeText);
        TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        TextView resultSubtext = findViewById(R.id.resultSubtext);
        TextView resultText = findViewById(R.id.resultText);
        // Final locals let the anonymous listeners capture these views.
        final Button calculateButton = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);
        final LinearLayout inputFields = findViewById(R.id.topResult);
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        final TextView resultTextTwo = findViewById(R.id.result_text_2);
        final TextView resultTwo = findViewById(R.id.result_2);
        final TextView resultTextThree = findViewById(R.id.result_text_3);
        final TextView resultThree = findViewById(R.id.result_3);
        // The bold weight goes to the button and headings, the regular weight to the subtexts and
        // result labels.
        Typeface montserratRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular);
        Typeface montserratBold = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        calculateButton.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeText.setTypeface(montserratBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(montserratRegular, Typeface.NORMAL);
        resultText.setTypeface(montserratBold, Typeface.NORMAL);
        resultSubtext.setTypeface(montserratRegular, Typeface.NORMAL);
        resultTextOne.setTypeface(montserratRegular, Typeface.NORMAL);
        resultTextTwo.setTypeface(montserratRegular, Typeface.NORMAL);
        resultTextThree.setTypeface(montserratRegular, Typeface.NORMAL);

        //Analytics Service Initialization
        FirebaseAnalytics.getInstance(this);

        //Ads Initialization
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options; the analytics instance created above is not
        // stored.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Input from User
        final TextInputEditText diameterInput = findViewById(R.id.diameter);
        final TextInputEditText revolutionInput = findViewById(R.id.revolution);

        //Views
        final LinearLayout resultHolder = findViewById(R.id.resultHolder);

        //Gone Views First
        resultHolder.setVisibility(View.GONE);

        //Event Listeners
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The || means one invalid field rejects the calculation, and stale results are
                // cleared and hidden.
                if (!NumberField.isNumber(diameterInput.getText().toString().trim()) || !NumberField.isNumber(revolutionInput.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();
                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultHolder.setVisibility(View.GONE);
                }

                else {
                    //Toast Notification
                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    //Calculation Implementation
                    double diameter = Double.valueOf(diameterInput.getText().toString());
                    double revolution = Double.valueOf(revolutionInput.getText().toString());
                    // 3.14159 approximates pi, so perimeter is the circumference in whatever
                    // length unit the diameter uses.
                    double perimeter = 3.14159*diameter;

                    //Result Initialization
                    double resultUnitPerMin = perimeter*revolution;
                    // The per-minute value treats the revolution input as a per-minute rate: the
                    // per-second value divides it by 60 and the per-hour value multiplies it by
                    // 60. Diameter 10 and 100 revolutions give 3141.59 units/min, 52.36 units/sec
                    // and 188495.40 units/hr.
                    double resultUnitPerSec = resultUnitPerMin/60;
                    double resultUnitPerHour = resultUnitPerMin*60;

                    //Result Messaging
                    resultHolder.setVisibility(View.VISIBLE);
                    inputFields.requestFocus();
                    resultTextOne.setText("Surface Speed:");
                    // All three labels read the same; only the unit suffix on each value tells the
                    // rows apart.
                    resultTextTwo.setText("Surface Speed:");
                    resultTextThree.setText("Surface Speed:");
                    // %.2f follows the default locale, so the decimal separator may be a comma.
                    resultOne.setText(String.format("%.2f", resultUnitPerMin) + "  units/min");
                    resultTwo.setText(String.format("%.2f", resultUnitPerSec) + "  units/sec");
                    resultThree.setText(String.format("%.2f", resultUnitPerHour) + "  units/hr");
                }
            }
        });

        // Returns the screen to its state after onCreate: both inputs empty, results blank, holder
        // hidden.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diameterInput.setText("");
                revolutionInput.setText("");
                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                inputFields.requestFocus();
                resultHolder.setVisibility(View.GONE);
            }
        });
    }
}
