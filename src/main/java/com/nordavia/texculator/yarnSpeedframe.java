/*
 * Shows a menu of speed-frame calculators as cards, with an ad banner and the shared navigation
 * menu. onCreate registers this activity as the click listener for all four cards, and onClick
 * routes them by view id. Three cards start calculator activities, and the TCP card opens a dialog
 * with a store link. The public View-taking methods start the same activities as the matching
 * onClick branches, except requiredTCP, which shows a toast instead of the dialog. The options
 * menu opens the about, contact and support pages.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class yarnSpeedframe extends AppCompatActivity implements View.OnClickListener {
    TextView WelcomeText,WelcomeSubtext;
    /**
     * Kept only to attach listeners; onClick identifies the tapped card by its id, not through
     * these fields.
     */
    private CardView yarnSpeedDraftCard,yarnSpeedTwistCard,yarnSpeedProCard,yarnSpeedTCPCard;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yarn_speed_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        FireAnal = FirebaseAnalytics.getInstance(this);

        yarnSpeedDraftCard = findViewById(R.id.yarnSpeedDraftCard);
        yarnSpeedTwistCard = findViewById(R.id.yarnSpeedTwistCard);
        yarnSpeedProCard = findViewById(R.id.yarnSpeedProCard);
        yarnSpeedTCPCard = findViewById(R.id.yarnSpeedTCPCard);

        yarnSpeedDraftCard.setOnClickListener(this);
        yarnSpeedTwistCard.setOnClickListener(this);
        yarnSpeedProCard.setOnClickListener(this);
        // Every card reports to this one onClick, so adding a card means adding both a
        // registration here and a switch case.
        yarnSpeedTCPCard.setOnClickListener(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request; the ad loads asynchronously into the banner.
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
        // Items other than about, contact and support are handed to the base class; handled items
        // return true to consume the selection.
        return super.onOptionsItemSelected(item);

    }

    void showDialog(){
        LayoutInflater inflater = LayoutInflater.from(this);
        // A null parent is passed because the AlertDialog provides the container through setView.
        View dialogView = inflater.inflate(R.layout.dialog_pro_layout, null);

        Button aButton = dialogView.findViewById(R.id.acceptButton);
        Button cButton = dialogView.findViewById(R.id.cancelButton);

        AlertDialog dialog = new AlertDialog.Builder(yarnSpeedframe.this).setView(dialogView).create();
        // Listeners are attached after show(); this works because button clicks are delivered on
        // the main thread after this method returns.
        dialog.show();

        aButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts an ACTION_VIEW intent for the store URI; the dialog is not dismissed
                // here, only the cancel button closes it.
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

    /**
     * Starts the same activity as the draft-card branch of onClick; the single View parameter
     * matches the signature the framework needs for methods named in a layout's onClick attribute.
     */
    public void draftCalculation(View view) {
        Intent draft = new Intent(this,cat3_sec6_speedDraft.class);
        startActivity(draft);
    }

    public void twistPerInch(View view) {
        Intent tpi = new Intent(this,cat3_sec6_speedTPI.class);
        startActivity(tpi);
    }

    /**
     * Unlike the TCP card's branch in onClick, which opens the dialog, this only shows a short
     * toast.
     */
    public void requiredTCP(View view) {
        Toast.makeText(getApplicationContext(), "Sorry! This calculator is only available in PRO version.", Toast.LENGTH_SHORT).show();
    }

    public void speedFrameProd(View view) {
        Intent prod = new Intent(this,cat3_sec6_speedProduction.class);
        startActivity(prod);
    }

    @Override
    public void onClick(View v) {
        // Three cases start calculator activities and the TCP case opens the dialog; a view id
        // with no case is ignored.
        switch (v.getId()){
            case R.id.yarnSpeedDraftCard:
                Intent draft = new Intent(this,cat3_sec6_speedDraft.class);
                startActivity(draft);
                break;
            case R.id.yarnSpeedTwistCard:
                Intent tpi = new Intent(this,cat3_sec6_speedTPI.class);
                startActivity(tpi);
                break;
            case R.id.yarnSpeedProCard:
                Intent prod = new Intent(this,cat3_sec6_speedProduction.class);
                startActivity(prod);
                break;
            case R.id.yarnSpeedTCPCard:
                showDialog();
                break;
        }

    }
}
