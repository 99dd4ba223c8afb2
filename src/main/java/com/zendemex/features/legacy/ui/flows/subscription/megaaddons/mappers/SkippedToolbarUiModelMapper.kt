/*
 * Builds the toolbar model for the skipped-week store from the input's SkipToolbarUiModel. A
 * Default skip toolbar becomes a SkippedStore toolbar with its title passed through. A Disabled
 * one becomes a Default toolbar marked as a skipped week, titled with the short-formatted delivery
 * date and showing unskip text. Dates are formatted only through the injected formatDateShort.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers

import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.model.SkipToolbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.SkippedToolbarUiModelMapperInput
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class SkippedToolbarUiModelMapper(
    private val stringProvider: StringProvider,
    private val formatDateShort: (String) -> String
) : Mapper<SkippedToolbarUiModelMapperInput, ToolbarUiModel> {

    override fun apply(input: SkippedToolbarUiModelMapperInput): ToolbarUiModel = when (input.skipToolbarUiModel) {
        is SkipToolbarUiModel.Default -> {
            ToolbarUiModel.SkippedStore(
                title = input.skipToolbarUiModel.title,
                navigationButtonAccessibility = stringProvider.getString(
                    "myMenu.editableOrderSummary.accessibility.navigationButtonAccessibility"
                )
            )
        }
        is SkipToolbarUiModel.Disabled -> {
            // Only the Disabled branch reads deliveryDate, and its selected-items badge is always
            // empty.
            val date = formatDateShort(input.deliveryDate.defaultDeliveryDate)
            ToolbarUiModel.Default(
                title = date,
                subtitle = getSkippedWeekSubtitle(cutoffDate = input.deliveryDate.cutoffDate),
                selectedItemsBadge = SelectedItemsBadgeUiModel.EMPTY,
                navigationButtonAccessibility = stringProvider.getString(
                    "myMenu.editableOrderSummary.accessibility.navigationButtonAccessibility"
                ),
                isSkippedWeek = true,
                unskipButtonText = stringProvider.getString("mydeliveries.uabf.toolbar.unskip")
            )
        }
    }

    private fun getSkippedWeekSubtitle(cutoffDate: String): String {
        // An empty cutoff date gives an empty subtitle without calling formatDateShort. Otherwise
        // the formatted date is passed as the localized subtitle's argument.
        return if (cutoffDate.isNotEmpty()) {
            val cutoffDateText = formatDateShort(cutoffDate)
            stringProvider.getString("deliveryStatus.skipped.subtitle", cutoffDateText)
        } else {
            ""
        }
    }
}
