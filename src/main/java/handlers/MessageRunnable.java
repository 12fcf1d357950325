package handlers;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a push message's sender and body in a toast. PushNotificationsService posts it to the
 * main thread.
 */
public class MessageRunnable implements Runnable {
    private final Context context;
    private final String from;
    private final String body;

    public MessageRunnable(Context context, String from, String body) {
        this.context = context;
        this.from = from;
        this.body = body;
    }

    @Override
    public void run() {
        Toast.makeText(context, from + ": " + body, Toast.LENGTH_LONG).show();
    }
}
