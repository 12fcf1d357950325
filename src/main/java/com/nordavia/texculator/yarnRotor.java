/*
 * Shows a menu of three rotor calculators as cards, with an ad banner and the shared navigation
 * menu. onCreate sets the layout and finds the cards, then registers this activity as their single
 * click listener. onClick maps each card's view id to one calculator activity. The options menu
 * opens the about, contact and support pages and leaves other items to the base class.
 */
package com.nordavia.texculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class yarnRotor extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    private CardView yarnRotorDraftCard,yarnRotorSpeedCard,yarnRotorProdCard;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required so the findViewById lookups below return the card
        // views instead of null.
        setContentView(R.layout.yarn_rotor_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        yarnRotorDraftCard = findViewById(R.id.yarnRotorDraftCard);
        yarnRotorSpeedCard = findViewById(R.id.yarnRotorSpeedCard);
        yarnRotorProdCard = findViewById(R.id.yarnRotorProdCard);

        // All three cards share this listener, so a new card needs a registration here and a case
        // in onClick.
        yarnRotorDraftCard.setOnClickListener(this);
        yarnRotorSpeedCard.setOnClickListener(this);
        yarnRotorProdCard.setOnClickListener(this);

        FireAnal = FirebaseAnalytics.getInstance(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously with a default request; the banner stays empty until an ad
        // arrives.
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflating the menu file in view
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.navigation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.nav_about){
            Intent About = new Intent(this, page_about.class);
            startActivity(About);
            return true;
        }else if (itemId == R.id.nav_contact){
            Intent Contact = new Intent(this, page_contact.class);
            startActivity(Contact);
            return true;
        }else if (itemId == R.id.nav_support){
            Intent Support = new Intent(this, page_support.class);
            startActivity(Support);
            return true;
        }
        // Unmatched ids go to the base class; the handled items return true so nothing else
        // processes them.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onClick(View v) {

        // Each case starts exactly one calculator. The speed card opens the delivery calculator
        // class, and ids with no case do nothing.
        switch (v.getId()) {
            case R.id.yarnRotorDraftCard:
                Intent rotorDraft = new Intent(this,cat3_sec8_rotorDraft.class);
                startActivity(rotorDraft);
                break;
            case R.id.yarnRotorSpeedCard:
                Intent rotorSpeed = new Intent(this,cat3_sec8_rotorDelivery.class);
                startActivity(rotorSpeed);
                break;
            case R.id.yarnRotorProdCard:
                Intent rotorProd = new Intent(this,cat3_sec8_rotorProduction.class);
                startActivity(rotorProd);
                break;
        }
    }
}
