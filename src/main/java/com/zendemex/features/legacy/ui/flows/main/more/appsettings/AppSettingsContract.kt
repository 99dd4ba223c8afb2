/*
 * Sets out what the settings presenter may ask of its screen: render version info or open the
 * licenses screen.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.legacy.mvp.MvpView

interface AppSettingsContract {

    interface View : MvpView {

        fun showVersionInfo(buildConfigProvider: BuildConfigProvider)

        fun openOpenSourceLicenses()
    }
}
