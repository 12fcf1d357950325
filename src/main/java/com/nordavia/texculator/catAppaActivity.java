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
 * Menu screen for the apparel calculators: five cards, each opening its own screen, plus the
 * shared about, contact and support menu.
 */
public class catAppaActivity extends AppCompatActivity implements View.OnClickListener {

    // Obtain the FirebaseAnalytics instance.
    private FirebaseAnalytics FireAnal;
    TextView WelcomeText, WelcomeSubtext;
    // CardView codes
    private CardView appWovenCard;
    private CardView appKnitTCard;
    private CardView appKnitPCard;
    private CardView appThreadCard;
    private CardView appStitchCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_appa_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext= findViewById(R.id.welcomeSubtext);

        // Obtain the FirebaseAnalytics instance.
        FireAnal = FirebaseAnalytics.getInstance(this);

        appKnitTCard = findViewById(R.id.appKnitTCard);
        appKnitPCard = findViewById(R.id.appKnitPCard);
        appWovenCard = findViewById(R.id.appWovenCard);
        appThreadCard = findViewById(R.id.appThreadCard);
        appStitchCard = findViewById(R.id.appStitchCard);

        // Every card uses this activity as its listener, and onClick tells them apart by view id.
        // A new card therefore needs both a listener here and a case there.
        appKnitTCard.setOnClickListener(this);
        appKnitPCard.setOnClickListener(this);
        appWovenCard.setOnClickListener(this);
        appThreadCard.setOnClickListener(this);
        appStitchCard.setOnClickListener(this);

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
     * @param item The selected menu item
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
        // Case labels need the R.id values to be compile-time constants. A view without a matching
        // case is ignored.
        switch (v.getId()){
            // CARDVIEW SELECTION CODES
            case R.id.appKnitTCard:
                Intent appKnitTee = new Intent(this, cat6_1_knitTee.class);
                startActivity(appKnitTee);
                break;
            case R.id.appKnitPCard:
                Intent appKnitPolo = new Intent(this, cat6_2_knitPolo.class);
                startActivity(appKnitPolo);
                break;
            case R.id.appWovenCard:
                Intent appCloth = new Intent(this, cat6_3_wovenShirt.class);
                startActivity(appCloth);
                break;
            case R.id.appThreadCard:
                Intent appThread = new Intent(this, cat6_4_apaThreadCons.class);
                startActivity(appThread);
                break;
            case R.id.appStitchCard:
                Intent appStitchLength = new Intent(this, cat6_5_StitchLength.class);
                startActivity(appStitchLength);
                break;
        }
    }
}
