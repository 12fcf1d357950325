/*
 * Base of the section menu screens: a subclass passes its layout, its card view ids and the
 * calculator screen classes in the same order, and a click on the card at index i starts
 * calculators[i]. onCreate sets the layout, registers this activity as every card's click
 * listener, gets the analytics instance and loads a banner ad into adView. The options menu
 * inflates navigation_menu and starts the about, contact or support screen.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Menu screen of one section, like yarnRotor: each card of its layout opens the calculator at the
 * same place in the subclass's list, and the options menu opens the about, contact and support
 * pages.
 */
public abstract class SubMenuActivity extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    private final int layout;
    private final int[] cards;
    private final Class<?>[] calculators;

    private FirebaseAnalytics FireAnal;

    /**
     * Cards and classes are paired only by index, so both need the same count and order;
     * fabricWarping's second card id, for example, opens its second class.
     */
    SubMenuActivity(int layout, int[] cards, Class<?>... calculators) {
        this.layout = layout;
        this.cards = cards;
        this.calculators = calculators;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        // Every id must exist in the layout, since the listener is set on the lookup result
        // without a check.
        for (int card : cards) {
            findViewById(card).setOnClickListener(this);
        }

        FireAnal = FirebaseAnalytics.getInstance(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Every index whose id matches is started, so an id listed twice in cards would open two
        // screens.
        for (int i = 0; i < cards.length; i++) {
            if (v.getId() == cards[i]) {
                startActivity(new Intent(this, calculators[i]));
            }
        }
    }
}
