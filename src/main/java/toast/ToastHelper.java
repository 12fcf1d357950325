package toast;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.nordavia.texculator.R;

/**
 * Toast with a background colour for its type: "ERROR" shows red, any other type (such as "INFO")
 * the app's primary colour.
 */
public class ToastHelper {

    public static void show(Context context, String message, int duration, String type, int gravity, int xOffset, int yOffset) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(32, 16, 32, 16);
        text.setTextColor(ContextCompat.getColor(context, R.color.text_light));
        text.setBackgroundColor(ContextCompat.getColor(context, "ERROR".equals(type) ? R.color.error : R.color.primary));
        Toast toast = Toast.makeText(context, message, duration);
        toast.setView(text);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
