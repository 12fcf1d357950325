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
 * Menu screen for the winding calculators. Each of its five cards opens one calculator screen.
 */
public class fabricWinding extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    private CardView fabricWindClearCard,fabricWindEffCard,fabricWindKnotCard,fabricWindProdCard,fabricWindSpliceCard;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fabric_winding_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        fabricWindClearCard = findViewById(R.id.fabricWindClearCard);
        fabricWindEffCard = findViewById(R.id.fabricWindEffCard);
        fabricWindKnotCard = findViewById(R.id.fabricWindKnotCard);
        fabricWindProdCard = findViewById(R.id.fabricWindProdCard);
        fabricWindSpliceCard = findViewById(R.id.fabricWindSpliceCard);

        fabricWindClearCard.setOnClickListener(this);
        fabricWindEffCard.setOnClickListener(this);
        fabricWindKnotCard.setOnClickListener(this);
        fabricWindProdCard.setOnClickListener(this);
        fabricWindSpliceCard.setOnClickListener(this);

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
            case R.id.fabricWindClearCard:
                startActivity(new Intent(this, cat4_sec2_windingClearer.class));
                break;
            case R.id.fabricWindEffCard:
                startActivity(new Intent(this, cat4_sec2_windingEfficiency.class));
                break;
            case R.id.fabricWindKnotCard:
                startActivity(new Intent(this, cat4_sec2_windingKnot.class));
                break;
            case R.id.fabricWindProdCard:
                startActivity(new Intent(this, cat4_sec2_windingProduction.class));
                break;
            case R.id.fabricWindSpliceCard:
                startActivity(new Intent(this, cat4_sec2_windingSplice.class));
                break;
        }
    }
}
