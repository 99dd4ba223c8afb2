/*
 * Lists what the presenter asks its view to do: render languages, show an error message, or
 * relaunch the app.
 */
package com.zendemex.features.languageselection.ui

import com.zendemex.features.languageselection.ui.model.LanguageUiModel
import com.zendemex.legacy.mvp.MvpView

interface LanguageSelectionContract {
    interface View : MvpView {
        fun showLanguages(languages: List<LanguageUiModel>)
        fun showError(errorMessage: String)
        fun relaunchApp()
    }
}
