/*
 * On click, reads the feedback screen's name, e-mail and message fields, trimmed, and shows an
 * error toast if any of them is empty. Otherwise it builds a mailto: intent with the name in the
 * subject, and the message followed by the name and e-mail in the body, and lets the user pick a
 * mail app.
 */
package feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.nordavia.texculator.FeedbackActivity;

import toast.ToastHelper;

/**
 * Warns when a field is empty, else hands the name, e-mail and message to a mail app.
 */
public class FeedbackButtonListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public FeedbackButtonListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = activity.nameField.getText().toString().trim();
        String email = activity.emailField.getText().toString().trim();
        String message = activity.feedbackField.getText().toString().trim();

        // Trimming first makes a field of only spaces count as empty.
        if (name.isEmpty() || email.isEmpty() || message.isEmpty()) {
            ToastHelper.show(activity, "Please fill up all the fields!", Toast.LENGTH_SHORT, "ERROR", Gravity.BOTTOM, 0, 20);
        } else {
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback from " + name);
            mail.putExtra(Intent.EXTRA_TEXT, message + "\n\n" + name + "\n" + email);
            activity.startActivity(Intent.createChooser(mail, "Send Feedback"));
        }
    }
}
