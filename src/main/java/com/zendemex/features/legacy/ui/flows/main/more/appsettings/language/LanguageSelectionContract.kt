/*
 * MVP view contract for language selection: list languages, close the screen, or relaunch the app.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.language

import com.zendemex.legacy.mvp.UIView

interface LanguageSelectionContract {

    interface View : UIView {

        fun relaunchApp()

        fun close()

        fun showLanguages(languages: List<LanguageUiModel>)
    }
}
