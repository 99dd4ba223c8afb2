package com.zendemex.legacy.presentation;

/**
 * Interface to show progress.
 */
public interface ProgressLoad {

    /**
     * True shows the progress indicator and false hides it.
     */
    void showProgress(boolean show);
}
