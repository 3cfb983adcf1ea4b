package com.standlib.crop;

/** Stand-in for the crop library's guidelines setting. */
public enum t {
    ON
}
