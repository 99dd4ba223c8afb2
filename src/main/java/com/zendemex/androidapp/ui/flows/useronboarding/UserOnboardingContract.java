/*
 * Lists where an onboarding host screen can be sent (endpoint selection, a deep link target,
 * login, main flow or onboarding steps), plus a progress toggle.
 */
package com.zendemex.androidapp.ui.flows.useronboarding;

import com.zendemex.androidapp.domain.deeplink.NextScreen;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface UserOnboardingContract {
    public interface View extends UIView {
        void openEndpointSelection();

        void showDeeplink(NextScreen nextScreen);

        void showLogin();

        void showMainFlow();

        void showOnboardingSteps();

        void showProgress(boolean show);

        void showViewsWithLoadedData();
    }
}
