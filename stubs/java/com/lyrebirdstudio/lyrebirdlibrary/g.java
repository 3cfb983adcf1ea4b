package com.lyrebirdstudio.lyrebirdlibrary;

/** Stand-in for the Lyrebird effects library's effect names. */
public class g {
    public static final String[] a = new String[34];

    static {
        for (int i = 0; i < a.length; i++) a[i] = "FX " + (i + 1);
    }
}
