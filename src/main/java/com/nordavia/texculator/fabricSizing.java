/*
 * Offers seven sizing calculations as cards, under a banner ad and the shared navigation menu.
 * Five of the cards launch their own calculator screens. The loss and drop cards both call
 * showDialog, which inflates a prompt whose accept button opens the paid app's store page and
 * whose cancel button closes it. onCreate wires every card to this activity as their one listener,
 * and onClick dispatches on the view id. The options menu opens the about, contact and support
 * pages.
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

public class fabricSizing extends AppCompatActivity implements View.OnClickListener{

    /**
     * These references exist only to attach the listener; onClick works from view ids instead.
     */
    private CardView fabricSizeWarpCard;
    private CardView fabricSizePickCard;
    private CardView fabricSizeStretchCard;
    private CardView fabricSizeContCard;
    private CardView fabricSizeCountCard;
    private CardView fabricSizeDropCard;
    private CardView fabricSizeLossCard;

    TextView WelcomeText;
    TextView WelcomeSubtext;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required, because every findViewById below searches it.
        setContentView(R.layout.fabric_sizing_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        fabricSizeWarpCard = findViewById(R.id.fabricSizeWarpCard) ;
        fabricSizePickCard = findViewById(R.id.fabricSizePickCard) ;
        fabricSizeStretchCard = findViewById(R.id.fabricSizeStretchCard) ;
        fabricSizeContCard = findViewById(R.id.fabricSizeContCard) ;
        fabricSizeCountCard = findViewById(R.id.fabricSizeCountCard) ;
        fabricSizeDropCard = findViewById(R.id.fabricSizeDropCard) ;
        fabricSizeLossCard = findViewById(R.id.fabricSizeLossCard) ;

        // All seven cards share one listener, and each id registered here is matched by a case in
        // onClick.
        fabricSizeWarpCard.setOnClickListener(this);
        fabricSizePickCard.setOnClickListener(this);
        fabricSizeStretchCard.setOnClickListener(this);
        fabricSizeContCard.setOnClickListener(this);
        fabricSizeCountCard.setOnClickListener(this);
        fabricSizeDropCard.setOnClickListener(this);
        fabricSizeLossCard.setOnClickListener(this);

        FireAnal = FirebaseAnalytics.getInstance(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously from a request with default settings.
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

        // Recognised items return true; others, such as the home button, are left for the
        // superclass to handle.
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
        LayoutInflater inflater = LayoutInflater.from(this);
        // No parent is given, because the dialog attaches the view itself through setView.
        View convertView = inflater.inflate(R.layout.dialog_pro_layout, null);

        Button accept, cancel;
        accept = convertView.findViewById(R.id.acceptButton);
        cancel = convertView.findViewById(R.id.cancelButton);

        // The builder only sets the custom view; the dialog has no title or built-in buttons, and
        // the layout's own buttons handle every action.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(convertView);

        // The dialog is shown before the listeners are attached, which is harmless because taps
        // are delivered later on the same UI thread.
        final AlertDialog theAlertDialog = builder.create();
        theAlertDialog.show();
        // The store page opens through ACTION_VIEW, and the dialog stays up underneath until the
        // user cancels it.
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://play.google.com/store/apps/details?id=com.nordavia.texculatorpro";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        // Cancel dismisses the captured dialog, which is why theAlertDialog is declared final.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theAlertDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Five intents are declared for the five cards that open screens; the two cards that open
        // the dialog need none.
        Intent warpWt, pickUp, stretch, yarnCount, contMoist;
        // The cases do not follow the field order, since count comes before contact, but each id
        // leads to exactly one action.
        switch (v.getId()) {
            case R.id.fabricSizeWarpCard:
                warpWt = new Intent(this, cat4_sec4_sizeWarpWt.class);
                startActivity(warpWt);
                break;
            case R.id.fabricSizePickCard:
                pickUp = new Intent(this, cat4_sec4_sizePickUp.class);
                startActivity(pickUp);
                break;
            case R.id.fabricSizeStretchCard:
                stretch = new Intent(this, cat4_sec4_sizeStretch.class);
                startActivity(stretch);
                break;
            case R.id.fabricSizeCountCard:
                yarnCount = new Intent(this, cat4_sec4_sizeYarnCount.class);
                startActivity(yarnCount);
                break;
            case R.id.fabricSizeContCard:
                contMoist = new Intent(this, cat4_sec4_sizeMoisture.class);
                startActivity(contMoist);
                break;
            // The loss and drop cases lead to the same prompt; neither opens a calculator screen
            // in this class.
            case R.id.fabricSizeLossCard:
                showDialog();
                break;
            case R.id.fabricSizeDropCard:
                showDialog();
                break;
        }
    }
}
