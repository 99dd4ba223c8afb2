/*
 * Routes each kind of hub header section to its own mapper and returns the result as a generic
 * UiModel. Callers therefore need not know which concrete model comes back.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubImprovedHeaderSectionUiMapper
import com.zendemex.base.presentation.model.UiModel

class HubHeaderSectionUiMapper(
    private val optInProvider: HubOptInHeaderSectionUiProvider,
    private val legacyMapper: HubLegacyHeaderSectionUiMapper,
    private val improvedMapper: HubImprovedHeaderSectionUiMapper,
) {
    fun apply(item: HubHeaderSection): UiModel = when (item) {
        is HubHeaderSection.OptIn -> optInProvider.get()
        is HubHeaderSection.Legacy -> legacyMapper.apply(item)
        is HubHeaderSection.Improved -> improvedMapper.apply(item)
    }
}
