/*
 * Adds no-op default error and empty-state hooks to the MVP view contract.
 */
package com.zendemex.androidapp.ui.flows.mvpbase;

import com.zendemex.legacy.presentation.MvpView;

public interface UIView extends MvpView {
    default void showError(String message) {}

    default void showEmptyState() {}
}
