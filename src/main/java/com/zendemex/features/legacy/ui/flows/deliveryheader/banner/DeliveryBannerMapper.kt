/*
 * Turns a DeliveryBanner domain value into its UI model. apply dispatches on the variant, builds
 * localized text through StringProvider and formats dates with DeliveryFormatter, while top-up
 * wallet and payment banners are delegated to their own mappers. The class holds no state beyond
 * its injected collaborators, so one instance can map any number of banners.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryOption
import com.zendemex.features.legacy.features.topupwallet.domain.mapper.TopUpWalletBannerMapper
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.features.paymentbanner.ui.mapper.PaymentBannerUiModelMapper
import com.zendemex.localisation.StringProvider

class DeliveryBannerMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val topUpWalletBannerMapper: TopUpWalletBannerMapper,
    private val paymentBannerUiModelMapper: PaymentBannerUiModelMapper,
) {
    /**
     * The when is used as an expression with no else branch, so every DeliveryBanner variant must
     * be listed. A new variant will not compile until it gets a branch here, and None maps to
     * Empty.
     */
    fun apply(item: DeliveryBanner): DeliveryBannerUiModel =
        when (item) {
            is DeliveryBanner.Delayed -> getDelayedBannerUiModel(item)
            is DeliveryBanner.Early -> getEarlyBannerUiModel(item)
            is DeliveryBanner.HolidayShift -> getHolidayBannerUiModel(item)
            is DeliveryBanner.TopUpWallet -> topUpWalletBannerMapper.apply()
            is DeliveryBanner.FreeAddOnForLifeActivationFailure -> getAddonsForLifeAlertBanner(item)
            is DeliveryBanner.Payment -> DeliveryBannerUiModel.Payment(paymentBannerUiModelMapper.apply(item.paymentBanner))
            is DeliveryBanner.None -> DeliveryBannerUiModel.Empty
        }

    /**
     * A present newDeliveryDate always yields a Clickable banner with the formatted date, whatever
     * withLink says. Only when the date is null does withLink choose between Clickable and
     * NotClickable.
     */
    private fun getDelayedBannerUiModel(item: DeliveryBanner.Delayed): DeliveryBannerUiModel {
        val closeIconAccessibility = stringProvider.getString("feedback.delayedDelivery.closeIcon.accessibility")

        return if (item.newDeliveryDate != null) {
            makeDelayedBannerUiModelWithNewDate(closeIconAccessibility, item.newDeliveryDate)
        } else {
            makeDelayedBannerUiModelWithoutNewDate(item, closeIconAccessibility)
        }
    }

    private fun makeDelayedBannerUiModelWithoutNewDate(
        item: DeliveryBanner.Delayed,
        closeIconAccessibility: String,
    ) = if (item.withLink) {
        DeliveryBannerUiModel.Delayed.Clickable(
            message = stringProvider.getString("feedback.delayedDelivery.message.withTracking"),
            closeIconAccessibility = closeIconAccessibility,
        )
    } else {
        DeliveryBannerUiModel.Delayed.NotClickable(
            message = stringProvider.getString("feedback.delayedDelivery.message"),
            closeIconAccessibility = closeIconAccessibility,
        )
    }

    private fun makeDelayedBannerUiModelWithNewDate(
        closeIconAccessibility: String,
        newDeliveryDate: String,
    ) = DeliveryBannerUiModel.Delayed.Clickable(
        message = stringProvider.getString(
            "feedback.earlyOrDelayedDelivery.delayed.message",
            deliveryFormatter.formatDateShort(newDeliveryDate),
        ),
        closeIconAccessibility = closeIconAccessibility,
    )

    /**
     * Early banners reuse the delayed-delivery close icon accessibility key, as does the free
     * add-on alert below.
     */
    private fun getEarlyBannerUiModel(item: DeliveryBanner.Early): DeliveryBannerUiModel =
        DeliveryBannerUiModel.Early(
            message = stringProvider.getString(
                "feedback.earlyOrDelayedDelivery.early.message",
                deliveryFormatter.formatDateShort(item.newDeliveryDate),
            ),
            closeIconAccessibility = stringProvider.getString("feedback.delayedDelivery.closeIcon.accessibility"),
        )

    private fun getHolidayBannerUiModel(item: DeliveryBanner.HolidayShift): DeliveryBannerUiModel {
        val message = getHolidayDeliveryMessageWithDates(
            holidayDelivery = item.holidayDelivery,
            deliveryDate = item.deliveryDate,
            deliveryOption = item.deliveryOption,
        )
        // withLink decides whether a link is added. The link text is wrapped in u tags so it shows
        // underlined when rendered as HTML, and showSeasonalExperience is passed through in both
        // cases.
        return if (item.withLink) {
            DeliveryBannerUiModel.HolidayBanner.WithLink(
                message = message,
                linkText = "<u>${stringProvider.getString("mydeliveries.uabf.deliverystate.holidaybanner.link")}</u>",
                showSeasonalExperience = item.showSeasonalExperience,
            )
        } else {
            DeliveryBannerUiModel.HolidayBanner.OnlyMessage(
                message = message,
                showSeasonalExperience = item.showSeasonalExperience,
            )
        }
    }

    private fun getAddonsForLifeAlertBanner(item: DeliveryBanner.FreeAddOnForLifeActivationFailure): DeliveryBannerUiModel.FreeAddonForLifeAlert =
        DeliveryBannerUiModel.FreeAddonForLifeAlert(
            message = getFreeAddOnForLifeActivationFailureMessage(item.url),
            url = item.url,
            closeIconAccessibility = stringProvider.getString("feedback.delayedDelivery.closeIcon.accessibility"),
        )

    private fun getFreeAddOnForLifeActivationFailureMessage(url: String): String =
        when {
            // isBlank treats empty and whitespace-only URLs alike and picks the message variant
            // meant for no URL, while the url itself is still copied unchanged into the model.
            url.isBlank() -> stringProvider.getString("addonsforlife.patchfailed.banner.message.nourl")
            else -> stringProvider.getString("addonsforlife.patchfailed.banner.message")
        }

    /**
     * Fills the holiday template by string replacement: each replace swaps every occurrence of its
     * placeholder and leaves the text unchanged if the placeholder is absent. For example, with
     * deliveryFrom 08:00, deliveryTo 12:00 and a till string of until, [TILL] becomes 08:00 until
     * 12:00, while both dates are formatted short and wrapped in b tags.
     */
    private fun getHolidayDeliveryMessageWithDates(
        holidayDelivery: String,
        deliveryDate: String,
        deliveryOption: DeliveryOption,
    ): String {
        val deliveryFrom = deliveryOption.deliveryFrom
        val deliveryTo = deliveryOption.deliveryTo
        val till = stringProvider.getString("reschedule.changedelivery.till")
        val newDate = deliveryFormatter.formatDateShort(holidayDelivery)
        val originalDate = deliveryFormatter.formatDateShort(deliveryDate)
        return stringProvider.getString("mydeliveries.uabf.deliverystate.holidaybanner.message")
            .replace("[NEW_DATE]", "<b>$newDate</b>")
            .replace("[ORIGINAL_DATE]", "<b>$originalDate</b>")
            .replace("[TILL]", "$deliveryFrom $till $deliveryTo")
    }
}
