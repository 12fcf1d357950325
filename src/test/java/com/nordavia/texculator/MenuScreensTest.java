package com.nordavia.texculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void categoryTilesOpenTheSixCategoryScreensAndBackFinishes() {
        CategoriesActivity screen = Robolectric.setupActivity(CategoriesActivity.class);
        int[] tiles = {R.id.cat_converters, R.id.cat_general, R.id.cat_yarn,
                R.id.cat_fabric, R.id.cat_dyeing, R.id.cat_apparel};
        Class<?>[] screens = {catConvActivity.class, catGenActivity.class, catYarnActivity.class,
                catFabricActivity.class, catWetActivity.class, catAppaActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            screen.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(screen));
        }
        screen.findViewById(R.id.back_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyLoadsThePrivacyLinkOnline() {
        PrivacyActivity page = Robolectric.setupActivity(PrivacyActivity.class);
        assertEquals(page.getString(R.string.privacy_link), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void privacyOfflineToastsAndBackStillFinishes() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PrivacyActivity page = Robolectric.setupActivity(PrivacyActivity.class);
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }
}
