package com.zendemex.androidapp.event;

/**
 * Show Thermomix popup event.
 *
 */
public final class ShowThermomixPopupEvent {
}
