/*
 * Builds the home screen: a greeting based on the hour, buttons that open the menu, favorites and
 * category screens, a term card that TermLoader fills, and two horizontal calculator lists.
 * TermLoader shares the public term views, refreshTerm, termLearnMore, rotationAnimator and
 * rotationStart, and hides, fills and reshows them, so onCreate finds those views before it starts
 * the first TermLoader. An interstitial ad loads at startup and shows on every sixth counted
 * online refresh click. A rewarded ad loads into rewardedAd, and rewardAdLoaded tracks whether
 * that load worked. The color of each list entry comes from getCategoryColor.
 */
package com.nordavia.texculator;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import helpers.MenuHelper;
import helpers.OfflineDialog;

import listeners.CalculatorClickListener;

import procalculators.ProCalculator;
import procalculators.ProfessionalCalculatorsAdapter;

import topcalculators.TopCalculator;
import topcalculators.TopCalculatorsAdapter;

import utils.NetworkState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public LinearLayout menuButton,favButton, refreshTerm,
            termLearnMore, catConverters, catGeneral, catYarn, catFabric, bottomBar,
            topBar, viewAllCatsMain, viewAllCats;
    public ImageView logoImage;
    public TextView termName, termDetails, termId, timeText;
    public ConstraintLayout termContainer;
    /**
     * Holds the loaded interstitial, or null; while it is null, refresh clicks just load a term
     * and do not count toward the ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * True only after the latest rewarded-ad load succeeded; the callbacks in loadRewardedAd set
     * it, and a later failed load sets it back to false.
     */
    public boolean rewardAdLoaded = false;

    //initialized for AdMob..
    public RewardedAd rewardedAd;
    public AlertDialog premiumDialog;

    /**
     * Created with this activity as a field initializer; shown from the favorites button, at
     * startup and on refresh whenever NetworkState reports no connection.
     */
    public final OfflineDialog offlineDialog = new OfflineDialog(this);
    public final MenuHelper menuHelper = new MenuHelper(this);
    /**
     * TermLoader.onPreExecute creates this on every load and its onPostExecute cancels it, so the
     * field only ever tracks the latest spin.
     */
    public ObjectAnimator rotationAnimator;
    /**
     * Records the icon's rotation when the latest spin began, so each spin turns a further 360
     * degrees from wherever the icon stopped.
     */
    public float rotationStart = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_main);

        //appbar buttons
        this.menuButton = findViewById(R.id.menu_btn);
        this.favButton = findViewById(R.id.fav_btn);

        //term action buttons
        this.refreshTerm = findViewById(R.id.refresh_term);
        // Passed to every TermLoader, which spins this icon while a term loads.
        ImageView refreshIcon = findViewById(R.id.refresh_term_icon);
        this.termLearnMore = findViewById(R.id.term_learn_more);

        //term text id
        this.termContainer = findViewById(R.id.term_container);
        this.termName = findViewById(R.id.term_name);
        this.termDetails = findViewById(R.id.term_details);
        this.termId = findViewById(R.id.term_id);

        this.menuButton.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, MenuActivity.class);
            startActivity(i);
        });

        // Favorites open only with a connection. Offline, offlineDialog is shown
        // instead.
        this.favButton.setOnClickListener(v -> {
            boolean isConnected = NetworkState.isConnected(this);
            if (isConnected) {
                Intent i = new Intent(MainActivity.this, FavoritesActivity.class);
                startActivity(i);
            } else {
                offlineDialog.show();
            }
        });

        final Calendar calendar = Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);

        //set TIME text
        TextView timeView = findViewById(R.id.time_text);
        // Uses the device's local hour, 0 to 23: hours 0-11 give morning, 12-15 afternoon and
        // 16-23 evening; for example, hour 21 takes the last branch and shows the same text as
        // hour 18.
        if (hour < 12) {
            timeView.setText(Html.fromHtml("Good Morning!"));
        } else if (hour >= 12 && hour < 16) {
            timeView.setText(Html.fromHtml("Good Afternoon!"));
        } else if (hour >= 16 && hour < 21) {
            timeView.setText(Html.fromHtml("Good Evening!"));
        } else if (hour >= 21 && hour < 24) {
            timeView.setText(Html.fromHtml("Good Evening!"));
        }

        this.catConverters = findViewById(R.id.cat_converters);
        this.catGeneral = findViewById(R.id.cat_general);
        this.catYarn = findViewById(R.id.cat_yarn);
        this.catFabric = findViewById(R.id.cat_fabric);

        this.catConverters.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, catConvActivity.class);
            startActivity(i);
        });

        this.catGeneral.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, catGenActivity.class);
            startActivity(i);
        });

        this.catYarn.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, catYarnActivity.class);
            startActivity(i);
        });

        this.catFabric.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, catFabricActivity.class);
            startActivity(i);
        });

        this.viewAllCatsMain = findViewById(R.id.view_all_cats_main);
        this.viewAllCats = findViewById(R.id.view_all_cats);

        this.viewAllCatsMain.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, CategoriesActivity.class);
            startActivity(i);
        });

        this.viewAllCats.setOnClickListener(v -> {
            Intent i = new Intent(MainActivity.this, CategoriesActivity.class);
            startActivity(i);
        });

        //ads initialization

        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // The completion listener does nothing, and the loads below start right away without
        // waiting for initialization to finish.
        MobileAds.initialize(this, initializationListener);


        // The refresh handler reuses this same request when it reloads the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();

        // First interstitial load; the callback stores the ad in interstitialAd, or null on
        // failure, and the refresh handler reads that field.
        InterstitialAd.load(this, getString(R.string.admob_inter), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        MainActivity.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        MainActivity.this.interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded");
                    }
                });
        //check if internet connection is available and load terms
        boolean isConnected = NetworkState.isConnected(this);
        // When offline at startup, no term is requested, and the card keeps its layout contents
        // until a refresh succeeds.
        if (isConnected) {
            new TermLoader(this, refreshIcon).execute();
        } else {
            this.offlineDialog.show();
        }

        //btn: refresh terms
        int[] clickCount = new int[]{0};
        // clickCount is a one-element array so that this lambda can change it, because a captured
        // local int must stay effectively final. It only counts online clicks made while an
        // interstitial is loaded.
        this.refreshTerm.setOnClickListener(v -> {
            // Each click gets a fresh TermLoader, because an AsyncTask instance can be executed
            // only once.
            TermLoader loader = new TermLoader(MainActivity.this, refreshIcon);

            boolean isOnline = NetworkState.isConnected(MainActivity.this);

            if (isOnline) {
                if (this.interstitialAd != null) {
                    clickCount[0]++;
                    // Counted clicks 1 to 5 load a term at once. Click 6 shows the ad instead and
                    // resets the count, and the term loads only after the ad is dismissed or fails
                    // to show.
                    if (clickCount[0] == 6) {
                        this.interstitialAd.show(this);
                        this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field here means clicks during and after the ad
                                // load terms directly, without counting, until the replacement
                                // requested below arrives.
                                MainActivity.this.interstitialAd = null;
                                InterstitialAd.load(MainActivity.this, getString(R.string.admob_inter), adRequest,
                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.i("TAG", loadAdError.getMessage());
                                                MainActivity.this.interstitialAd = null;
                                            }

                                            @Override
                                            public void onAdLoaded(InterstitialAd ad) {
                                                MainActivity.this.interstitialAd = ad;
                                                Log.i("TAG", "onAdLoaded");
                                            }

                                        });
                                Log.d("TAG", "The ad was shown.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Loads the term that the sixth click asked for, once the ad has
                                // closed.
                                new TermLoader(MainActivity.this, refreshIcon).execute();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The ad did not appear, so the term loads right away with this
                                // click's loader, which has not been executed yet.
                                loader.execute();
                                Log.d("TAG", "The ad failed to show.");
                            }

                        });
                        // Reset right after the ad shows, so the next ad needs six more counted
                        // clicks.
                        clickCount[0] = 0;
                    } else {
                        loader.execute();
                    }
                } else {
                    loader.execute();
                }
            } else {
                this.offlineDialog.show();
            }
        });

        //----------------------------------------------//

        //top calculators recyclerview initialization
        TopCalculatorsAdapter topAdapter;
        RecyclerView top_calc_recycler = findViewById(R.id.top_calc_recycler);
        ArrayList<TopCalculator> top_calculators = new ArrayList<>();

        //set horizontal layout manager for top calculators RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        top_calc_recycler.setLayoutManager(linearLayoutManager);

        //set top calculators RecyclerView titles and image resources

        int[] topIcons = {
                R.drawable.icon_yarn,
                R.drawable.icon_production,
                R.drawable.icon_surface_speed,
                R.drawable.icon_sizing,
                R.drawable.icon_vat,
                R.drawable.icon_weaving,
                R.drawable.icon_thread_cons
        };

        String[] top_calc_array = getResources().getStringArray(R.array.top_calculators);

        // Shows at most 7 entries, matching the 7 icons in topIcons by position. Each entry must read
        // "name - category". Without " - ", separated[1] throws ArrayIndexOutOfBoundsException.
        // For example, "Yarn Count - yarn" gives the title "Yarn Count" and R.color.yarn.
        for (int i = 0; i < Math.min(7, top_calc_array.length); i++) {
            String[] separated = top_calc_array[i].split(" - ");
            int colorRes = getCategoryColor(separated[1]);

            // getColor turns the color resource into an ARGB int, and the title is the part before
            // " - ".
            top_calculators.add(new TopCalculator(topIcons[i], getResources().getColor(colorRes), separated[0]));
        }

        topAdapter = new TopCalculatorsAdapter(top_calculators, this);
        top_calc_recycler.setAdapter(topAdapter);

        // The second argument is 0 here and 1 for the professional list, so the one listener class
        // serves both lists.
        topAdapter.itemClickListener = new CalculatorClickListener(this, 0);
        //----------------------------------------------//

        //professional calculators recyclerview initialization
        RecyclerView pro_calc_recycler = findViewById(R.id.pro_calc_recycler);
        ArrayList<ProCalculator> pro_calculators = new ArrayList<>();
        ProfessionalCalculatorsAdapter proAdapter;

        //initialize linear layout manager for recyclerview
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        pro_calc_recycler.setLayoutManager(linearLayoutManager2);

        //setup recyclerview title, image, bg color
        int[] proIcons = {
                R.drawable.icon_twist,
                R.drawable.icon_dcp,
                R.drawable.icon_dcp,
                R.drawable.icon_drawframe,
                R.drawable.icon_dcp,
                R.drawable.icon_speed,
                R.drawable.icon_dcp,
                R.drawable.icon_strength,
                R.drawable.icon_loss,
                R.drawable.icon_fabric_2,
                R.drawable.icon_knitting,
                R.drawable.icon_wool,
                R.drawable.icon_basic,
                R.drawable.icon_width
        };

        String[] pro_calc_array = getResources().getStringArray(R.array.pro_calc);

        // Must not exceed the 14 icons in proIcons, because icons are picked by the same index.
        int max_items_in_pro_calc_recycler = 14;
        //loop over arrays of names
        for (int i = 0; i < Math.min(max_items_in_pro_calc_recycler, pro_calc_array.length); i++) {
            String[] separated = pro_calc_array[i].split(" - ");
            // As in the top list, an entry without " - " throws ArrayIndexOutOfBoundsException
            // here, and only the text after the separator picks the color.
            int colorRes = getCategoryColor(separated[1]);

            // Unlike the top list, the full entry, category suffix included, is passed as the
            // title; for "Yarn Count - yarn" the title is the whole string.
            pro_calculators.add(new ProCalculator(proIcons[i], getResources().getColor(colorRes), pro_calc_array[i]));
        }

        proAdapter = new ProfessionalCalculatorsAdapter(pro_calculators, this);
        pro_calc_recycler.setAdapter(proAdapter);

        //----------------------------------------------//

        // Load rewarded ad
        loadRewardedAd();

        proAdapter.itemClickListener = new CalculatorClickListener(this, 1);
    }

    /**
     * Each call starts one asynchronous rewarded-ad load, and the result reaches rewardedAd and
     * rewardAdLoaded through the callback, not when this method returns. A failed load leaves any
     * earlier rewardedAd in place but sets rewardAdLoaded to false, so the flag, not a null check
     * on the field, tells whether the latest load succeeded.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getString(R.string.admob_reward), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        Log.e("PremiumDialog", "Ad failed to load: " + adError.getMessage());
                        rewardAdLoaded = false;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        rewardAdLoaded = true;
                    }
                });
    }

    // maps a calculator category to its color resource
    public final int getCategoryColor(String category) {
        // A null category throws NullPointerException here, before the switch runs.
        Objects.requireNonNull(category);
        switch (category) {
            case "dyeing":
                return R.color.dyeing;
            case "fabric":
                return R.color.fabric;
            case "apparel":
                return R.color.apparel;
            case "general":
                return R.color.general;
            case "yarn":
                return R.color.yarn;
            case "converters":
                return R.color.converters;
            default:
                // Any other string, including a differently cased one such as "Yarn", returns 0,
                // the value Android uses for no resource; the callers pass it to getColor
                // unchanged.
                return 0;
        }
    }

}
