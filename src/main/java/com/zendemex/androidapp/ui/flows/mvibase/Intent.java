package com.zendemex.androidapp.ui.flows.mvibase;

/**
 * Marker type for the intents shared across the different MVI components.
 */
public interface Intent {
}
