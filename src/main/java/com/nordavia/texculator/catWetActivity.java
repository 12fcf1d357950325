/*
 * Shows a menu screen of eight cards, each opening a separate wet-processing calculator screen,
 * along with a banner ad and the options menu that the other category screens share. onCreate
 * inflates the layout, looks up every card and registers this activity as the one click listener
 * for all of them, so onClick tells the cards apart by view id. The options menu opens the about,
 * contact and support screens. Every launch pushes a new screen above this one, so pressing back
 * returns here.
 */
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

public class catWetActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The cards are held as fields only so their listener can be registered in onCreate; onClick
     * identifies the tapped card by its id, not by these references.
     */
    private CardView wetDyesCard;
    private CardView wetAuxCard;
    private CardView wetDirectCard;
    private CardView wetVatCard;
    private CardView wetReactiveCard;
    private CardView wetDisperseCard;
    private CardView wetAcidCard;
    private CardView wetBasicCard;

    TextView WelcomeText;
    TextView WelcomeSubtext;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call, because the lookups below search the
        // inflated layout; without it they find nothing and the setOnClickListener calls fail on
        // null.
        setContentView(R.layout.cat_wet_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        /* FIREBASE ANALYTICS */
        FireAnal = FirebaseAnalytics.getInstance(this);

        wetDyesCard = findViewById(R.id.wetDyesCard);
        wetAuxCard = findViewById(R.id.wetAuxCard);
        wetDirectCard = findViewById(R.id.wetDirectCard);
        wetVatCard = findViewById(R.id.wetVatCard);
        wetReactiveCard = findViewById(R.id.wetReactiveCard);
        wetDisperseCard = findViewById(R.id.wetDisperseCard);
        wetAcidCard = findViewById(R.id.wetAcidCard);
        wetBasicCard = findViewById(R.id.wetBasicCard);

        // A single listener serves all eight cards, and a card left out of this list would never
        // reach onClick.
        wetDyesCard.setOnClickListener(this);
        wetAuxCard.setOnClickListener(this);
        wetDirectCard.setOnClickListener(this);
        wetVatCard.setOnClickListener(this);
        wetReactiveCard.setOnClickListener(this);
        wetDisperseCard.setOnClickListener(this);
        wetAcidCard.setOnClickListener(this);
        wetBasicCard.setOnClickListener(this);

        AdView mAdView = findViewById(R.id.adView);
        // This is a default request with no extra targeting, and loadAd returns at once; the
        // banner fills in whenever the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle options menu item clicks here.
        int id = item.getItemId();

        // Each matched item returns true to mark the tap as handled; any other id, such as the
        // action bar's home button, is passed on to the superclass.
        if (id == R.id.nav_about) {
            Intent about = new Intent(this, page_about.class);
            startActivity(about);
            return true;
        } else if (id == R.id.nav_contact) {
            Intent contacts = new Intent(this, page_contact.class);
            startActivity(contacts);
            return true;
        } else if (id == R.id.nav_support) {
            Intent support = new Intent(this, page_support.class);
            startActivity(support);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The switch matches on the tapped view's id, and an id with no case simply falls out of
        // it. The cases are not in registration order, since vat comes after reactive and
        // disperse, but each card id still maps to exactly one target screen.
        switch (v.getId()) {
            case R.id.wetDyesCard:
                Intent dyeCalculation = new Intent(this, cat5_1_dyeCalculation.class);
                startActivity(dyeCalculation);
                break;
            case R.id.wetAuxCard:
                Intent auxCalculation = new Intent(this, cat5_2_auxCalculation.class);
                startActivity(auxCalculation);
                break;
            case R.id.wetDirectCard:
                Intent cottonDirect = new Intent(this, cat5_3_cottonDirect.class);
                startActivity(cottonDirect);
                break;
            case R.id.wetReactiveCard:
                Intent dyingReactive = new Intent(this, cat5_4_dyeingReactive.class);
                startActivity(dyingReactive);
                break;
            case R.id.wetDisperseCard:
                Intent polyesterDisperse = new Intent(this, cat5_5_polyesterDisperse.class);
                startActivity(polyesterDisperse);
                break;
            case R.id.wetVatCard:
                Intent cottonVat = new Intent(this, cat5_6_cottonVat.class);
                startActivity(cottonVat);
                break;
            case R.id.wetAcidCard:
                Intent woolAcid = new Intent(this, cat5_7_woolAcid.class);
                startActivity(woolAcid);
                break;
            case R.id.wetBasicCard:
                Intent juteBasic = new Intent(this, cat5_8_juteBasic.class);
                startActivity(juteBasic);
                break;
        }
    }
}
