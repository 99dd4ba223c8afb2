/*
 * Converts a DeliveryBanner domain state into the DeliveryBannerUiModel that the delivery header
 * renders. Every text comes from stringProvider, and every date goes through
 * deliveryFormatter.formatDateShort. apply is the only public entry point. It dispatches on the
 * banner subtype to one private builder per case, and the delayed and holiday builders branch
 * further on optional data and the withLink flag. The class holds no state of its own, so each
 * call rebuilds the model from the item and the current strings.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.domain.delivery.options.model.DeliveryOption
import com.zendemex.i18n.StringProvider

class DeliveryBannerMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {
    /**
     * None maps to the shared Empty object with no string lookups. Freebie and EmptyWallet
     * builders take no argument because they read nothing from the item.
     */
    fun apply(item: DeliveryBanner): DeliveryBannerUiModel =
        when (item) {
            is DeliveryBanner.None -> DeliveryBannerUiModel.Empty
            is DeliveryBanner.PayNow -> getPayNowBannerUiModel(item)
            is DeliveryBanner.HolidayShift -> getHolidayBannerUiModel(item)
            is DeliveryBanner.Early -> getEarlyBannerUiModel(item)
            is DeliveryBanner.Delayed -> getDelayedBannerUiModel(item)
            is DeliveryBanner.Freebie -> getFreebieBannerUiModel()
            is DeliveryBanner.EmptyWallet -> getEmptyWalletUiModel()
        }

    /**
     * A known new date takes priority and yields a clickable banner that names it. Only a null
     * newDeliveryDate falls back to the generic message chosen by withLink.
     */
    private fun getDelayedBannerUiModel(item: DeliveryBanner.Delayed): DeliveryBannerUiModel {
        val closeIconAccessibility = stringProvider.getString("feedback.delayedDelivery.closeIcon.accessibility")
        val newDeliveryDate = item.newDeliveryDate
        // let runs only for a non-null date and always returns a model, so the elvis branch is
        // reached only when newDeliveryDate is null.
        return newDeliveryDate?.let {
            makeDelayedBannerUiModelWithNewDate(closeIconAccessibility, it)
        } ?: makeDelayedBannerUiModelWithoutNewDate(item, closeIconAccessibility)
    }

    /**
     * withLink true gives a Clickable banner with the tracking message, and false gives a
     * NotClickable one with the plain message. Both share the same close-icon text.
     */
    private fun makeDelayedBannerUiModelWithoutNewDate(
        item: DeliveryBanner.Delayed,
        closeIconAccessibility: String
    ): DeliveryBannerUiModel.Delayed =
        if (item.withLink) {
            DeliveryBannerUiModel.Delayed.Clickable(
                message = stringProvider.getString("feedback.delayedDelivery.message.withTracking"),
                closeIconAccessibility = closeIconAccessibility
            )
        } else {
            DeliveryBannerUiModel.Delayed.NotClickable(
                message = stringProvider.getString("feedback.delayedDelivery.message"),
                closeIconAccessibility = closeIconAccessibility
            )
        }

    /**
     * Always returns Clickable whatever withLink says, because this path never sees the item.
     */
    private fun makeDelayedBannerUiModelWithNewDate(
        closeIconAccessibility: String,
        newDeliveryDate: String
    ):
        DeliveryBannerUiModel.Delayed {
            // The short-formatted date becomes the argument of the delayed message template.
            val newDateFormatted = deliveryFormatter.formatDateShort(newDeliveryDate)
            val message = stringProvider.getString(
                "feedback.earlyOrDelayedDelivery.delayed.message",
                newDateFormatted
            )
            return DeliveryBannerUiModel.Delayed.Clickable(
                message,
                closeIconAccessibility
            )
        }

    /**
     * Mirrors the new-date delayed case but uses the early message key and the Early model.
     * newDeliveryDate goes straight to the formatter with no null branch. The close-icon key is
     * the delayed-delivery one, as in the Freebie and EmptyWallet builders.
     */
    private fun getEarlyBannerUiModel(item: DeliveryBanner.Early): DeliveryBannerUiModel {
        val closeIconAccessibility = stringProvider.getString("feedback.delayedDelivery.closeIcon.accessibility")
        val newDateFormatted = deliveryFormatter.formatDateShort(item.newDeliveryDate)
        val message = stringProvider.getString(
            "feedback.earlyOrDelayedDelivery.early.message",
            newDateFormatted
        )
        return DeliveryBannerUiModel.Early(
            message,
            closeIconAccessibility
        )
    }

    /**
     * This is the only banner carrying an action URL, which is copied unchanged from the item. It
     * has no close-icon text.
     */
    private fun getPayNowBannerUiModel(item: DeliveryBanner.PayNow): DeliveryBannerUiModel {
        val message = stringProvider.getString("mydeliveries.deliverystate.paynowbanner.message")
        val buttonText = stringProvider.getString("mydeliveries.deliverystate.paynowbanner.buttontext")
        return DeliveryBannerUiModel.PayNow(
            message = message,
            buttonText = buttonText,
            url = item.url
        )
    }

    private fun getFreebieBannerUiModel(): DeliveryBannerUiModel {
        val closeIconAccessibility = stringProvider.getString("feedback.delayedDelivery.closeIcon.accessibility")
        val message = stringProvider.getString(
            "deliveries.feedback.postMealChoiceCommunication.title"
        )
        return DeliveryBannerUiModel.Freebie(
            message = message,
            closeIconAccessibility = closeIconAccessibility
        )
    }

    private fun getEmptyWalletUiModel(): DeliveryBannerUiModel {
        val closeIconAccessibility =
            stringProvider.getString("feedback.delayedDelivery.closeIcon.accessibility")
        val message = stringProvider.getString(
            "emptyWallet.notification.title.variation1"
        )
        return DeliveryBannerUiModel.EmptyWallet(
            message = message,
            closeIconAccessibility = closeIconAccessibility
        )
    }

    /**
     * Builds the message once, then withLink decides between WithLink and OnlyMessage.
     */
    private fun getHolidayBannerUiModel(item: DeliveryBanner.HolidayShift): DeliveryBannerUiModel {
        val message = getHolidayDeliveryMessageWithDates(
            holidayDelivery = item.holidayDelivery,
            deliveryDate = item.deliveryDate,
            deliveryOption = item.deliveryOption
        )
        return if (item.withLink) {
            val linkText = stringProvider.getString(
                "mydeliveries.uabf.deliverystate.holidaybanner.link"
            )
            DeliveryBannerUiModel.HolidayBanner.WithLink(
                message = message,
                linkText = "<u>$linkText</u>"
            )
        } else {
            DeliveryBannerUiModel.HolidayBanner.OnlyMessage(message = message)
        }
    }

    /**
     * Fills the template's placeholders by literal string replacement. For example, a template
     * "[NEW_DATE] not [ORIGINAL_DATE], [TILL]" with dates formatted as "Mon 5" and "Tue 6", slot
     * 08:00/12:00 and till "till" becomes "<b>Mon 5</b> not <b>Tue 6</b>, 08:00 till 12:00". A
     * placeholder missing from the template is simply left out, and every occurrence of a
     * placeholder is replaced.
     */
    private fun getHolidayDeliveryMessageWithDates(
        holidayDelivery: String,
        deliveryDate: String,
        deliveryOption: DeliveryOption
    ): String {
        // The slot bounds are interpolated through their string form without passing through
        // deliveryFormatter.
        val slotStart = deliveryOption.deliveryFrom
        val slotEnd = deliveryOption.deliveryTo
        val till = stringProvider.getString("reschedule.changedelivery.till")
        val newDateFormatted = deliveryFormatter.formatDateShort(holidayDelivery)
        val originalDateFormatted = deliveryFormatter.formatDateShort(deliveryDate)
        return stringProvider.getString(
            "mydeliveries.uabf.deliverystate.holidaybanner.message"
        ).replace("[NEW_DATE]", "<b>$newDateFormatted</b>")
            .replace("[ORIGINAL_DATE]", "<b>$originalDateFormatted</b>")
            .replace("[TILL]", "$slotStart $till $slotEnd")
    }
}
