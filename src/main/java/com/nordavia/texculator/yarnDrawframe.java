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
 * Menu screen for the draw frame calculators. Each of its five cards opens one calculator screen.
 */
public class yarnDrawframe extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    private CardView yarnDrawADraftCard,yarnDrawMDraftCard,yarnDrawProdCard,yarnDrawDCPCard,yarnDrawHankCard;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yarn_drawframe_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        yarnDrawADraftCard = findViewById(R.id.yarnDrawADraftCard);
        yarnDrawMDraftCard = findViewById(R.id.yarnDrawMDraftCard);
        yarnDrawProdCard = findViewById(R.id.yarnDrawProdCard);
        yarnDrawDCPCard = findViewById(R.id.yarnDrawDCPCard);
        yarnDrawHankCard = findViewById(R.id.yarnDrawHankCard);

        yarnDrawADraftCard.setOnClickListener(this);
        yarnDrawMDraftCard.setOnClickListener(this);
        yarnDrawProdCard.setOnClickListener(this);
        yarnDrawDCPCard.setOnClickListener(this);
        yarnDrawHankCard.setOnClickListener(this);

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
            case R.id.yarnDrawADraftCard:
                startActivity(new Intent(this, cat3_sec4_drawActualDraft.class));
                break;
            case R.id.yarnDrawMDraftCard:
                startActivity(new Intent(this, cat3_sec4_drawMechanicalDraft.class));
                break;
            case R.id.yarnDrawProdCard:
                startActivity(new Intent(this, cat3_sec4_drawProduction.class));
                break;
            case R.id.yarnDrawDCPCard:
                startActivity(new Intent(this, cat3_sec4_drawRequiredDCP.class));
                break;
            case R.id.yarnDrawHankCard:
                startActivity(new Intent(this, cat3_sec4_drawnSliverH.class));
                break;
        }
    }
}
