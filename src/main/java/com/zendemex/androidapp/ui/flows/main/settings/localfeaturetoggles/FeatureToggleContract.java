/*
 * Declares the view for local feature toggles and debug options. It refreshes the FeatureUiModel
 * list, controls the visibility of a reset button and several debug tools, sets two switches, and
 * shows a restart button.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles;

import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface FeatureToggleContract {
    public interface View extends MvpView {
        void enableDemandSteeringPermanentSwitch(boolean enabled);

        void enableNewMyMenuUseCase(boolean enabled);

        void setResetButtonVisibility(boolean visible);

        void showAhoyUrlOverride(boolean visible);

        void showMobileWebViewActionDebugger(boolean visible);

        void showRestartButton();

        void showTrackingDebugging(boolean visible);

        void updateFeatureToggleList(List<FeatureUiModel> list);
    }
}
