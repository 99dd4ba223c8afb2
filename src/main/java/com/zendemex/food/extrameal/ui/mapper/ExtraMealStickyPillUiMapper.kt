/*
 * Maps sticky pill info to the menu sticky pill UI model: Hidden stays hidden, and Visible becomes
 * a pill with a fixed icon and fixed colours. Its annotated message comes from
 * ExtraMealPriceTextsMapper, using the sticky pill copy and the NEXT_PRICE_RED style, so the base
 * price is struck through and the next price is bold in the error colour.
 */
package com.zendemex.food.extrameal.ui.mapper

import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.extrameal.R
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillMessage
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel

class ExtraMealStickyPillUiMapper(
    private val priceTextMapper: ExtraMealPriceTextsMapper,
    private val isAutoSaveFeatureFlagState: AutoSaveFeatureFlagState,
) {
    fun map(extraMealStickyPillInfo: ExtraMealStickyPillInfo): MenuStickyPillUiModel {
        return when (extraMealStickyPillInfo) {
            is ExtraMealStickyPillInfo.Hidden -> MenuStickyPillUiModel.Hidden

            is ExtraMealStickyPillInfo.Visible -> createUiModel(extraMealStickyPillInfo)
        }
    }

    private fun createUiModel(extraMealStickyPillInfo: ExtraMealStickyPillInfo.Visible): MenuStickyPillUiModel.Visible {
        return MenuStickyPillUiModel.Visible(
            icon = R.drawable.ic_fork_knife_filled_24,
            null,
            iconTintColor = Functional.information100,
            backgroundColor = Functional.primary600,
            message = createMessage(extraMealStickyPillInfo),
            cornerRadius = if (isAutoSaveFeatureFlagState.isEnabled()) {
                // The auto-save flag is read on every call, so the corner radius follows the
                // flag's state at the time of mapping.
                ZestCornerRadius.none
            } else {
                ZestCornerRadius.medium
            },
            textColor = Functional.neutral800
        )
    }

    /**
     * Only the decorated text is kept, and the accessibility text built by the price mapper is
     * dropped here.
     */
    private fun createMessage(extraMealStickyPillInfo: ExtraMealStickyPillInfo.Visible) =
        MenuStickyPillMessage.AnnotatedMessage(
            annotatesStringMessage = priceTextMapper.toExtraMealPriceBannerTexts(
                info = extraMealStickyPillInfo.textsInfo,
                priceStyle = ExtraMealPriceTextsMapper.PriceStyle.NEXT_PRICE_RED,
                copy = ExtraMealPriceTextsMapper.Copy.MENU_STICKY_PILL
            ).text
        )
}
