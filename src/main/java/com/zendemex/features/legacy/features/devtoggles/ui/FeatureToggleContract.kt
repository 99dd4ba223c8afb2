/*
 * Declares what the feature toggle screen's view must render: the feature list, the restart and
 * reset buttons, and on or off states for web view debugging, seasonal box and tracking debugging.
 */
package com.zendemex.features.legacy.features.devtoggles.ui

import com.zendemex.features.legacy.features.devtoggles.ui.model.FeatureUiModel
import com.zendemex.legacy.mvp.MvpView

interface FeatureToggleContract {

    interface View : MvpView {
        fun showRestartButton()
        fun setResetButtonVisibility(isVisible: Boolean)
        fun updateFeatureToggleList(featureUiModelList: List<FeatureUiModel>)
        fun showMobileWebViewActionDebugger(mobileWebViewDebuggerEnabled: Boolean)
        fun showSeasonalBoxFeatureToggle(isSeasonalBoxFeatureEnabled: Boolean)
        fun showTrackingDebugging(trackingDebugModeEnabled: Boolean)
    }
}
