package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error;

/**
 * OTHER covers every case that is neither INTERNET nor BACKEND.
 */
public enum ErrorPlaceholderType {
    /** Without internet connection */
    INTERNET,

    /** Can't reach the backend */
    BACKEND,

    /** Rest of the cases */
    OTHER
}
