/*
 * Presents eight cards for the stages of yarn manufacture, each launching its own calculator
 * screen, beneath a banner ad and the shared navigation menu. onCreate must set the layout first,
 * then look up each card and attach this activity as their common click listener; onClick branches
 * on the view id to choose the screen. The options menu opens the about, contact and support
 * pages. Launched screens stack above this one, so back returns to this menu.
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

public class catYarnActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * These references are used only to attach the listener; onClick identifies the tapped card by
     * its id.
     */
    private CardView yarnGenCard;
    private CardView yarnBlowCard;
    private CardView yarnCardCard;
    private CardView yarnDrawCard;
    private CardView yarnCombCard;
    private CardView yarnSpeedCard;
    private CardView yarnRingCard;
    private CardView yarnRotorCard;

    TextView WelcomeText;
    TextView WelcomeSubtext;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups, because findViewById searches it.
        setContentView(R.layout.cat_yarn_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        /* FIREBASE ANALYTICS */
        FireAnal = FirebaseAnalytics.getInstance(this);

        yarnGenCard = findViewById(R.id.yarnGenCard);
        yarnBlowCard = findViewById(R.id.yarnBlowCard);
        yarnCardCard = findViewById(R.id.yarnCardCard);
        yarnDrawCard = findViewById(R.id.yarnDrawCard);
        yarnCombCard = findViewById(R.id.yarnCombCard);
        yarnSpeedCard = findViewById(R.id.yarnSpeedCard);
        yarnRingCard = findViewById(R.id.yarnRingCard);
        yarnRotorCard = findViewById(R.id.yarnRotorCard);


        // The same listener is attached to all eight cards, so adding a card means registering it
        // here and giving it a case in onClick.
        yarnGenCard.setOnClickListener(this);
        yarnBlowCard.setOnClickListener(this);
        yarnCardCard.setOnClickListener(this);
        yarnDrawCard.setOnClickListener(this);
        yarnCombCard.setOnClickListener(this);
        yarnSpeedCard.setOnClickListener(this);
        yarnRingCard.setOnClickListener(this);
        yarnRotorCard.setOnClickListener(this);

        AdView mAdView = findViewById(R.id.adView);
        // The request is built with default settings, and the banner loads asynchronously without
        // holding up onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        // Returning true makes the menu show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle options menu item clicks here.
        int id = item.getItemId();

        // A recognised item is consumed by returning true, and unknown ids, such as the action
        // bar's home button, go to the superclass.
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

        // The switch dispatches on the view id, and ids without a case do nothing. Several local
        // Intent names here repeat the names of the activity classes they target; each is a
        // separate variable and does not refer to the class.
        switch (v.getId()) {
            case R.id.yarnGenCard:
                Intent yarnGeneral = new Intent(this, yarnGeneral.class);
                startActivity(yarnGeneral);
                break;
            case R.id.yarnBlowCard:
                Intent yarnBlow = new Intent(this, yarnBlowroom.class);
                startActivity(yarnBlow);
                break;
            case R.id.yarnCardCard:
                Intent yarnCard = new Intent(this, yarnCarding.class);
                startActivity(yarnCard);
                break;
            case R.id.yarnDrawCard:
                Intent yarnDraw = new Intent(this, yarnDrawframe.class);
                startActivity(yarnDraw);
                break;
            case R.id.yarnCombCard:
                Intent yarnComb = new Intent(this, yarnComber.class);
                startActivity(yarnComb);
                break;
            case R.id.yarnSpeedCard:
                Intent yarnSpeed = new Intent(this, yarnSpeedframe.class);
                startActivity(yarnSpeed);
                break;
            case R.id.yarnRingCard:
                Intent yarnRing = new Intent(this, yarnRingframe.class);
                startActivity(yarnRing);
                break;
            case R.id.yarnRotorCard:
                Intent yarnRotor = new Intent(this, yarnRotor.class);
                startActivity(yarnRotor);
                break;
        }
    }

}
