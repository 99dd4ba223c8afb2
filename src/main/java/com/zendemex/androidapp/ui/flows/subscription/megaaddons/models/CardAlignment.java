/*
 * Two alignment choices for cards: centered or aligned to the start.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models;

public enum CardAlignment {
    CENTER,
    START
}
