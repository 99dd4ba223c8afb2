/*
 * Models the analytics events raised on the my-deliveries screen as one sealed hierarchy, so a
 * consumer can handle every case in an exhaustive when without an else branch. Related actions
 * (skip, unskip, resize, donate, navigation, check-in, holiday shift, future weeks) are grouped
 * into nested sealed classes, and the group bases expose shared fields such as the week so a
 * handler can read them once per group. Leaf types are data classes or objects that hold only the
 * values they are built with. Nothing here keeps state or dispatches anything, so whoever creates
 * these events decides their order.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.features.checkin.early.domain.EarlyCheckInTrackingHelper
import com.zendemex.food.menu.api.WeekId

sealed class MyDeliveriesTrackingEvent {

    /**
     * A plain object rather than a data object, so its toString is the default class-name-and-hash
     * form, unlike AppReviewDialogShown.
     */
    object DeliveriesLoaded : MyDeliveriesTrackingEvent()

    data object AppReviewDialogShown : MyDeliveriesTrackingEvent()

    /**
     * Data classes compare by their constructor values, so two ScreenOpened events for the same
     * WeekId are equal and would merge in any set or distinct step.
     */
    data class ScreenOpened(
        val weekId: WeekId
    ) : MyDeliveriesTrackingEvent()

    data class UltimateUnpauseReminderAnimationPlayed(
        val weekId: WeekId
    ) : MyDeliveriesTrackingEvent()

    data class EditDeliveryClicked(
        val weekId: WeekId
    ) : MyDeliveriesTrackingEvent()

    data class RescheduleDelivery(
        val weekId: WeekId
    ) : MyDeliveriesTrackingEvent()

    /**
     * The base weekId is private, so code holding only a SkipDelivery cannot read the week; just
     * the Click and Succeed subtypes expose it through their own public property.
     */
    sealed class SkipDelivery(
        private val weekId: WeekId
    ) : MyDeliveriesTrackingEvent() {
        data class Click(
            val weekId: WeekId
        ) : SkipDelivery(weekId)

        data class Succeed(
            val weekId: WeekId
        ) : SkipDelivery(weekId)
    }

    sealed class UnskipDelivery(
        open val weekId: WeekId
    ) : MyDeliveriesTrackingEvent() {
        data class Clicked(
            override val weekId: WeekId
        ) : UnskipDelivery(weekId)

        data class Succeed(
            override val weekId: WeekId,
            val subscription: Subscription,
            val deliveryDate: DeliveryDate
        ) : UnskipDelivery(weekId)

        /**
         * This group sits inside UnskipDelivery, so an is UnskipDelivery branch placed before an
         * is ConfirmationPopup branch in a when also catches the four popup outcomes.
         */
        sealed class ConfirmationPopup(
            override val weekId: WeekId
        ) : UnskipDelivery(weekId) {

            data class Shown(
                override val weekId: WeekId
            ) : ConfirmationPopup(weekId)

            data class Confirmed(
                override val weekId: WeekId
            ) : ConfirmationPopup(weekId)

            data class Canceled(
                override val weekId: WeekId
            ) : ConfirmationPopup(weekId)

            data class Dismissed(
                override val weekId: WeekId
            ) : ConfirmationPopup(weekId)
        }
    }

    /**
     * The subtypes pass different values into the base sku. Click passes the current sku, while
     * Succeed and DialogDismissed pass newSku, so for those two, reading sku through the base type
     * gives the size after the change: Succeed(week, "b").sku is "b".
     */
    sealed class ResizeDelivery(
        open val weekId: WeekId,
        open val sku: String
    ) : MyDeliveriesTrackingEvent() {

        data class Click(
            override val weekId: WeekId,
            override val sku: String
        ) : ResizeDelivery(weekId, sku)

        data class Succeed(
            override val weekId: WeekId,
            val newSku: String
        ) : ResizeDelivery(weekId, newSku)

        data class DialogDismissed(
            override val weekId: WeekId,
            val newSku: String
        ) : ResizeDelivery(weekId, newSku)
    }

    sealed class DonateDelivery(
        open val weekId: WeekId
    ) : MyDeliveriesTrackingEvent() {

        data class Succeed(
            override val weekId: WeekId
        ) : DonateDelivery(weekId)

        data class Reverted(
            override val weekId: WeekId,
            val subscription: Subscription
        ) : DonateDelivery(weekId)

        data class DialogDismissed(
            override val weekId: WeekId
        ) : DonateDelivery(weekId)
    }

    sealed class Navigation : MyDeliveriesTrackingEvent() {

        sealed class WeeklyNavigation(
            open val weekId: WeekId
        ) : Navigation() {
            data class WeekShown(
                override val weekId: WeekId
            ) : WeeklyNavigation(weekId)

            data class TapOnWeek(
                override val weekId: WeekId
            ) : WeeklyNavigation(weekId)
        }
    }

    /**
     * Unlike most groups here, the week is a plain String, so a WeekId must be turned into text
     * before these events are built.
     */
    sealed class DeliveryCheckIn(
        open val weekId: String
    ) : MyDeliveriesTrackingEvent() {

        data class ButtonClicked(override val weekId: String) : DeliveryCheckIn(weekId)

        data class BottomSheetShownAutomatically(override val weekId: String) : DeliveryCheckIn(weekId)
    }

    sealed class EarlyCheckIn(
        open val weekId: WeekId
    ) : MyDeliveriesTrackingEvent() {

        data class SnackbarShown(
            override val weekId: WeekId
        ) : EarlyCheckIn(weekId)

        data class BottomSheetShown(
            override val weekId: WeekId
        ) : EarlyCheckIn(weekId)

        data class BottomSheetShownAutomatically(
            override val weekId: WeekId
        ) : EarlyCheckIn(weekId)

        data class BottomSheetCtaClicked(
            override val weekId: WeekId
        ) : EarlyCheckIn(weekId)

        data class BottomSheetClosed(
            override val weekId: WeekId,
            val closeType: EarlyCheckInTrackingHelper.CloseType
        ) : EarlyCheckIn(weekId)
    }

    /**
     * All three ids are plain Strings, and Available and Opened carry the same fields, so only the
     * subtype tells the two events apart.
     */
    sealed class HolidayShiftDelivery(
        open val currentDeliveryDateId: String,
        open val selectedWeekId: String,
        open val subscriptionId: String
    ) : MyDeliveriesTrackingEvent() {

        data class Available(
            override val currentDeliveryDateId: String,
            override val selectedWeekId: String,
            override val subscriptionId: String
        ) : HolidayShiftDelivery(currentDeliveryDateId, selectedWeekId, subscriptionId)

        data class Opened(
            override val currentDeliveryDateId: String,
            override val selectedWeekId: String,
            override val subscriptionId: String
        ) : HolidayShiftDelivery(currentDeliveryDateId, selectedWeekId, subscriptionId)
    }

    /**
     * Data-class equality compares the deliveryDates lists element by element, so two events are
     * equal only when they hold the same dates in the same order.
     */
    data class FutureWeeks(
        val subscriptionId: String,
        val session: Session,
        val deliveryDates: List<DeliveryDate>
    ) : MyDeliveriesTrackingEvent() {

        /**
         * value holds the lowercase text carried by the event, while name stays uppercase:
         * START.value is "start" but START.name is "START".
         */
        enum class Session(val value: String) {
            START("start"),
            END("end")
        }
    }
}
