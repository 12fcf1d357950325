/*
 * Lists five knitting calculations as cards, under a banner ad and the shared navigation menu.
 * Four of the cards open their own calculator screens. The courses card instead calls showDialog,
 * which builds a dialog from a layout and offers the paid app on the Play Store. This activity is
 * the single click listener for all the cards, and onClick branches on the view id. The options
 * menu opens the about, contact and support pages.
 */
package com.nordavia.texculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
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

public class fabricKnitting extends AppCompatActivity implements View.OnClickListener {

    /**
     * The card fields only serve to attach the listener in onCreate; clicks are resolved by id.
     */
    private CardView fabricKnitWidCard;
    private CardView fabricKnitLenCard;
    private CardView fabricKnitStitchCard;
    private CardView fabricKnitProdCard;
    private CardView fabricKnitCoursesCard;

    TextView WelcomeText;
    TextView WelcomeSubtext;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout, so it has to be set first.
        setContentView(R.layout.fabric_knitting_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        fabricKnitLenCard = findViewById(R.id.fabricKnitLenCard);
        fabricKnitWidCard = findViewById(R.id.fabricKnitWidCard);
        fabricKnitStitchCard = findViewById(R.id.fabricKnitStitchCard);
        fabricKnitProdCard = findViewById(R.id.fabricKnitProdCard);
        fabricKnitCoursesCard = findViewById(R.id.fabricKnitCoursesCard);

        // Every card shares this activity as its listener, so each card that is registered here
        // also needs a case in onClick.
        fabricKnitLenCard.setOnClickListener(this);
        fabricKnitWidCard.setOnClickListener(this);
        fabricKnitStitchCard.setOnClickListener(this);
        fabricKnitProdCard.setOnClickListener(this);
        fabricKnitCoursesCard.setOnClickListener(this);

        FireAnal = FirebaseAnalytics.getInstance(this);

        AdView mAdView = findViewById(R.id.adView);
        // A default ad request is used, and the banner fills in asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle options menu item clicks here.
        int id = item.getItemId();

        // Matched items return true so the tap counts as handled; anything else, such as the home
        // button, goes to the superclass.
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

    // Prompt for premium features: offers the Pro app on the Play Store.
    void showDialog() {
        // The view is inflated with no parent, because the dialog supplies its own container once
        // setView attaches it.
        LayoutInflater inflater = LayoutInflater.from(this);
        View convertView = inflater.inflate(R.layout.dialog_pro_layout, null);

        Button accept, cancel;
        // Both buttons come from the inflated view, so they already exist before the dialog is
        // shown, and their listeners can be attached after show().
        accept = convertView.findViewById(R.id.acceptButton);
        cancel = convertView.findViewById(R.id.cancelButton);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(convertView);

        // This final local is captured by the cancel listener below, which is the only code here
        // that closes the dialog.
        final AlertDialog theAlertDialog = builder.create();
        theAlertDialog.show();
        // Accept opens the store page through an ACTION_VIEW intent that any app claiming the URL
        // can handle. The dialog is not dismissed, so it is still showing when the user comes
        // back.
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://play.google.com/store/apps/details?id=com.nordavia.texculatorpro";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theAlertDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All four intents are declared up front and each is assigned only in its own case; the
        // courses card needs none because it opens a dialog rather than a screen.
        Intent knitLength, knitWidth, knitStitchDensity, knitProd;
        switch (v.getId()) {
            case R.id.fabricKnitLenCard:
                knitLength = new Intent(this, cat4_sec6_knitLength.class);
                startActivity(knitLength);
                break;
            case R.id.fabricKnitWidCard:
                knitWidth = new Intent(this, cat4_sec6_knitWidth.class);
                startActivity(knitWidth);
                break;
            case R.id.fabricKnitStitchCard:
                knitStitchDensity = new Intent(this, cat4_sec6_knitDensity.class);
                startActivity(knitStitchDensity);
                break;
            case R.id.fabricKnitProdCard:
                knitProd = new Intent(this, cat4_sec6_knitProduction.class);
                startActivity(knitProd);
                break;
            case R.id.fabricKnitCoursesCard:
                // The courses card has no calculator screen here, so tapping it brings up the
                // upgrade prompt.
                showDialog();
                break;
        }
    }
}
