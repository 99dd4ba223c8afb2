package com.zendemex.androidapp.ui.flows.base.country;

/**
 * Marker interface with no members.
 */
public interface CountrySelectorContract$Provider {
}
