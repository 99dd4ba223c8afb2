/*
 * Holds only one shared INSTANCE; the private constructor prevents any other instance.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

public final class AccountSettingsConstants {
    public static final AccountSettingsConstants INSTANCE = new AccountSettingsConstants();

    private AccountSettingsConstants() {
    }
}
