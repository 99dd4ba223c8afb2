/*
 * Groups seven UI models, from greeting to error, into one immutable screen state; the companion
 * gives a default where each part is that model's own EMPTY value.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

import com.zendemex.core.cookbookcta.domain.model.CookbookCtaUiModel
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel

/**
 * As a data class, two states are equal only when all seven part models are equal.
 */
data class ReactivationHomeScreenState(
    val greetingsUiModel: ReactivationGreetingsUiModel,
    val reactivationSectionUiModel: ReactivationSectionUiModel,
    val reactivationTipsUiModel: ReactivationTipsUiModel,
    val deliveriesSectionUiModel: DeliveriesSectionUiModel,
    val reactivationBannersSectionUiModel: ReactivationBannersSectionUiModel,
    val cookbookCtaUiModel: CookbookCtaUiModel,
    val errorUiModel: ErrorUiModel
) {

    companion object {
        /**
         * Default state; other states can be built from it with copy, replacing one part at a
         * time.
         */
        val EMPTY = ReactivationHomeScreenState(
            greetingsUiModel = ReactivationGreetingsUiModel.EMPTY,
            reactivationSectionUiModel = ReactivationSectionUiModel.EMPTY,
            reactivationTipsUiModel = ReactivationTipsUiModel.EMPTY,
            deliveriesSectionUiModel = DeliveriesSectionUiModel.EMPTY,
            reactivationBannersSectionUiModel = ReactivationBannersSectionUiModel.EMPTY,
            cookbookCtaUiModel = CookbookCtaUiModel.EMPTY,
            errorUiModel = ErrorUiModel.EMPTY
        )
    }
}
