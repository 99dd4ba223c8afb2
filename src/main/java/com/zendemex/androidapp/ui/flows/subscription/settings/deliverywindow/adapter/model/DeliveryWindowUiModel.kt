/*
 * Defines the rows of the delivery window list: weekday headings, selectable options, a footer and
 * a time range line.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model

import com.zendemex.base.presentation.model.UiModel

sealed class DeliveryWindowUiModel : UiModel {

    class WeekDay(val text: String) : DeliveryWindowUiModel()

    /**
     * Only row with value equality, comparing text, handle and both flags.
     */
    data class SelectableOption(
        val text: String,
        val deliveryHandle: String,
        val isSelected: Boolean,
        val isDividerVisible: Boolean
    ) : DeliveryWindowUiModel()

    class Footer(val text: String) : DeliveryWindowUiModel()

    class DeliveryTimeRangeUiModel(val text: String) : DeliveryWindowUiModel()

}
