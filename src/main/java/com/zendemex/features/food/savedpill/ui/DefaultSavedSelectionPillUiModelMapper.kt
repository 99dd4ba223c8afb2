/*
 * Turns pill info into the sticky pill UI model. Hidden maps directly to the hidden model. Visible
 * builds a pill with a fixed icon, colours and no corner radius. Its HTML message is a localised
 * string whose [DATE] token is replaced by the cutoff date, formatted as an abbreviated month
 * followed by a two-digit day.
 */
package com.zendemex.features.food.savedpill.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.features.food.savedpill.R
import com.zendemex.food.savedpilll.api.domain.model.SavedSelectionPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillMessage
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

internal class DefaultSavedSelectionPillUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) : Mapper<SavedSelectionPillInfo, MenuStickyPillUiModel> {

    /**
     * This when is an expression with no else, so any new SavedSelectionPillInfo subtype must get
     * its own branch before this compiles.
     */
    override fun apply(input: SavedSelectionPillInfo): MenuStickyPillUiModel = when (input) {
        SavedSelectionPillInfo.Hidden -> MenuStickyPillUiModel.Hidden

        is SavedSelectionPillInfo.Visible -> createUiModel(input)
    }

    /**
     * The arguments are positional, so they must stay in the order of the Visible constructor's
     * parameters; the second one is passed as null.
     */
    private fun createUiModel(input: SavedSelectionPillInfo.Visible) = MenuStickyPillUiModel.Visible(
        R.drawable.ic_box_closed_checkmark_outline_24,
        null,
        ZestColor.Functional.secondary300,
        ZestColor.Functional.secondary600,
        createMessage(input),
        ZestCornerRadius.none,
        ZestColor.Expanded.lime900
    )

    /**
     * If the localised string has no [DATE] token, replace returns it unchanged and the date does
     * not appear.
     */
    private fun createMessage(input: SavedSelectionPillInfo.Visible) = MenuStickyPillMessage.HtmlMessage(
        stringProvider.getString("autosave.savedpill.message")
            .replace("[DATE]", dateTimeUtils.dateToString(input.cutOffDate, "MMM dd"))
    )
}
