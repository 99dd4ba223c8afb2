/*
 * Contract for recording that initialization finished and querying it later.
 */
package com.zendemex.androidapp.appinitializer;

public interface StateTracker {
    void onInitialized();

    boolean isInitialized();
}
