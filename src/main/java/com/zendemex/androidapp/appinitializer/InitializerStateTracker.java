/*
 * Remembers in one in-memory flag whether onInitialized was called; it starts false and never
 * resets.
 */
package com.zendemex.androidapp.appinitializer;

public final class InitializerStateTracker implements StateTracker {

    private boolean isInitialized;

    @Override
    public void onInitialized() {
        isInitialized = true;
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }
}
