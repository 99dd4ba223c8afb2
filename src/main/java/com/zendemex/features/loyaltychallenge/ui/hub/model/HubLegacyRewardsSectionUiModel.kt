/*
 * The legacy rewards section: a title above its reward cards, in list order.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

data class HubLegacyRewardsSectionUiModel(
    val title: String,
    val rewards: List<HubRewardUiModel>
) : UiModel
