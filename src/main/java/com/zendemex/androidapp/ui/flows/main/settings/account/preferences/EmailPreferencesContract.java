/*
 * Declares an email preferences view that adds nothing to WebContract.View, so any web view
 * implementation fits it.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account.preferences;

import com.zendemex.androidapp.ui.flows.web.WebContract;

public interface EmailPreferencesContract {
    public interface View extends WebContract.View {
    }
}
