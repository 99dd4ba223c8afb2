/*
 * Lists eight kinds of reactivation section, from plan size to the reactivate button.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models;

public enum ReactivationSection {
    PLANSIZE,
    ADDRESS,
    DELIVERY_WINDOW,
    PAYMENT_METHOD,
    PRICE,
    NO_VOUCHER,
    VOUCHER,
    REACTIVATE_BUTTON
}
