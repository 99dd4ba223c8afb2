/*
 * Either carries the HXDPill content to show on the home screen, or marks the pill hidden.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.design.component.HXDPill

sealed class HomePillStateUiModel {
    data class Visible(val uiModel: HXDPill.UiModel) : HomePillStateUiModel()
    object Hidden : HomePillStateUiModel()
}
