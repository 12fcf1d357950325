package com.nordavia.texculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Menu screen with three cards that open the elasticity, surface speed and twist-per-inch screens,
 * plus the shared about, contact and support menu.
 */
public class catGenActivity extends AppCompatActivity implements View.OnClickListener {

    // Obtain the FirebaseAnalytics instance.
    private FirebaseAnalytics FireAnal;
    TextView WelcomeText, WelcomeSubtext;
    // CardView IDs
    private CardView genElasticityCard;
    private CardView genSurfaceCard;
    private CardView genTPICard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_gen_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext= findViewById(R.id.welcomeSubtext);

        // Obtain the FirebaseAnalytics instance.
        FireAnal = FirebaseAnalytics.getInstance(this);

        genElasticityCard = findViewById(R.id.genElasticityCard);
        genSurfaceCard = findViewById(R.id.genSurfaceCard);
        genTPICard = findViewById(R.id.genTPICard);

        // All three cards share this activity as listener. A new card needs both a listener here
        // and a case in onClick.
        genElasticityCard.setOnClickListener(this);
        genSurfaceCard.setOnClickListener(this);
        genTPICard.setOnClickListener(this);

        // for banner ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Creating Menu Items in Navigation Bar
     * @param menu The menu is the location for the items to be placed
     * @return true so that the menu is shown
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return true;
    }

    /**
     * Handling click events of menu items
     * @param item The item/s contained within the menu content
     * @return true if the item was handled here
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Each handled item returns true so the event is not passed on.
        if (id == R.id.nav_about) {
            Intent i = new Intent(this, page_about.class);
            startActivity(i);
            return true;
        } else if (id == R.id.nav_contact) {
            Intent i = new Intent(this, page_contact.class);
            startActivity(i);
            return true;
        } else if (id == R.id.nav_support) {
            Intent i = new Intent(this, page_support.class);
            startActivity(i);
            return true;
        }
        // Items not matched above go to the default handling of the superclass.
        return super.onOptionsItemSelected(item);
    }

    // Method for transferring activities
    @Override
    public void onClick(View v) {
        // Cards are told apart by view id, and case labels need the R.id values to be compile-time
        // constants. A view without a matching case is ignored.
        switch(v.getId()){
            case R.id.genElasticityCard:
                Intent genElasticity = new Intent(this, cat2_genElasticity.class);
                startActivity(genElasticity);
                break;
            case R.id.genSurfaceCard:
                Intent genSurfaceSpeed = new Intent(this, cat2_genSurfaceSpeed.class);
                startActivity(genSurfaceSpeed);
                break;
            case R.id.genTPICard:
                Intent genTwistInch = new Intent(this, cat2_genTwistInch.class);
                startActivity(genTwistInch);
                break;
        }
    }
}
