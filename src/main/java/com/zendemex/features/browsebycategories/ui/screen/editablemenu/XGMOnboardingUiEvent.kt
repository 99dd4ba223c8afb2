package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent

/**
 * Events of the XGM onboarding shown on the editable menu.
 */
internal sealed class XGMOnboardingUiEvent : BrowseUiEvent() {
    data object ResetXGMOnboarding : XGMOnboardingUiEvent()
}
