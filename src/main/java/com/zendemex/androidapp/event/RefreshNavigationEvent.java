package com.zendemex.androidapp.event;

/**
 * Refresh navigation event.
 *
 */
public final class RefreshNavigationEvent {

}
