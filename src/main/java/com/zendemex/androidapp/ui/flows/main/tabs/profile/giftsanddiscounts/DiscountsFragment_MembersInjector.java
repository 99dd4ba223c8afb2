/*
 * Assigns a DiscountsPresenter and a StringProvider straight into a DiscountsFragment's fields,
 * one field per static method, with no null checks.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts;

import com.zendemex.i18n.StringProvider;

public final class DiscountsFragment_MembersInjector {
    public static void injectPresenter(DiscountsFragment discountsFragment, DiscountsPresenter discountsPresenter) {
        discountsFragment.presenter = discountsPresenter;
    }

    public static void injectStringProvider(DiscountsFragment discountsFragment, StringProvider stringProvider) {
        discountsFragment.stringProvider = stringProvider;
    }
}
