package com.standlib.crop;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Stand-in for the crop library's path helper. */
public class c {
    public static String a(Context context, String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}
