package com.nordavia.texculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Menu screen with four cards that open the neOthers, denierOthers, nmOthers and texOthers
 * screens, plus the shared about, contact and support menu.
 */
public class catConvActivity extends AppCompatActivity implements View.OnClickListener {

    // Obtain the FirebaseAnalytics instance.
    private FirebaseAnalytics FireAnal;
    TextView WelcomeText, WelcomeSubtext;
    // CardView IDs
    private CardView neOthersCard;
    private CardView denierOthersCard;
    private CardView nmOthersCard;
    private CardView texOthersCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_conv_layout);

        WelcomeText = findViewById(R.id.welcomeText);
        WelcomeSubtext= findViewById(R.id.welcomeSubtext);

        // Obtain the FirebaseAnalytics instance.
        FireAnal = FirebaseAnalytics.getInstance(this);

        neOthersCard = findViewById(R.id.neOthersCard);
        denierOthersCard = findViewById(R.id.denierOthersCard);
        nmOthersCard = findViewById(R.id.nmOthersCard);
        texOthersCard = findViewById(R.id.texOthersCard);

        // All four cards share this activity as listener and are told apart by view id in onClick.
        neOthersCard.setOnClickListener(this);
        denierOthersCard.setOnClickListener(this);
        nmOthersCard.setOnClickListener(this);
        texOthersCard.setOnClickListener(this);

        // for banner ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Creating Menu Items in Navigation Bar
     * @param menu The menu is the location for the items to be placed
     * @return true so that the menu is shown
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return true;
    }

    /**
     * Handling click events of menu items
     * @param item The item/s contained within the menu content
     * @return true if the item was handled here
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Each handled item returns true so the event is not passed on.
        if (id == R.id.nav_about) {
            Intent i = new Intent(this, page_about.class);
            startActivity(i);
            return true;
        } else if (id == R.id.nav_contact) {
            Intent i = new Intent(this, page_contact.class);
            startActivity(i);
            return true;
        } else if (id == R.id.nav_support) {
            Intent i = new Intent(this, page_support.class);
            startActivity(i);
            return true;
        }
        // Items not matched above go to the default handling of the superclass.
        return super.onOptionsItemSelected(item);
    }

    // Methods for transferring activities
    public void neToOthers(View view){
        // These four public methods take a View, which is the form an android:onClick layout
        // attribute calls. Each starts the same screen as the matching card case in onClick, so
        // changing a target means changing it in both places.
        Intent neOthersClicked = new Intent(this, cat1_neOthers.class);
        startActivity(neOthersClicked);
    }

    public void nmToOthers(View view){
        Intent nmOthersClicked = new Intent(this, cat1_nmOthers.class);
        startActivity(nmOthersClicked);
    }

    public void texToOthers(View view){
        Intent texOthersClicked = new Intent(this, cat1_texOthers.class);
        startActivity(texOthersClicked);
    }

    public void denierToOthers(View view){
        Intent denierOthersClicked = new Intent(this, cat1_denierOthers.class);
        startActivity(denierOthersClicked);
    }

    @Override
    public void onClick(View v) {
        // The case order differs from the registration order, and only the id matters. A view
        // without a matching case is ignored.
        switch (v.getId()){
            case R.id.neOthersCard:
                Intent neOthersClicked = new Intent(this, cat1_neOthers.class);
                startActivity(neOthersClicked);
                break;

            case R.id.nmOthersCard:
                Intent nmOthersClicked = new Intent(this, cat1_nmOthers.class);
                startActivity(nmOthersClicked);
                break;

            case R.id.texOthersCard:
                Intent texOthersClicked = new Intent(this, cat1_texOthers.class);
                startActivity(texOthersClicked);
                break;

            case R.id.denierOthersCard:
                Intent denierOthersClicked = new Intent(this, cat1_denierOthers.class);
                startActivity(denierOthersClicked);
                break;
        }
    }
}
