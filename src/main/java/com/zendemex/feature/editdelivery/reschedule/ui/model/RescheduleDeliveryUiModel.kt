/*
 * Holds the immutable screen state for rescheduling a delivery: a title, a date selector, a time
 * dropdown, price text, two button labels and a locale. The nested types group each selector's own
 * title and options. Style supplies fixed calendar-icon appearances for date options, and EMPTY
 * gives a blank starting value.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.model

import com.zendemex.design.component.calendaricon.StrokeConfiguration
import com.zendemex.design.component.calendaricon.StrokeType
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.dropdown.DropdownItem
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.feature.editdelivery.R
import java.util.Locale

data class RescheduleDeliveryUiModel(
    val title: String,
    val dateSelector: DateSelector,
    val timeSelector: TimeSelector,
    val priceInfo: String,
    val cancelButtonText: String,
    val nextButtonText: String,
    val locale: Locale
) {
    /**
     * selectedOption is a Long like each option's date, but nothing here ties it to an entry in
     * options, as EMPTY shows with 0L and no options.
     */
    data class DateSelector(
        val title: String,
        val options: List<DateOption>,
        val selectedOption: Long
    ) {
        data class DateOption(
            val date: Long,
            val isAvailable: Boolean
        ) {
            /**
             * Available and Selected differ only in background color; Unavailable swaps the
             * background color for a drawable and uses a dashed, medium-width stroke.
             */
            object Style {
                val Available = StyleConfiguration(
                    foregroundColor = R.color.primary_600,
                    backgroundColor = R.color.neutral_100,
                    drawableBackground = null,
                    StrokeConfiguration(
                        type = StrokeType.SOLID,
                        width = ZestOutline.small
                    )
                )

                val Unavailable = StyleConfiguration(
                    foregroundColor = R.color.neutral_600,
                    backgroundColor = null,
                    drawableBackground = R.drawable.bg_calendar_icon_unavailable,
                    StrokeConfiguration(
                        type = StrokeType.DASH,
                        width = ZestOutline.medium
                    )
                )

                val Selected = StyleConfiguration(
                    foregroundColor = R.color.primary_600,
                    backgroundColor = R.color.primary_100,
                    drawableBackground = null,
                    StrokeConfiguration(
                        type = StrokeType.SOLID,
                        width = ZestOutline.small
                    )
                )
            }
        }
    }

    /**
     * selectedItem may be null, and nothing here checks that a non-null value is one of items.
     */
    data class TimeSelector(
        val title: String,
        val items: List<DropdownItem>,
        val selectedItem: DropdownItem?,
        val textFieldLabel: String
    )

    companion object {
        /**
         * Locale.getDefault() is read once, when the companion object is initialized, so later
         * changes to the default locale do not reach EMPTY.
         */
        val EMPTY = RescheduleDeliveryUiModel(
            title = "",
            dateSelector = DateSelector(
                title = "",
                options = emptyList(),
                selectedOption = 0L
            ),
            timeSelector = TimeSelector(
                title = "",
                items = emptyList(),
                selectedItem = null,
                textFieldLabel = ""
            ),
            priceInfo = "",
            cancelButtonText = "",
            nextButtonText = "",
            locale = Locale.getDefault()
        )
    }
}
