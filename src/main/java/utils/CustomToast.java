/*
 * Passes all arguments unchanged to ToastHelper.show, which colours "ERROR" toasts red and any
 * others primary.
 */
package utils;

import android.content.Context;

import toast.ToastHelper;

/**
 * The same typed toast as ToastHelper.
 */
public class CustomToast {

    public static void show(Context context, String message, int duration, String type, int gravity, int xOffset, int yOffset) {
        ToastHelper.show(context, message, duration, type, gravity, xOffset, yOffset);
    }
}
