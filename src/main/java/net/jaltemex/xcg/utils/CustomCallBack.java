package net.jaltemex.xcg.utils;

/**
 * Implementers receive the current position and, on reset, the previously selected index.
 */
public interface CustomCallBack {
    void currentposition(int p);

    void reset(int previousSelect);
}
