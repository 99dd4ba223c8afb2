/*
 * Declares an empty marker interface with no methods for classes to implement.
 */
package com.zendemex.androidapp.ui.flows.main.settings.payment;

public interface AvailableForPaymentFailedDialog {}
