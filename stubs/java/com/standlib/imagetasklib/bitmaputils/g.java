package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the image task library's toast helper (string resource). */
public class g {
    public static void a(Context context, int stringRes) {
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }
}
