/*
 * Shows the side menu and routes each item. Home closes this screen; wallpapers, favorites,
 * privacy and feedback open in-app screens; premium opens a dialog through premiumDialogHelper;
 * and rate, share and more hand off to other apps through implicit intents. onCreate attaches the
 * listeners after setContentView, because it looks the views up from that layout.
 */
package com.nordavia.texculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import helpers.PremiumDialogHelper;

import listeners.MenuBackClickListener;

public class MenuActivity extends AppCompatActivity {

    public LinearLayout homeItem, wallpapersItem, favoritesItem, premiumItem, privacyItem,
            rateItem, feedbackItem, shareItem, moreItem;

    /**
     * Built with this activity at construction; only the premium item calls show().
     */
    public final PremiumDialogHelper premiumDialogHelper = new PremiumDialogHelper(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_main);

        //all menu items
        this.homeItem = findViewById(R.id.item_home);
        this.wallpapersItem = findViewById(R.id.item_wallpapers);
        this.favoritesItem = findViewById(R.id.item_favorites);
        this.premiumItem = findViewById(R.id.item_premium);
        this.privacyItem = findViewById(R.id.item_privacy);
        this.rateItem = findViewById(R.id.item_rate);
        this.feedbackItem = findViewById(R.id.item_feedback);
        this.shareItem = findViewById(R.id.item_share);
        this.moreItem = findViewById(R.id.item_more);

        // Find the left button and set its click listener
        LinearLayout leftButton = findViewById(R.id.back_btn);
        leftButton.setOnClickListener(new MenuBackClickListener(this));

        // Home just finishes this activity, returning to whichever screen started it.
        this.homeItem.setOnClickListener(v -> this.finish());

        this.wallpapersItem.setOnClickListener(v -> {
            Intent i = new Intent(MenuActivity.this, CategoriesActivity.class);
            // Three string extras are passed, and their keys and values must match what
            // CategoriesActivity expects; MainActivity opens the same screen with no extras.
            i.putExtra("FROM_BUTTON", "featured");
            i.putExtra("APPBAR_TEXT", "All Wallpapers");
            i.putExtra("KEY_STRING", "keyWalls");
            startActivity(i);
        });

        this.favoritesItem.setOnClickListener(v -> {
            Intent i = new Intent(MenuActivity.this, FavoritesActivity.class);
            startActivity(i);
        });

        this.premiumItem.setOnClickListener(v -> this.premiumDialogHelper.show());

        this.privacyItem.setOnClickListener(v -> {
            Intent i = new Intent(MenuActivity.this, PrivacyActivity.class);
            startActivity(i);
        });

        this.rateItem.setOnClickListener(v -> {
            // Builds the store page address from the app_package string, so that resource must
            // hold the package name used on the store. startActivity throws
            // ActivityNotFoundException if no app handles the view intent.
            String link = "http://play.google.com/store/apps/details?id="
                    + getString(R.string.app_package);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(link));
            startActivity(i);
        });

        this.feedbackItem.setOnClickListener(v -> {
            Intent i = new Intent(MenuActivity.this, FeedbackActivity.class);
            startActivity(i);
        });

        this.shareItem.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The share text is the app name followed by "!", a blank line, the description,
            // another blank line, then the store link; the chooser lets the user pick any app that
            // accepts plain text.
            String shareBody = getString(R.string.app_name)
                    + "!\n\n" + getString(R.string.app_description)
                    + "\n\nLink: http://play.google.com/store/apps/details?id="
                    + getString(R.string.app_package);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share Using"));
        });

        this.moreItem.setOnClickListener(v -> {
            // Opens the developer's store listing in any app that handles the view intent.
            Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
            moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
            startActivity(moreAppsIntent);
        });
    }
}
