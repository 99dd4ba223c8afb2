/*
 * Sets the two injectable fields of a PaymentUnskipVerificationActivity by plain assignment.
 * Because this class writes the fields directly, neither field can be private.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification;

import com.zendemex.i18n.StringProvider;

public final class PaymentUnskipVerificationActivity_MembersInjector {

    /**
     * Each call overwrites the field with whatever is passed, including null.
     */
    public static void injectStringProvider(PaymentUnskipVerificationActivity instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectPresenter(PaymentUnskipVerificationActivity instance, PaymentUnskipVerificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
