/*
 * Chooses the delivery-bar model for a skipped (paused) delivery from two inputs: whether the
 * cutoff has passed and the new-design flag. Before cutoff with the flag set, it builds a
 * layer-bar Default model with an unskip button text, a section title and a week id derived from
 * the delivery date. Before cutoff without the flag, it builds a DeliveryStateUiModel with a
 * visible unskip button. After cutoff, the unskip button is hidden and the flag changes only the
 * tint.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.R
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfaceDeliveryLayerBarStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.localisation.StringProvider

class DeliveryStatePausedUiModelMapper(
    private val deliveryFormatter: DeliveryFormatter,
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider
) {
    /**
     * Branch order matters because the combined check must come first, otherwise the plain
     * pre-cutoff branch would catch every pre-cutoff status and the new design would never show.
     */
    fun apply(status: DeliveryStatus.Paused): MenuDeliveryBarUiModel =
        when {
            status.isBeforeCutOff() && status.showSkippedStateNewDesign ->
                getPreCutoffSkippedStateNewDesignModel(status)
            status.isBeforeCutOff() -> getDefaultPreCutoffModel(status)
            else -> getPostCutoffModel(status.showSkippedStateNewDesign)
        }

    /**
     * Both pre-cutoff models share the same subtitle text, which states the shortened cutoff date.
     */
    private fun getPreCutoffSkippedStateNewDesignModel(status: DeliveryStatus.Paused) =
        MenuViewInterfaceDeliveryLayerBarUiModel.Default(
            status = stringProvider.getString("deliveryStatus.skipped.title"),
            deliveryDate = deliveryFormatter.formatDateShort(status.deliveryDate),
            message = getPreCutoffSubtitle(status.cutoffDate),
            buttonText = stringProvider.getString("myMenu.menuviewinterface.skipped.unskip"),
            style = MenuViewInterfaceDeliveryLayerBarStyle.SkippedNewDesign,
            weekId = getWeekId(status.deliveryDate),
            null,
            section = MenuViewInterfaceDeliveryLayerBarUiModel.Section.WithTitle(
                stringProvider.getString("myMenu.menuviewinterface.skipped.title")
            )
        )

    private fun getDefaultPreCutoffModel(status: DeliveryStatus.Paused) =
        DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.skipped.title"),
            subtitle = getPreCutoffSubtitle(status.cutoffDate),
            deliveryIconTint = R.color.error_600,
            deliveryIcon = R.drawable.ic_box_closed_crossed_outline_40,
            trackingIconTint = R.color.error_600,
            trackingIconEnabled = false,
            trackingIconAccessibilityText = getTrackingArrowAccessibilityText(),
            unskipButton = DeliveryStateUiModel.UnskipButton.Visible(
                stringProvider.getString("mydeliveries.uabf.toolbar.unskip")
            ),
        )

    /**
     * For example, with the flag true both tints are neutral_700, and with it false both are
     * error_600. The title, subtitle and hidden unskip button do not change.
     */
    private fun getPostCutoffModel(showSkippedStateNewDesign: Boolean): MenuDeliveryBarUiModel {
        val tintColor = if (showSkippedStateNewDesign) R.color.neutral_700 else R.color.error_600

        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.skipped.title"),
            subtitle = stringProvider.getString("deliveryStatus.skipped.subtitle.postCutOff"),
            deliveryIconTint = tintColor,
            deliveryIcon = R.drawable.ic_box_closed_crossed_outline_40,
            trackingIconTint = tintColor,
            trackingIconEnabled = false,
            trackingIconAccessibilityText = getTrackingArrowAccessibilityText(),
            unskipButton = DeliveryStateUiModel.UnskipButton.Hidden
        )
    }

    private fun getPreCutoffSubtitle(cutoffDate: String): String {
        val formattedCutoffDate = deliveryFormatter.formatDateShort(cutoffDate)

        return stringProvider.getString("deliveryStatus.skipped.subtitle", formattedCutoffDate)
    }

    private fun getWeekId(date: String): String {
        // The date string must match this pattern, a date-time with a numeric zone offset, before
        // it can be turned into the HFCalendar year-week string used as the week id.
        val parsedDate = dateTimeUtils.fromString(date, "yyyy-MM-dd'T'HH:mm:ssZ")
        return HFCalendar.YearWeek.of(parsedDate).toString()
    }

    /**
     * Same key the main delivery-state mapper uses, so skipped states read the arrow the same way.
     */
    private fun getTrackingArrowAccessibilityText() =
        stringProvider.getString("deliveryStatus.trackingIconAccessibility")
}
