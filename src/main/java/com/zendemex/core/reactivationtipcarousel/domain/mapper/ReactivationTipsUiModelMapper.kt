/*
 * Turns a list of ReactivationTip into a ReactivationTipsUiModel: a localised title plus one pager
 * banner item per tip, in the same order. Each tip's title and subtitle are used as localisation
 * keys, and its icon name is matched to a drawable.
 */
package com.zendemex.core.reactivationtipcarousel.domain.mapper

import com.zendemex.core.reactivationtipcarousel.R
import com.zendemex.core.reactivationtipcarousel.domain.model.ReactivationTip
import com.zendemex.core.reactivationtipcarousel.ui.model.PagerBannerItemUiModel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel
import com.zendemex.localisation.StringProvider

class ReactivationTipsUiModelMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(reactivationTips: List<ReactivationTip>): ReactivationTipsUiModel {
        return ReactivationTipsUiModel(
            title = stringProvider.getString("home.reactivation.tips.title"),
            tips = getTipModels(reactivationTips)
        )
    }

    private fun getIconResource(iconName: String): Int {
        // Unknown icon names fall back to the calendar-change drawable, so a tip always gets an
        // icon. For example, "ic_unknown" maps to ic_calendar_change_solid.
        return when (iconName) {
            "ic_illustrations" -> R.drawable.ic_illustrations
            "ic_pig_bank_solid" -> R.drawable.ic_pig_bank_solid
            "ic_calendar_change_solid" -> R.drawable.ic_calendar_change_solid
            "ic_ratings_hand_phone" -> R.drawable.ic_ratings_hand_phone
            else -> R.drawable.ic_calendar_change_solid
        }
    }

    private fun getTipModels(tips: List<ReactivationTip>): List<PagerBannerItemUiModel> {
        // An empty tip list gives an empty tips list, while the carousel title is still looked up.
        return tips.map { tip ->
            PagerBannerItemUiModel(
                headline = stringProvider.getString(tip.title),
                description = stringProvider.getString(tip.subtitle),
                icon = getIconResource(tip.icon)
            )
        }
    }

    companion object
}
