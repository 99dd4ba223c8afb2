package com.zendemex.androidapp.ui.flows.main.more.appsettings;

import com.zendemex.legacy.presentation.MvpView;

/**
 * View operations the app settings presenter drives.
 */
public interface AppSettingsContract$View extends MvpView {

    void openOpenSourceLicenses();

    /**
     * False hides the version info block.
     */
    void showVersionInfo(boolean visible);
}
