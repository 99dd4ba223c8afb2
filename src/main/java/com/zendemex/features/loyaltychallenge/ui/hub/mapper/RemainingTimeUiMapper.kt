/*
 * Gives the hub's remaining-time text: Show items are formatted by the text mapper, and Hidden
 * items get an empty string without calling it.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.RemainingTimeContent

class RemainingTimeUiMapper(
    private val textMapper: HubRemainingTimeTextMapper
) {
    fun apply(item: RemainingTimeContent): String {
        return when (item) {
            is RemainingTimeContent.Show -> textMapper.apply(item.remainingTime)
            RemainingTimeContent.Hidden -> ""
        }
    }
}
