/*
 * Shows a menu of ring-frame calculators as tappable cards, with an ad banner and the shared
 * navigation menu. onCreate finds the six cards and registers this activity as the click listener
 * for all of them. Clicks then go to onClick, which sorts them by view id. Four cards start a
 * calculator activity, and the other two open a dialog (showDialog) that links to a store page.
 * The options menu opens the about, contact and support pages and passes any other item to the
 * base class.
 */
package com.nordavia.texculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class yarnRingframe extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    /**
     * These references are only used to register listeners; onClick tells the cards apart by view
     * id, not by comparing against these fields.
     */
    private CardView yarnRingDraftCard,yarnRingTwistCard,yarnRingProdCard,yarnRingWindCard,yarnRingTraCard,yarnRingTCPCard;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.yarn_ring_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        FireAnal = FirebaseAnalytics.getInstance(this);

        yarnRingDraftCard = findViewById(R.id.yarnRingDraftCard);
        yarnRingTwistCard = findViewById(R.id.yarnRingTwistCard);
        yarnRingProdCard = findViewById(R.id.yarnRingProdCard);
        yarnRingWindCard = findViewById(R.id.yarnRingWindCard);
        yarnRingTraCard = findViewById(R.id.yarnRingTraCard);
        yarnRingTCPCard = findViewById(R.id.yarnRingTCPCard);

        // Because this activity is the listener for every card, a new card needs both a
        // registration here and a matching case in onClick.
        yarnRingDraftCard.setOnClickListener(this);
        yarnRingTwistCard.setOnClickListener(this);
        yarnRingProdCard.setOnClickListener(this);
        yarnRingWindCard.setOnClickListener(this);
        yarnRingTraCard.setOnClickListener(this);
        yarnRingTCPCard.setOnClickListener(this);

        //-- AD --//
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd fetches asynchronously and fills the
        // banner when the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflating the menu file in view
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.navigation_menu, menu);
        // Returning true lets the inflated menu be displayed.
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
        // Ids not matched above fall through to the base class, which handles items such as the up
        // button; the three branches return true to mark the selection as consumed.
        return super.onOptionsItemSelected(item);

    }

    void showDialog(){
        LayoutInflater inflater = LayoutInflater.from(this);
        // The parent is null because the dialog supplies its own container through setView.
        View dialogView = inflater.inflate(R.layout.dialog_pro_layout, null);

        Button aButton = dialogView.findViewById(R.id.acceptButton);
        Button cButton = dialogView.findViewById(R.id.cancelButton);

        AlertDialog dialog = new AlertDialog.Builder(yarnRingframe.this).setView(dialogView).create();
        // The listeners below are attached after show(), which still works because clicks are
        // delivered on the main thread only after this method returns.
        dialog.show();

        aButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URI with ACTION_VIEW, so whichever installed app handles it takes
                // over; the dialog stays open behind it, since only the cancel button dismisses
                // it.
                Intent goPlay = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.nordavia.texculatorpro"));
                startActivity(goPlay);
            }
        });

        cButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches no case is ignored; the Tra and TCP cards open no calculator and
        // both show the same dialog.
        switch (v.getId()) {
            case R.id.yarnRingDraftCard:
                Intent ringDraft = new Intent(this,cat3_sec7_ringDraft.class);
                startActivity(ringDraft);
                break;
            case R.id.yarnRingTwistCard:
                Intent ringTwist = new Intent(this,cat3_sec7_ringTPI.class);
                startActivity(ringTwist);
                break;
            case R.id.yarnRingProdCard:
                Intent ringProd = new Intent(this,cat3_sec7_ringProduction.class);
                startActivity(ringProd);
                break;
            case R.id.yarnRingWindCard:
                Intent ringWind = new Intent(this,cat3_sec7_ringWindingSpeed.class);
                startActivity(ringWind);
                break;
            case R.id.yarnRingTraCard:
                showDialog();
                break;
            case R.id.yarnRingTCPCard:
                showDialog();
                break;
        }
    }
}
