/*
 * Feeds messages straight to the push service under Robolectric and checks what it shows. A
 * message with a notification body must toast the sender and body, and post a notification whose
 * tap opens MainActivity. A data-only message must show neither. Each test idles the main looper
 * before asserting, so any work the service posted there has run.
 */
package com.nordavia.texculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.nordavia.texculator.services.PushNotificationsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    @Test
    public void aMessageToastsAndPostsANotificationThatOpensTheSecondHome() {
        Bundle data = new Bundle();
        data.putString("from", "terms");
        // Together with gcm.n.body, these gcm.n entries are what set this message apart from the
        // data-only one in the next test.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "Warp: the lengthwise yarns of a fabric.");
        PushNotificationsService service = Robolectric.buildService(PushNotificationsService.class).create().get();

        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("terms: Warp: the lengthwise yarns of a fabric.", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 0 is the one expected; title and text are read from the extras the built
        // notification carries.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Word of The Day!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Warp: the lengthwise yarns of a fabric.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved intent shows which activity a tap on the notification would
        // start.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageShowsNoToastAndNoNotification() {
        Bundle data = new Bundle();
        data.putString("from", "terms");
        data.putString("term", "Weft");
        PushNotificationsService service = Robolectric.buildService(PushNotificationsService.class).create().get();

        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowToast.getLatestToast());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
