/*
 * Callback for a screen to show or hide its progress indicator.
 */
package com.zendemex.androidapp.presentation;

public interface ProgressLoad {
    void showProgress(boolean show);
}
