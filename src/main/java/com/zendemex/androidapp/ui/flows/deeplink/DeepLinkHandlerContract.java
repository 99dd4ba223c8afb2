/*
 * Views a handled deep link can end in: the launch screen, with or without a URL, an in-app
 * review, or a given NextScreen.
 */
package com.zendemex.androidapp.ui.flows.deeplink;

import com.zendemex.androidapp.deeplink.usecase.NextScreen;
import com.zendemex.legacy.presentation.MvpView;

public interface DeepLinkHandlerContract {
    public interface View extends MvpView {
        void openLaunchScreen();

        void showInAppReview();

        void openLaunchScreenUsingUrl(String str);

        void openNextScreen(NextScreen nextScreen);
    }
}
