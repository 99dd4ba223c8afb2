package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.androidapp.deeplink.usecase.NextScreen;
import com.zendemex.androidapp.util.NavigationTabId;
import com.zendemex.legacy.presentation.MvpView;

public interface LaunchContract {
    /**
     * The screen operations the launch presenter drives. Sydalio info logging and app relaunch
     * correspond to the SydalioViewActions values.
     */
    public interface View extends MvpView {

        void showDeepLink(NextScreen nextScreen);

        void showOnBoardingScreen();

        /**
         * The page parameter picks the tab that is opened on the main screen.
         */
        void showMainScreen(NavigationTabId page);

        void startForceUpdateFlow();

        void logSydalioInfo();

        void relaunchApp();
    }
}
