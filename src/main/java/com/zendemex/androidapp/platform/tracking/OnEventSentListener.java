/*
 * Callback with one method that takes no arguments and returns nothing, so a lambda can implement
 * it.
 */
package com.zendemex.androidapp.platform.tracking;

public interface OnEventSentListener {
    void onEventSent();
}
