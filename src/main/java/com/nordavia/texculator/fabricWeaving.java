/*
 * Shows six weaving calculations as cards, under a banner ad and the shared navigation menu. Four
 * of the cards open calculator screens for reed count, reed width, crimp and cover. The EPI and
 * loom cards instead call showDialog, which presents the upgrade prompt whose accept button links
 * to the paid app's store page. This activity is the single click listener for every card, and
 * onClick chooses the action by view id. The options menu opens the about, contact and support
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

public class fabricWeaving extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields are only used to register the click listener; onClick works from view ids
     * instead.
     */
    private CardView fabricWeaveRCountCard;
    private CardView fabricWeaveRWidthCard;
    private CardView fabricWeaveCrimpCard;
    private CardView fabricWeaveCoverCard;
    private CardView fabricWeaveEPICard;
    private CardView fabricWeaveLoomCard;

    TextView WelcomeText;
    TextView WelcomeSubtext;

    private FirebaseAnalytics FireAnal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the card lookups, which search it.
        setContentView(R.layout.fabric_weaving_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext = findViewById(R.id.welcomeSubtext);

        fabricWeaveRCountCard = findViewById(R.id.fabricWeaveRCountCard);
        fabricWeaveRWidthCard = findViewById(R.id.fabricWeaveRWidthCard);
        fabricWeaveCrimpCard = findViewById(R.id.fabricWeaveCrimpCard);
        fabricWeaveCoverCard = findViewById(R.id.fabricWeaveCoverCard);
        fabricWeaveEPICard = findViewById(R.id.fabricWeaveEPICard);
        fabricWeaveLoomCard = findViewById(R.id.fabricWeaveLoomCard);

        // One shared listener serves all six cards, and each card registered here has a matching
        // case in onClick.
        fabricWeaveRCountCard.setOnClickListener(this);
        fabricWeaveRWidthCard.setOnClickListener(this);
        fabricWeaveCrimpCard.setOnClickListener(this);
        fabricWeaveCoverCard.setOnClickListener(this);
        fabricWeaveEPICard.setOnClickListener(this);
        fabricWeaveLoomCard.setOnClickListener(this);

        FireAnal = FirebaseAnalytics.getInstance(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request starts the banner loading in the background.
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

        // Handled items return true; unrecognised ids, such as the home button, fall through to
        // the superclass.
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
        // The view is inflated without a parent, because setView places it inside the dialog.
        View convertView = inflater.inflate(R.layout.dialog_pro_layout, null);

        Button accept, cancel;
        // The buttons are found on the inflated view before the dialog exists, and their listeners
        // are attached only after show().
        accept = convertView.findViewById(R.id.acceptButton);
        cancel = convertView.findViewById(R.id.cancelButton);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(convertView);

        // The final reference lets the cancel listener close this particular dialog instance.
        final AlertDialog theAlertDialog = builder.create();
        theAlertDialog.show();
        // An ACTION_VIEW intent hands the store URL to whichever app handles it. The prompt is not
        // dismissed, so it is still open when the user returns.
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
        // Only the four cards that open screens need an intent; the EPI and loom cases open the
        // dialog instead.
        Intent rCount, rWidth, crimp, cover;
        switch (v.getId()) {
            case R.id.fabricWeaveRCountCard:
                rCount = new Intent(this, cat4_sec5_weaveCount.class);
                startActivity(rCount);
                break;

            case R.id.fabricWeaveRWidthCard:
                rWidth = new Intent(this, cat4_sec5_weaveWidth.class);
                startActivity(rWidth);
                break;

            case R.id.fabricWeaveCrimpCard:
                crimp = new Intent(this, cat4_sec5_weaveCrimp.class);
                startActivity(crimp);
                break;

            case R.id.fabricWeaveCoverCard:
                cover = new Intent(this, cat4_sec5_weaveCover.class);
                startActivity(cover);
                break;

            // The EPI and loom cards both show the same upgrade prompt rather than a calculator
            // screen.
            case R.id.fabricWeaveEPICard:
                showDialog();
                break;

            case R.id.fabricWeaveLoomCard:
                showDialog();
                break;
        }
    }
}
