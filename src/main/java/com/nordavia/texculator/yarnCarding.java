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
 * Menu screen for the carding calculators. Each of its four cards opens one calculator screen.
 */
public class yarnCarding extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    private CardView yarnCardADraftCard,yarnCardHankCard,yarnCardMDraftCard,yarnCardProdCard;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yarn_carding_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        yarnCardADraftCard = findViewById(R.id.yarnCardADraftCard);
        yarnCardHankCard = findViewById(R.id.yarnCardHankCard);
        yarnCardMDraftCard = findViewById(R.id.yarnCardMDraftCard);
        yarnCardProdCard = findViewById(R.id.yarnCardProdCard);

        yarnCardADraftCard.setOnClickListener(this);
        yarnCardHankCard.setOnClickListener(this);
        yarnCardMDraftCard.setOnClickListener(this);
        yarnCardProdCard.setOnClickListener(this);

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
            case R.id.yarnCardADraftCard:
                startActivity(new Intent(this, cat3_sec3_cardActualDraft.class));
                break;
            case R.id.yarnCardHankCard:
                startActivity(new Intent(this, cat3_sec3_cardHank.class));
                break;
            case R.id.yarnCardMDraftCard:
                startActivity(new Intent(this, cat3_sec3_cardMechanicalDraft.class));
                break;
            case R.id.yarnCardProdCard:
                startActivity(new Intent(this, cat3_sec3_cardProduction.class));
                break;
        }
    }
}
