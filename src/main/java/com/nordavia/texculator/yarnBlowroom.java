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

/**
 * Menu screen for the blowroom calculators. Each of its two cards opens one calculator screen.
 */
public class yarnBlowroom extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    private CardView yarnBlowCleanCard,yarnBlowProdCard;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yarn_blowroom_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        yarnBlowCleanCard = findViewById(R.id.yarnBlowCleanCard);
        yarnBlowProdCard = findViewById(R.id.yarnBlowProdCard);

        yarnBlowCleanCard.setOnClickListener(this);
        yarnBlowProdCard.setOnClickListener(this);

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
        switch (v.getId()) {
            case R.id.yarnBlowCleanCard:
                startActivity(new Intent(this, cat3_sec2_blowCleaning.class));
                break;
            case R.id.yarnBlowProdCard:
                startActivity(new Intent(this, cat3_sec2_blowProduction.class));
                break;
        }
    }
}
