package com.lyrebirdstudio.lyrebirdlibrary;

/** Stand-in for the Lyrebird effects library's callback: the picked effect's index. */
public interface ad {
    void a(int index);
}
