/*
 * Turns the domain pill state into the sticky pill UI model. Hidden maps straight through. Visible
 * becomes a warning-styled pill with an exclamation icon and a plural-aware HTML message, plus a
 * trailing chevron only when the info says an action exists.
 */
package com.zendemex.food.belowminrequiredmealsstickypill.ui

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.food.belowminrequiredmealsstickypill.R
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillMessage
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

internal class DefaultBelowMinRequiredMealsStickyPillUiModelMapper(
    private val stringProvider: StringProvider,
) : Mapper<BelowMinRequiredMealsStickyPillInfo, MenuStickyPillUiModel> {
    /**
     * The message picks the plural form for the missing-meal count, then substitutes that same
     * count for the literal [NUMBER] placeholder. For example, a count of 2 selects the form for 2
     * and the text shows 2. Every occurrence is replaced, and a string without the placeholder
     * passes through unchanged.
     */
    override fun apply(input: BelowMinRequiredMealsStickyPillInfo): MenuStickyPillUiModel =
        when (input) {
            BelowMinRequiredMealsStickyPillInfo.Hidden -> MenuStickyPillUiModel.Hidden
            is BelowMinRequiredMealsStickyPillInfo.Visible -> MenuStickyPillUiModel.Visible(
                icon = R.drawable.ic_circle_exclamation_mark_outline_24,
                iconEnd = if (input.hasAction) R.drawable.ic_chevron_right_outline_24 else null,
                backgroundColor = ZestColor.Functional.warning100,
                textColor = ZestColor.Functional.error600,
                message = MenuStickyPillMessage.HtmlMessage(
                    htmlStringMessage = stringProvider.getQuantityString(
                        "autoSave.stickyPill.belowMinimum",
                        input.minimumMealRequired,
                    ).replace(
                        oldValue = "[NUMBER]",
                        newValue = "${input.minimumMealRequired}",
                    ),
                ),
                cornerRadius = ZestCornerRadius.none,
                iconTintColor = ZestColor.Functional.neutral800,
            )
        }
}
