/*
 * Declares the view for choosing a language: it lists LanguageUiModel entries, closes itself or
 * relaunches the app.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.language;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import java.util.List;

public interface LanguageSelectionContract {
    public interface View extends UIView {

        void close();

        void relaunchApp();

        void showLanguages(List<LanguageUiModel> languages);
    }
}
