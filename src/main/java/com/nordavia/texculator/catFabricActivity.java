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
 * Menu screen for the fabric calculators. It has six cards: general, winding, warping, sizing,
 * weaving and knitting, each opening its own screen, plus the shared about, contact and support
 * menu.
 */
public class catFabricActivity extends AppCompatActivity implements View.OnClickListener {

    // Obtain the FirebaseAnalytics instance.
    private FirebaseAnalytics FireAnal;
    TextView WelcomeText, WelcomeSubtext;
    // These handles the CardViews
    private CardView fabricGenCard;
    private CardView fabricWindCard;
    private CardView fabricWarpCard;
    private CardView fabricSizeCard;
    private CardView fabricWeaveCard;
    private CardView fabricKnitCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_fabric_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext= findViewById(R.id.welcomeSubtext);

        // Obtain the FirebaseAnalytics instance.
        FireAnal = FirebaseAnalytics.getInstance(this);

        // Receiver for CardViews
        fabricGenCard = findViewById(R.id.fabricGenCard);
        fabricWindCard = findViewById(R.id.fabricWindCard);
        fabricWarpCard = findViewById(R.id.fabricWarpCard);
        fabricSizeCard = findViewById(R.id.fabricSizeCard);
        fabricWeaveCard = findViewById(R.id.fabricWeaveCard);
        fabricKnitCard = findViewById(R.id.fabricKnitCard);

        // Adding onClick methods for CardViews
        fabricGenCard.setOnClickListener(this);
        fabricWindCard.setOnClickListener(this);
        fabricWarpCard.setOnClickListener(this);
        fabricSizeCard.setOnClickListener(this);
        fabricWeaveCard.setOnClickListener(this);
        fabricKnitCard.setOnClickListener(this);

        // For banner ads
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

    @Override
    public void onClick(View v) {
        // Case labels need the R.id values to be compile-time constants. The order of cases does
        // not matter, and a view without a matching case is ignored.
        switch (v.getId()) {
            // CARDVIEW SELECTION
            case R.id.fabricGenCard:
                Intent fabricGen = new Intent(this, fabricGeneral.class);
                startActivity(fabricGen);
                break;
            case R.id.fabricKnitCard:
                Intent fabricKnit = new Intent(this, fabricKnitting.class);
                startActivity(fabricKnit);
                break;
            case R.id.fabricSizeCard:
                Intent fabricSize = new Intent(this, fabricSizing.class);
                startActivity(fabricSize);
                break;
            case R.id.fabricWarpCard:
                Intent fabricWarp = new Intent(this, fabricWarping.class);
                startActivity(fabricWarp);
                break;
            case R.id.fabricWeaveCard:
                Intent fabricWeave = new Intent(this, fabricWeaving.class);
                startActivity(fabricWeave);
                break;
            case R.id.fabricWindCard:
                Intent fabricWind = new Intent(this, fabricWinding.class);
                startActivity(fabricWind);
                break;
        }
    }
}
