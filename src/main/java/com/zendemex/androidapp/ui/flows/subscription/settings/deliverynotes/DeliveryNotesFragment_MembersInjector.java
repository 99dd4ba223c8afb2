/*
 * Fills a DeliveryNotesFragment's presenter and stringProvider fields through two static setters
 * that assign directly, without null checks, so calling either again replaces the earlier value.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes;

import com.zendemex.i18n.StringProvider;

public final class DeliveryNotesFragment_MembersInjector {
    public static void injectPresenter(DeliveryNotesFragment instance, DeliveryNotesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringProvider(DeliveryNotesFragment instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
