/*
 * Sets a ChangePaymentMethodActivity's presenter and stringProvider fields by direct assignment,
 * one static method per field; each call overwrites the previous value and neither checks for
 * null.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod;

import com.zendemex.i18n.StringProvider;

public final class ChangePaymentMethodActivity_MembersInjector {
    public static void injectPresenter(ChangePaymentMethodActivity instance, ChangePaymentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringProvider(ChangePaymentMethodActivity instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
