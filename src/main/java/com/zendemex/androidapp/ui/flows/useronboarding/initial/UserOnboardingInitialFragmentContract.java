/*
 * Declares an initial onboarding screen that is also a country selector view, set up and later
 * refreshed from the same UI model type, and routing to login, onboarding or endpoint selection.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.initial;

import com.zendemex.androidapp.ui.flows.base.country.CountrySelectorContract;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface UserOnboardingInitialFragmentContract {
    public interface View extends UIView, CountrySelectorContract.View {
        void goToLoginFlow();

        void goToOnboardingFlow();

        void initView(UserOnboardingInitialUiModel userOnboardingInitialUiModel);

        void setClickListenerToEndpointSelection();

        void showEndpointSelection();

        void updateViewsValues(UserOnboardingInitialUiModel userOnboardingInitialUiModel);
    }
}
