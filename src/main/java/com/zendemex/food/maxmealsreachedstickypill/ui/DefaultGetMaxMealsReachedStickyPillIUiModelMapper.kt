/*
 * Turns the domain pill state into the shared sticky pill UI model. Visible becomes a styled pill
 * with an exclamation icon, a lime background, square corners and a localized message, while
 * Hidden maps straight to the shared Hidden model.
 */
package com.zendemex.food.maxmealsreachedstickypill.ui

import com.zendemex.design.foundation.ZestColor.Expanded
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.food.maxmealsreachedstickypill.R
import com.zendemex.food.maxmealsreachedstickypill.api.domain.model.MaxMealsReachedStickyPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillMessage
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

internal class DefaultGetMaxMealsReachedStickyPillIUiModelMapper(
    private val stringProvider: StringProvider,
) : Mapper<MaxMealsReachedStickyPillInfo, MenuStickyPillUiModel> {

    override fun apply(input: MaxMealsReachedStickyPillInfo): MenuStickyPillUiModel =
        when (input) {
            is MaxMealsReachedStickyPillInfo.Visible -> {
                // Inside with(Functional), information100 and neutral800 come from the functional
                // palette, while the background is taken explicitly from Expanded.
                with(Functional) {
                    // The message is looked up by key on each mapping and wrapped as HtmlMessage
                    // so that markup in the translation is rendered, and no trailing icon is set.
                    MenuStickyPillUiModel.Visible(
                        icon = R.drawable.ic_circle_exclamation_mark_outline_24,
                        iconEnd = null,
                        iconTintColor = information100,
                        backgroundColor = Expanded.lime900,
                        message = MenuStickyPillMessage.HtmlMessage(
                            stringProvider.getString("autosave.maxmealsreached.stickypill.message"),
                        ),
                        cornerRadius = ZestCornerRadius.none,
                        textColor = neutral800,
                    )
                }
            }
            is MaxMealsReachedStickyPillInfo.Hidden -> MenuStickyPillUiModel.Hidden
        }
}
