/*
 * Copies the given StringProvider reference straight into the activity's stringProvider field
 * without checking it, so a null argument leaves the field null.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings;

import com.zendemex.i18n.StringProvider;

public final class OpenSourceLicensesActivity_MembersInjector {
    public static void injectStringProvider(OpenSourceLicensesActivity instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
