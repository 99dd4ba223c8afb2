/*
 * Turns an improved hub header domain item into its UI model. It pairs a fixed brushstroke
 * background and a fixed localised title with a subtitle chosen by the item's type. All text comes
 * from the StringProvider by key, so the constants in the companion object must match keys that
 * provider knows.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection.Improved.Type
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedHeaderSectionUiModel
import com.zendemex.localisation.StringProvider

class HubImprovedHeaderSectionUiMapper(
    private val stringProvider: StringProvider
) {

    fun apply(
        item: HubHeaderSection.Improved
    ): HubImprovedHeaderSectionUiModel {
        return HubImprovedHeaderSectionUiModel(
            backgroundImage = R.drawable.bg_hub_header_brushstroke_s,
            title = stringProvider.getString(
                key = LOYALTY_CHALLENGE_HUB_SECTION_TITLE_ONGOING
            ),
            subtitle = getSubtitleByType(item.type)
        )
    }

    /**
     * The when has no else branch and covers all three types, so adding a Type value requires a
     * new branch here.
     */
    private fun getSubtitleByType(type: Type): String {
        return when (type) {
            Type.IN_PROGRESS -> stringProvider.getString(LOYALTY_CHALLENGE_HUB_HEADER_SUBTITLE_IN_PROGRESS)
            Type.COMPLETED -> stringProvider.getString(LOYALTY_CHALLENGE_HUB_HEADER_SUBTITLE_COMPLETED)
            // OTHER has no subtitle key, so it gets an empty subtitle without any string lookup.
            Type.OTHER -> ""
        }
    }

    private companion object {
        private const val LOYALTY_CHALLENGE_HUB_SECTION_TITLE_ONGOING = "loyaltyChallenge.hub.sectionTitle.ongoing"
        private const val LOYALTY_CHALLENGE_HUB_HEADER_SUBTITLE_IN_PROGRESS =
            "loyaltyChallenge.hub.header.subtitle.inProgress"
        private const val LOYALTY_CHALLENGE_HUB_HEADER_SUBTITLE_COMPLETED =
            "loyaltyChallenge.hub.header.subtitle.completed"
    }
}
