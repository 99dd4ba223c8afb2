/*
 * Supplies test tags for the reschedule delivery screen as callable objects; CalendarIcon returns
 * a CalendarIconTestTags bundle instead of a single string.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.screen

import com.zendemex.design.component.calendaricon.CalendarIconTestTags

object RescheduleDeliveryTag {
    object CalendarIcon : () -> CalendarIconTestTags {
        /**
         * Arguments are positional, so their order must match the CalendarIconTestTags
         * constructor; each prefix ends with a hyphen.
         */
        override fun invoke(): CalendarIconTestTags = CalendarIconTestTags(
            "reschedule-delivery-calendar-icon-",
            "reschedule-delivery-calendar-icon-week-day-",
            "reschedule-delivery-calendar-icon-day-",
            "reschedule-delivery-calendar-icon-month-"
        )
    }

    object ConfirmationButton {
        object Next : () -> String {
            override fun invoke(): String = "reschedule-delivery-button-next"
        }

        object Cancel : () -> String {
            override fun invoke(): String = "reschedule-delivery-button-cancel"
        }
    }
}
