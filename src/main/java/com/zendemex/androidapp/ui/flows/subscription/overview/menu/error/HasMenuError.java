/*
 * Contract for a view that can show or hide the menu error placeholder.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error;

public interface HasMenuError {
    void bindErrorPlaceholderView(ErrorPlaceholderUiModel data);
    void hideErrorPlaceholderView();
}
