/*
 * Robolectric tests for the main screen: the hour-based greeting, the term card and its learn-more
 * link, the refresh button, the offline dialog, the calculator rows with the premium upgrade
 * dialog, and the learn screen that shows a term passed in through intent extras. TermsServer is
 * started on port 8737 before every test and stopped after it. Tests build the main activity
 * through open(), which waits until the refresh button is enabled again. Started intents are read
 * from the activity's shadow queue, where each read removes one intent.
 */
package com.nordavia.texculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import terms.TermsServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startTermsServer() throws Exception {
        TermsServer.start(8737);
    }

    @After
    public void stopTermsServer() {
        TermsServer.stop();
    }

    @Test
    public void greetsByTheHour() throws Exception {
        // TimeZone.setDefault changes the zone for the whole JVM, so the original is kept here and
        // restored in finally, even when an assertion fails, to keep later tests on the real zone.
        TimeZone zone = TimeZone.getDefault();
        try {
            assertEquals("Good Morning!", greetingAt(8));
            assertEquals("Good Afternoon!", greetingAt(13));
            assertEquals("Good Evening!", greetingAt(18));
            // 22 checks that late evening still reads as evening, the same greeting as 18.
            assertEquals("Good Evening!", greetingAt(22));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void servedTermFillsTheCardAndLearnMoreOpensIt() throws Exception {
        MainActivity activity = open();
        assertEquals("Yarn Count", activity.termName.getText().toString());
        assertEquals("Term ID #1", activity.termId.getText().toString());
        // The card shows the details as plain text cut short with three dots, while the intent
        // below still carries the full markup, such as the <b> tags.
        assertEquals("Count tells how fine a yarn is. The English count (Ne) is the number of hanks of 840 yards"
                + " that weigh one pound, so a higher Ne means a finer yarn. Tex, on the other hand...",
                activity.termDetails.getText().toString());

        activity.termLearnMore.performClick();
        Intent learn = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearnActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals("1", learn.getStringExtra("id"));
        assertEquals("Yarn Count", learn.getStringExtra("term"));
        assertTrue(learn.getStringExtra("details").startsWith("Count tells how fine a yarn is. The <b>English count (Ne)</b> is"));
    }

    @Test
    public void refreshLoadsTheNextTerm() throws Exception {
        MainActivity activity = open();
        activity.refreshTerm.performClick();
        awaitTerm(activity);
        // One refresh moves the card from term 1 to term 2.
        assertEquals("Twist per Inch", activity.termName.getText().toString());
        assertEquals("Term ID #2", activity.termId.getText().toString());
    }

    @Test
    public void offlineShowsTheDialogInsteadOfATerm() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a disconnected wifi network as the active one, so the activity sees no
        // connection.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity activity = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet!", shadowOf(dialog).getTitle().toString());
        // The card keeps its placeholder name because no term was loaded; open() still returned,
        // so the refresh button ends up enabled offline too.
        assertEquals("Textile term", activity.termName.getText().toString());

        dialog.dismiss();
        activity.refreshTerm.performClick();
        // Refreshing while offline shows the dialog again instead of filling the card.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Textile term", activity.termName.getText().toString());
    }

    @Test
    public void topRowOpensItsCalculatorAndProRowOffersTheUpgrade() throws Exception {
        MainActivity activity = open();
        assertEquals(cat3_sec1_YarnCount.class.getName(), clickRow(activity, R.id.top_calc_recycler, 0).getComponent().getClassName());

        // Row 1 of the pro list starts no activity and opens premiumDialog instead.
        assertNull(clickRow(activity, R.id.pro_calc_recycler, 1));
        assertTrue(activity.premiumDialog.isShowing());
        activity.premiumDialog.findViewById(R.id.upgrade_btn).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.nordavia.texculatorpro",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.premiumDialog.isShowing());
        // Only the store intent was started, so the queue is empty afterwards.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void learnActivityShowsTheTerm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnActivity.class)
                .putExtra("id", "2")
                .putExtra("term", "Twist per Inch")
                .putExtra("details", "Turns in one inch of <i>yarn</i>.");
        LearnActivity activity = Robolectric.buildActivity(LearnActivity.class, intent).setup().get();
        assertEquals("Twist per Inch", text(activity, R.id.learn_term));
        assertEquals("Term ID #2", text(activity, R.id.learn_id));
        // The details are shown with their HTML tags removed, so the italic markup leaves only its
        // text.
        assertEquals("Turns in one inch of yarn.", text(activity, R.id.learn_details));
    }

    // MainActivity reads the hour of the default time zone: choose the zone where it is now half
    // past the given hour.
    private static String greetingAt(int hour) throws Exception {
        // Epoch milliseconds count from UTC midnight, so this is the current UTC minute of the
        // day, from 0 to 1439.
        long minuteOfDay = Calendar.getInstance().getTimeInMillis() / 60000 % 1440;
        // This is the shift that puts local time at hour:30, wrapped into 0..1439 minutes. For
        // example, at 10:15 UTC (615) for hour 8: 480 + 30 - 615 = -105, and floorMod gives 1335,
        // a +22:15 zone where it is 08:30. The half hour keeps the hour from rolling over while
        // the activity starts.
        long offset = Math.floorMod(hour * 60 + 30 - minuteOfDay, 1440);
        // The offset is converted from minutes to milliseconds; the id is only a label.
        TimeZone.setDefault(new SimpleTimeZone((int) offset * 60000, "test"));
        return text(open(), R.id.time_text);
    }

    private static MainActivity open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitTerm(activity);
        return activity;
    }

    // TermLoader fetches on a background thread and enables refresh again once the card is filled.
    private static void awaitTerm(MainActivity activity) throws Exception {
        // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper so that
        // work posted to it runs.
        for (int i = 0; i < 500 && !activity.refreshTerm.isEnabled(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if loading never finished, instead of going on with an unfilled card.
        assertTrue(activity.refreshTerm.isEnabled());
    }

    private static Intent clickRow(MainActivity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for a position that has no view holder.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null when the click started nothing, as happens for the pro row.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
