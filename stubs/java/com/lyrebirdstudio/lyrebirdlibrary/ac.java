package com.lyrebirdstudio.lyrebirdlibrary;

/** Stand-in for the Lyrebird effects library's callback: an effect was picked. */
public interface ac {
    void a(int index);
}
