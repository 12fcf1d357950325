/*
 * Robolectric tests for the secondary screens: the category tiles, the menu and its premium
 * dialog, the privacy page, the feedback form, the favorites list and the settings sizes. Each
 * test builds its screen with Robolectric.setupActivity and clicks its views. Results are checked
 * through the started intent (via next()), the latest toast, the latest alert dialog, or view
 * visibility. Preference values and files written with write() are set up before a screen is
 * built, so the favorites and settings screens read them on start. The settings figures are
 * checked only after the main looper has been advanced by one second.
 */
package com.nordavia.texculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Creates any missing parent folders and fills the file with the given number of zero bytes,
     * so only its size matters; it returns the file so the caller can keep it.
     */
    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Store page prefix; tests append a package name to build the expected link.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=";

    /** The screen class, link or shared text that the next started activity is for. */
    private static String next(Activity activity) {
        // Removes the next started intent from the queue, so each call checks a different start.
        // One must be queued, because the result is used without a null check.
        Intent i = shadowOf(activity).getNextStartedActivity();
        // Explicit intents are identified by their target class.
        if (i.getComponent() != null) return i.getComponent().getClassName();
        // Share actions wrap the real intent in a chooser, so the inner intent is unwrapped before
        // it is read.
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        // Links come from the data URI; shared text has no data, so EXTRA_TEXT is returned
        // instead.
        return i.getData() != null ? i.getData().toString() : i.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void categoryTilesOpenTheSixCategoryScreensAndBackFinishes() {
        CategoriesActivity screen = Robolectric.setupActivity(CategoriesActivity.class);
        // tiles and screens are parallel arrays: tile i must open screens[i], so the two orders
        // must change together.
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
    public void menuItemsOpenTheirScreensAndLinksAndHomeOrBackFinish() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        // Each pair holds a clicked view id and the value next() should return. The share entry
        // rebuilds the text as the app name plus "!", a blank line, the description, a blank line,
        // and "Link: " followed by the store link.
        Object[][] items = {
                {R.id.item_wallpapers, CategoriesActivity.class.getName()},
                {R.id.item_favorites, FavoritesActivity.class.getName()},
                {R.id.item_privacy, PrivacyActivity.class.getName()},
                {R.id.item_feedback, FeedbackActivity.class.getName()},
                {R.id.item_rate, STORE + "com.nordavia.texculator"},
                {R.id.item_share, menu.getString(R.string.app_name) + "!\n\n"
                        + menu.getString(R.string.app_description) + "\n\nLink: " + STORE + "com.nordavia.texculator"},
                {R.id.item_more, "https://play.google.com/store/apps/developer?id=ExampleDev"},
        };
        for (Object[] item : items) {
            menu.findViewById((Integer) item[0]).performClick();
            assertEquals(item[1], next(menu));
        }
        // Home and back each get a fresh menu, because after the first click the activity is
        // already finishing and a second check on it would prove nothing.
        for (int id : new int[]{R.id.item_home, R.id.back_btn}) {
            MenuActivity m = Robolectric.setupActivity(MenuActivity.class);
            m.findViewById(id).performClick();
            assertTrue(m.isFinishing());
        }
    }

    @Test
    public void premiumDialogUpgradeOpensTheProStorePageAndCancelCloses() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        menu.findViewById(R.id.item_premium).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.upgrade_btn).performClick();
        // Upgrade starts the pro store page and closes the dialog.
        assertEquals(STORE + "com.nordavia.texculatorpro", next(menu));
        assertFalse(dialog.isShowing());

        // A second click builds a new dialog, so the latest one is fetched again; cancel only
        // closes it and starts nothing.
        menu.findViewById(R.id.item_premium).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void privacyLoadsThePrivacyLinkOnline() {
        PrivacyActivity page = Robolectric.setupActivity(PrivacyActivity.class);
        // Robolectric reports a connection by default, so the page loads the privacy_link string
        // into its web view.
        assertEquals(page.getString(R.string.privacy_link), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void privacyOfflineToastsAndBackStillFinishes() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the page should find no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PrivacyActivity page = Robolectric.setupActivity(PrivacyActivity.class);
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
        // Back still works even though no page was loaded.
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackWarnsOnAnEmptyFieldAndSendsToAMailAppOtherwise() {
        FeedbackActivity page = Robolectric.setupActivity(FeedbackActivity.class);
        page.nameField.setText("Ana");
        page.emailField.setText("ana@example.com");
        // The feedback text is still empty, so sending is refused with a toast and no intent is
        // started.
        page.feedbackButton.performClick();
        assertEquals("Please fill up all the fields!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        page.feedbackField.setText("Add a crimp table");
        page.feedbackButton.performClick();
        // The send is wrapped in a chooser, and its inner intent is the mail itself.
        Intent mail = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback from Ana", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the feedback, a blank line, then the name and the email on separate lines;
        // the subject is "Feedback from " plus the name.
        assertEquals("Add a crimp table\n\nAna\nana@example.com", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackItemsOpenPrivacyAndMoreAndBackFinishes() {
        FeedbackActivity page = Robolectric.setupActivity(FeedbackActivity.class);
        page.privacyItem.performClick();
        assertEquals(PrivacyActivity.class.getName(), next(page));
        page.moreItem.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDev", next(page));
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void favoritesListTheSavedCalculatorsAndConfirmedDeleteEmptiesThem() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("favorites", Context.MODE_PRIVATE);
        // Favorites are stored as a JSON array string under favCalcs in the favorites preferences;
        // commit writes the value before the screen reads it.
        prefs.edit().putString("favCalcs", "[\"Yarn Count\",\"Loom Speed\"]").commit();
        FavoritesActivity page = Robolectric.setupActivity(FavoritesActivity.class);
        // There is one list child per saved entry, in stored order, so index 1 is the second
        // entry.
        assertEquals(2, page.favoritesList.getChildCount());
        assertEquals("Loom Speed", ((TextView) page.favoritesList.getChildAt(1)).getText().toString());

        // The screen's delete button only asks; the dialog has its own view with the same id, and
        // that one confirms.
        page.findViewById(R.id.delete_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.delete_btn).performClick();
        assertFalse(dialog.isShowing());
        // Confirming removes the key itself rather than storing an empty list, and swaps the list
        // for the empty state.
        assertFalse(prefs.contains("favCalcs"));
        assertEquals(View.VISIBLE, page.noWallContainer.getVisibility());
        assertEquals(View.GONE, page.favoritesContainer.getVisibility());
    }

    @Test
    public void favoritesWithNoneShowTheEmptyStateAndDeleteWarns() {
        FavoritesActivity page = Robolectric.setupActivity(FavoritesActivity.class);
        assertEquals(View.VISIBLE, page.noWallContainer.getVisibility());
        page.findViewById(R.id.delete_btn).performClick();
        assertEquals("There are no favorites to delete!", ShadowToast.getTextOfLatestToast());
        // With nothing saved, no confirmation dialog is built at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void settingsShowNoSavedPicturesWhenTheSaveFolderDoesNotExist() {
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KawaiiWalls");
        // Checks the premise: the save folder must be absent for 0 B to be the expected figure.
        assertFalse(saved.exists());
        SettingsActivity page = Robolectric.setupActivity(SettingsActivity.class);
        // The sizes are shown only after a second on the main looper, so the clock is advanced by
        // that much.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0 B", page.downCacheSize.getText().toString());
        assertEquals(View.VISIBLE, page.downCacheSize.getVisibility());
        // Once the size is shown, the progress view is hidden.
        assertEquals(View.GONE, page.downCacheProgress.getVisibility());
    }

    @Test
    public void settingsShowTheSizesAfterASecondThenResetPreferencesAndClearTheCache() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putString("favCalcs", "[\"Crimp\"]").commit();
        // 1536 bytes in the cache folder; 1536 / 1024 gives the expected 1.5 KB.
        File cached = write(new File(app.getCacheDir(), "page"), 1536);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KawaiiWalls");
        // a.png's 2048 bytes alone make the expected 2 KB; adding notes.txt's 100 bytes would give
        // 2148.
        write(new File(saved, "a.png"), 2048);
        write(new File(saved, "notes.txt"), 100);

        SettingsActivity page = Robolectric.setupActivity(SettingsActivity.class);
        // Before the second has passed, the download size is still hidden.
        assertEquals(View.GONE, page.downCacheSize.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("9 B", page.appCacheSize.getText().toString());
        assertEquals("1.5 KB", page.thumbCacheSize.getText().toString());
        assertEquals("2 KB", page.downCacheSize.getText().toString());
        assertEquals(View.VISIBLE, page.downCacheSize.getVisibility());

        // Reset and clear are both clicked before idling, so the one second covers both updates.
        page.resetPrefButton.performClick();
        page.clearCacheButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0 B", page.appCacheSize.getText().toString());
        assertEquals("0 B", page.thumbCacheSize.getText().toString());
        // Clearing deletes the file itself, not only the shown count.
        assertFalse(cached.exists());
    }
}
