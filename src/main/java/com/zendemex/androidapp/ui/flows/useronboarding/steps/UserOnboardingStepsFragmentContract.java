/*
 * Declares a steps screen built from one UI model, with a fadeable skip button and a way out of
 * onboarding.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface UserOnboardingStepsFragmentContract {
    public interface View extends UIView {
        void fadeSkipButton(float alpha);

        void initView(UserOnboardingStepsUiModel userOnboardingStepsUiModel);

        void leaveOnboardingFlow();
    }
}
