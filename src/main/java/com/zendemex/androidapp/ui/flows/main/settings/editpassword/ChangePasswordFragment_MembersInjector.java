/*
 * Writes dependencies straight into a ChangePasswordFragment's fields, one field per static
 * method.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword;

import com.zendemex.i18n.StringProvider;

public final class ChangePasswordFragment_MembersInjector {
    /**
     * Plain assignment, so a repeated call replaces the earlier presenter.
     */
    public static void injectChangePasswordPresenter(ChangePasswordFragment instance, ChangePasswordPresenter changePasswordPresenter) {
        instance.changePasswordPresenter = changePasswordPresenter;
    }

    public static void injectStringProvider(ChangePasswordFragment instance, StringProvider stringProvider2) {
        instance.stringProvider = stringProvider2;
    }
}
