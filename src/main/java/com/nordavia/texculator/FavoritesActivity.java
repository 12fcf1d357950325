package com.nordavia.texculator;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.CalculatorAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import favorites.DeleteCancelListener;
import favorites.DeleteConfirmListener;
import favorites.FavoritesHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import toast.ToastHelper;

/**
 * Lists the favorite calculators saved in the "favorites" preferences and passes itself to
 * FavoritesHelper as its listener.
 */
public class FavoritesActivity
extends AppCompatActivity
implements FavoritesHelper.Listener {

	// The favorites page
	public LinearLayout
		noWallContainer,
		favoritesContainer;

	// The progress bar loader
	public ProgressBar favoritesLoader;

	// List of calculator option
	public RecyclerView favoritesList;

	// Set up the favorites page
	@Override
	public void onCreate(Bundle b) {

		// Call the parent method onCreate()
		super.onCreate(b);

		// Put the favorites wallpaper template
		setContentView(R.layout.activity_favorites);

		// Set the LinearLayout primitives
		noWallContainer = findViewById(R.id.no_wall_container);
		favoritesContainer = findViewById(R.id.favorites_container);

		// Set the ProgressBar primitive
		favoritesLoader = findViewById(R.id.loader);

		// Create the favorites helper
		SharedPreferences favPreference = getSharedPreferences("favorites", MODE_PRIVATE);
		// Must come after the containers are looked up, because the helper receives both of them.
		FavoritesHelper favoritesHelper = new FavoritesHelper(FavoritesActivity.this, favPreference, noWallContainer, favoritesContainer, this);

		// Click event for Back button
		findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View e) {
				finish();
			}
		});


		// Disable the swipe refresh
		((SwipeRefreshLayout) findViewById(R.id.refresh_walls))
		.setEnabled(false);

		// Initialize the Google Mobile Ads SDK
		OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(@NonNull InitializationStatus b) {

					}
		};
		MobileAds
		.initialize(FavoritesActivity.this, initializationListener);

		// Load up the admob interstitial ad
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		AdRequest admobRequest = adBuilder.build();
		// The load result is only logged here.
		InterstitialAd.load(
			FavoritesActivity.this,
			getString(R.string.admob_inter),
			admobRequest,
			new InterstitialAdLoadCallback() {

		// On ad failed to load
		@Override
		public void onAdFailedToLoad(@NonNull LoadAdError adError) {

			// Get the log message on load error
			String errorMessage = adError.getMessage();

			// Trigger logcat
			Log.i("TAG", errorMessage);

		}

		// On ad loaded successfully
		@Override
		public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

			// Trigger log
			Log.i("TAG", "onAdLoaded");

		}

		});

		// Get the stored favorite calculators
		String defaultData = "[]";
		// "favCalcs" holds a JSON array of strings. The "[]" default turns a missing key into an
		// empty list, which shows the empty wallpaper.
		String favCalcs = favPreference.getString("favCalcs", defaultData);

		// The ArrayList of calculators
		ArrayList<String> calculators = new ArrayList<>();

		// Get the saved favorite calculators
		try {
			// Each element is read as a string into calculators, in stored order.
			JSONArray array = new JSONArray(favCalcs);

			for(int i = 0; i < array.length(); i++) {
				calculators.add(array.getString(i));
			}

		}
		catch(JSONException e) {
			// On a parse error, elements added before it stay in the list. If the whole string
			// fails to parse, the list stays empty and the empty wallpaper is shown.
			e.printStackTrace();
		}

		// On click event for DELETE button
		findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// If there are no favorites saved
				if(noWallContainer.getVisibility() == View.VISIBLE) {
					ToastHelper
					.show(FavoritesActivity.this, "There are no favorites to delete!", Toast.LENGTH_SHORT, "ERROR", Gravity.BOTTOM, 0, 20);
				}

				// If there are favorites saved
				else {

					// Build the delete confirmation modal
					AlertDialog.Builder builder = new AlertDialog.Builder(favoritesHelper.activity);
					// Inflated without a parent because the dialog provides the window.
					View modalView = favoritesHelper.activity.getLayoutInflater().inflate(R.layout.modal_confirm_delete, null);
					builder.setView(modalView);
					builder.setCancelable(false);

					// Show the modal with a transparent background
					favoritesHelper.dialog = builder.create();
					// getWindow() is non-null once create() has run. The transparent background
					// lets the modal layout's own shape show.
					favoritesHelper.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					// This overrides the builder's setCancelable(false), so back or an outside tap
					// can dismiss the modal.
					favoritesHelper.dialog.setCancelable(true);
					favoritesHelper.dialog.show();

					// Click events for the modal buttons
					LinearLayout cancelButton = modalView.findViewById(R.id.cancel_btn);
					modalView.findViewById(R.id.delete_btn).setOnClickListener(new DeleteConfirmListener(favoritesHelper));
					// Both listeners get favoritesHelper, which holds the dialog just shown.
					cancelButton.setOnClickListener(new DeleteCancelListener(favoritesHelper));
				}

			}
		});

		// If calculators array is empty
		if(calculators.isEmpty()) {

			// Set the empty favorites wallpaper visible
			noWallContainer.setVisibility(View.VISIBLE);

			// Set the favorites wallpaper GONE
			favoritesContainer.setVisibility(View.GONE);

		}

		// If calculators array is NOT empty
		else {

			// Set the RecyclerView as favorite calculators list
			favoritesList = findViewById(R.id.recycler_calculators);

			// Set the RecyclerView settings
			LinearLayoutManager verticalLayout = new LinearLayoutManager(FavoritesActivity.this, LinearLayoutManager.VERTICAL, false);
			// The list is only set up when favorites exist. Otherwise favoritesList stays null,
			// which onResume checks before refreshing.
			favoritesList.setLayoutManager(verticalLayout);

			// Set the recycler adapter to the list
			CalculatorAdapter listAdapter = new CalculatorAdapter(calculators, FavoritesActivity.this);
			// The adapter holds the list loaded above, so refreshes in onResume redraw that same
			// list.
			favoritesList.setAdapter(listAdapter);

			// Click event for the adapter
			listAdapter.onItemClickListener = new CalculatorAdapter.OnItemClickListener() {};

		}

	}

	// On resume
	@Override
	public void onResume() {

		// Call the super onResume method
		super.onResume();

		// Refresh the recyclerView adapter data
		if(
		favoritesList != null &&
		favoritesList.getAdapter() != null)
		favoritesList
		.getAdapter()
		.notifyDataSetChanged();

	}

}
