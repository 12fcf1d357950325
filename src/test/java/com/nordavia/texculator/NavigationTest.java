/*
 * Drives the app's screens under Robolectric and checks where each tap leads. A helper finds a
 * view by its id name, clicks it and reads which activity the click started. Table-driven tests
 * pair every card on the home, category and sub-menu screens with the class it must open, and each
 * listed screen must also route its three options-menu items to the about, contact and support
 * pages. Other tests cover the splash delay, the exit confirmation on back, and the dialog a
 * locked card shows instead of navigating.
 */
package com.nordavia.texculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Builds the activity and runs it through setup, which creates, starts and resumes it, so its
     * views and menus exist before any click.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Takes and removes the oldest started intent still queued on the shadow, so each call sees
     * the next launch; null means nothing was started since the last read. Only the target's class
     * name is returned, which is what every assertion compares.
     */
    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Resolves the id by its resource name at runtime, so the tables can name views as strings; a
     * name not in the resources gives 0 from getIdentifier and the click cannot succeed. Returns
     * the class started by this one click, or null.
     */
    private static String afterClick(Activity screen, String viewId) {
        int id = screen.getResources().getIdentifier(viewId, "id", screen.getPackageName());
        screen.findViewById(id).performClick();
        return started(screen);
    }

    /**
     * Right after setup nothing is started yet; after 3500 ms of real waiting the splash must have
     * launched Home and be finishing, so its delay has to stay under that wait.
     */
    @Test
    public void splashOpensHomeAfterThreeSeconds() throws InterruptedException {
        SplashScreen splash = open(SplashScreen.class);
        assertEquals(null, started(splash));
        Thread.sleep(3500);
        assertEquals(HomeActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeCardsFloatingMenuAndOptionsMenuOpenTheirScreens() {
        HomeActivity home = open(HomeActivity.class);
        // Each row pairs a view id name with the activity its click must open; the name is also
        // the failure message, so a broken row names itself.
        Object[][] targets = {
                {"converterCard", catConvActivity.class}, {"generalCard", catGenActivity.class},
                {"yarnCard", catYarnActivity.class}, {"fabricCard", catFabricActivity.class},
                {"dyeingCard", catWetActivity.class}, {"apparelCard", catAppaActivity.class},
                {"float_about", page_about.class}, {"float_support", page_support.class},
                {"float_contact", page_contact.class}};
        for (Object[] t : targets) {
            assertEquals((String) t[0], ((Class<?>) t[1]).getName(), afterClick(home, (String) t[0]));
        }
        assertOptionsMenuOpensPages(home);
    }

    /**
     * Items and pages are parallel arrays matched by index, so they must keep the same length and
     * order. clickMenuItem must report the item as handled, and a wrong page is reported under the
     * screen's class name.
     */
    private static void assertOptionsMenuOpensPages(Activity screen) {
        int[] items = {R.id.nav_about, R.id.nav_contact, R.id.nav_support};
        Class<?>[] pages = {page_about.class, page_contact.class, page_support.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(screen).clickMenuItem(items[i]));
            assertEquals(screen.getLocalClassName(), pages[i].getName(), started(screen));
        }
    }

    /**
     * Back must show a confirmation dialog instead of leaving. Cancel hides it and Home stays; a
     * second back shows a fresh dialog, fetched again as the latest one, whose accept button
     * finishes Home.
     */
    @Test
    public void backOnHomeAsksBeforeExit() {
        HomeActivity home = open(HomeActivity.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyCategoryAndSubMenuCardOpensItsTarget() {
        // Each row starts with the screen to open, then alternates a view id name and the class
        // that click must open, so every row needs an odd length; an even one would read past its
        // end at menu[i + 1].
        Object[][] menus = {
                {catConvActivity.class, "neOthersCard", cat1_neOthers.class, "nmOthersCard", cat1_nmOthers.class,
                        "texOthersCard", cat1_texOthers.class, "denierOthersCard", cat1_denierOthers.class},
                {catGenActivity.class, "genElasticityCard", cat2_genElasticity.class,
                        "genSurfaceCard", cat2_genSurfaceSpeed.class, "genTPICard", cat2_genTwistInch.class},
                {catYarnActivity.class, "yarnGenCard", yarnGeneral.class, "yarnBlowCard", yarnBlowroom.class,
                        "yarnCardCard", yarnCarding.class, "yarnDrawCard", yarnDrawframe.class,
                        "yarnCombCard", yarnComber.class, "yarnSpeedCard", yarnSpeedframe.class,
                        "yarnRingCard", yarnRingframe.class, "yarnRotorCard", yarnRotor.class},
                {catFabricActivity.class, "fabricGenCard", fabricGeneral.class, "fabricWindCard", fabricWinding.class,
                        "fabricWarpCard", fabricWarping.class, "fabricSizeCard", fabricSizing.class,
                        "fabricWeaveCard", fabricWeaving.class, "fabricKnitCard", fabricKnitting.class},
                {catWetActivity.class, "wetDyesCard", cat5_1_dyeCalculation.class, "wetAuxCard", cat5_2_auxCalculation.class,
                        "wetDirectCard", cat5_3_cottonDirect.class, "wetReactiveCard", cat5_4_dyeingReactive.class,
                        "wetDisperseCard", cat5_5_polyesterDisperse.class, "wetVatCard", cat5_6_cottonVat.class,
                        "wetAcidCard", cat5_7_woolAcid.class, "wetBasicCard", cat5_8_juteBasic.class},
                {catAppaActivity.class, "appKnitTCard", cat6_1_knitTee.class, "appKnitPCard", cat6_2_knitPolo.class,
                        "appWovenCard", cat6_3_wovenShirt.class, "appThreadCard", cat6_4_apaThreadCons.class,
                        "appStitchCard", cat6_5_StitchLength.class},
                {yarnGeneral.class, "yarnGenCountCard", cat3_sec1_YarnCount.class, "yarnGenPkgCard", cat3_sec1_YarnPkgD.class},
                {yarnBlowroom.class, "yarnBlowCleanCard", cat3_sec2_blowCleaning.class,
                        "yarnBlowProdCard", cat3_sec2_blowProduction.class},
                {yarnCarding.class, "yarnCardADraftCard", cat3_sec3_cardActualDraft.class, "yarnCardHankCard", cat3_sec3_cardHank.class,
                        "yarnCardMDraftCard", cat3_sec3_cardMechanicalDraft.class, "yarnCardProdCard", cat3_sec3_cardProduction.class},
                {yarnDrawframe.class, "yarnDrawADraftCard", cat3_sec4_drawActualDraft.class,
                        "yarnDrawMDraftCard", cat3_sec4_drawMechanicalDraft.class, "yarnDrawProdCard", cat3_sec4_drawProduction.class,
                        "yarnDrawDCPCard", cat3_sec4_drawRequiredDCP.class, "yarnDrawHankCard", cat3_sec4_drawnSliverH.class},
                {yarnComber.class, "yarnCombADraftCard", cat3_sec5_combActualDraft.class, "yarnCombHankCard", cat3_sec5_combHank.class,
                        "yarnCombMDraftCard", cat3_sec5_combMechanicalDraft.class, "yarnCombProdCard", cat3_sec5_combProduction.class,
                        "yarnCombDCPCard", cat3_sec5_combRequiredDCP.class, "yarnCombLapCard", cat3_sec5_lapProduction.class},
                {yarnSpeedframe.class, "yarnSpeedDraftCard", cat3_sec6_speedDraft.class, "yarnSpeedTwistCard", cat3_sec6_speedTPI.class,
                        "yarnSpeedProCard", cat3_sec6_speedProduction.class},
                {yarnRingframe.class, "yarnRingDraftCard", cat3_sec7_ringDraft.class, "yarnRingTwistCard", cat3_sec7_ringTPI.class,
                        "yarnRingProdCard", cat3_sec7_ringProduction.class, "yarnRingWindCard", cat3_sec7_ringWindingSpeed.class},
                {yarnRotor.class, "yarnRotorDraftCard", cat3_sec8_rotorDraft.class, "yarnRotorSpeedCard", cat3_sec8_rotorDelivery.class,
                        "yarnRotorProdCard", cat3_sec8_rotorProduction.class},
                {fabricGeneral.class, "fabricGenGSMCard", cat4_sec1_countGSM.class},
                {fabricWinding.class, "fabricWindClearCard", cat4_sec2_windingClearer.class,
                        "fabricWindEffCard", cat4_sec2_windingEfficiency.class, "fabricWindKnotCard", cat4_sec2_windingKnot.class,
                        "fabricWindProdCard", cat4_sec2_windingProduction.class, "fabricWindSpliceCard", cat4_sec2_windingSplice.class},
                {fabricWarping.class, "fabricWarpEffCard", cat4_sec3_warpingEfficiency.class,
                        "fabricWarpProdCard", cat4_sec3_warpingProduction.class},
                {fabricSizing.class, "fabricSizeWarpCard", cat4_sec4_sizeWarpWt.class, "fabricSizePickCard", cat4_sec4_sizePickUp.class,
                        "fabricSizeStretchCard", cat4_sec4_sizeStretch.class, "fabricSizeCountCard", cat4_sec4_sizeYarnCount.class,
                        "fabricSizeContCard", cat4_sec4_sizeMoisture.class},
                {fabricWeaving.class, "fabricWeaveRCountCard", cat4_sec5_weaveCount.class,
                        "fabricWeaveRWidthCard", cat4_sec5_weaveWidth.class, "fabricWeaveCrimpCard", cat4_sec5_weaveCrimp.class,
                        "fabricWeaveCoverCard", cat4_sec5_weaveCover.class},
                {fabricKnitting.class, "fabricKnitLenCard", cat4_sec6_knitLength.class, "fabricKnitWidCard", cat4_sec6_knitWidth.class,
                        "fabricKnitStitchCard", cat4_sec6_knitDensity.class, "fabricKnitProdCard", cat4_sec6_knitProduction.class}};
        // Every listed screen is also checked for the three options-menu pages, so a menu screen
        // added here must offer them.
        for (Object[] menu : menus) {
            // Unchecked cast: the first element of every row must be an Activity subclass.
            Activity screen = open((Class<? extends Activity>) menu[0]);
            // Starts at 1 and steps by 2 over the name and class pairs that follow the screen.
            for (int i = 1; i < menu.length; i += 2) {
                assertEquals((String) menu[i], ((Class<?>) menu[i + 1]).getName(), afterClick(screen, (String) menu[i]));
            }
            assertOptionsMenuOpensPages(screen);
        }
    }

    /**
     * A locked card must start nothing and show a dialog instead. Its accept button opens a store
     * page with ACTION_VIEW, and cancel on that same dialog must then hide it.
     */
    @Test
    public void proCardShowsTheUpgradeDialog() {
        fabricSizing sizing = open(fabricSizing.class);
        assertEquals(null, afterClick(sizing, "fabricSizeLossCard"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.acceptButton).performClick();
        // Read straight from the shadow rather than through started, since the action and data URI
        // are checked, not just a component.
        Intent store = shadowOf(sizing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.nordavia.texculatorpro", store.getDataString());

        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
