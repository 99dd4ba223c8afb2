package com.zendemex.androidapp.ui.flows.mvibase;

/**
 * Defines the representation of the view at a given point of time
 */
public interface State {
}
