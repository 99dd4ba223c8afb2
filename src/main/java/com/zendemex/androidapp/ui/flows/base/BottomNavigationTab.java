package com.zendemex.androidapp.ui.flows.base;

/**
 * Interface to provide callbacks to a container's child.
 */
public interface BottomNavigationTab {

    /**
     * Called whenever any of the bottom tabs is selected.
     */
    void onShow();

    /**
     * Called whenever any of the bottom tabs is deselected.
     */
    void onHide();

}
