package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the image task library's toast helper (text). */
public class MessageHelper {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
