/*
 * Picks the UI mapper for a progress section by its variant and returns that mapper's result as a
 * generic UiModel. Legacy, Improved and OptIn each go to their own injected mapper.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper.HubImprovedProgressSectionUiMapper
import com.zendemex.features.loyaltychallenge.ui.hub.optin.mapper.HubOptInProgressSectionUiMapper
import com.zendemex.base.presentation.model.UiModel

class HubProgressSectionUiMapper(
  private val legacyUiMapper: HubLegacyProgressSectionUiMapper,
  private val improvedUiMapper: HubImprovedProgressSectionUiMapper,
  private val optInUiMapper: HubOptInProgressSectionUiMapper
) {

  fun apply(item: HubProgressSection): UiModel =
    when (item) {
      is HubProgressSection.Legacy -> legacyUiMapper.apply(item)
      is HubProgressSection.Improved -> improvedUiMapper.apply(item)
      is HubProgressSection.OptIn -> optInUiMapper.apply(item)
      // NotAvailable has no UI form here. Passing it makes error throw an IllegalStateException,
      // so callers have to filter it out before calling apply.
      HubProgressSection.NotAvailable -> error("Unexpected section type: $item")
    }
}
