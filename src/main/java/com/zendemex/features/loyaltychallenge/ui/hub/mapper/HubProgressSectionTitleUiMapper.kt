/*
 * Builds the progress section heading from a hub description. The Show case gets the translated
 * progress label together with the remaining-time text produced by HubRemainingTimeTextMapper. The
 * Hidden case maps straight to the Hidden title and does no string lookups or time formatting.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubDescription
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressSectionTitle
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressSectionTitle.Hidden
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressSectionTitle.Show
import com.zendemex.localisation.StringProvider

class HubProgressSectionTitleUiMapper(
  private val stringProvider: StringProvider,
  private val remainingTimeMapper: HubRemainingTimeTextMapper,
) {

  fun apply(item: HubDescription): HubProgressSectionTitle = when (item) {
    is HubDescription.Show -> Show(
      title = stringProvider.getString(PROGRESS_LABEL),
      remainingTime = remainingTimeMapper.apply(item.remainingTime),
    )
    // Hidden carries no data, so it maps to the singleton title with nothing to compute.
    HubDescription.Hidden -> Hidden
  }

  private companion object {
    const val PROGRESS_LABEL = "loyaltyChallenge.hub.sectionTitle.progress"
  }
}
