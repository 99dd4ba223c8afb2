/*
 * Turns a valid reactivation journey into the display model of the summary bottom sheet. Each
 * label is looked up by key from the string provider, and each displayed amount goes through
 * formatPrice with the journey's country, so a zero amount becomes an empty string. The shipping,
 * payment method and next box total sections are built by their own helpers. The analytics block
 * copies identifiers and unformatted totals. The mapper keeps no state between calls.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.payment.mapper.PaymentMethodDetailMapper
import com.zendemex.domain.reactivationseamlessjourney.model.ReactivationSeamlessJourney
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.NextBoxTotalUiModel
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.PaymentMethodUiModel
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.ReactivationBottomSheetUiModel
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.SeamlessReactivationAnalytics
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model.ShippingUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.utils.PaymentMethodIconMapper

class ReactivationBottomSheetUiModelMapper(
    private val stringProvider: StringProvider,
    private val paymentMethodDetailMapper: PaymentMethodDetailMapper,
    private val paymentMethodIconMapper: PaymentMethodIconMapper,
) {
    /**
     * Builds the whole sheet in one pass. The discount is negated before formatting, so a discount
     * of 5.00 is formatted from -5.00, and a zero discount gives an empty string.
     */
    fun apply(info: ReactivationSeamlessJourney.Valid): ReactivationBottomSheetUiModel {
        return ReactivationBottomSheetUiModel(
            title = stringProvider.getString("seamless.reactivation.bottom.sheet.title"),
            subtitle = stringProvider.getString("seamless.reactivation.bottom.sheet.subtitle"),
            nextDeliveryFrameLabel = stringProvider.getString("seamless.reactivation.bottom.sheet.next.box.schedule"),
            nextDeliveryFrameDescription = info.nextDeliveryFrame,
            deliveryAddressLabel = stringProvider.getString("seamless.reactivation.bottom.sheet.delivery.address"),
            deliveryAddressDescription = mapDeliveryAddress(info.deliveryAddressInfo),
            paymentMethodUiModel = mapPaymentMethodUiModel(info.paymentMethodInfo),
            boxPriceLabel = stringProvider.getString("seamless.reactivation.bottom.sheet.box.price"),
            boxPrice = formatPrice(info.country, info.boxPrice),
            shippingUiModel = mapShippingUiModel(info.country, info.shippingInfo),
            salesTaxLabel = stringProvider.getString("seamless.reactivation.bottom.sheet.sales.tax"),
            salesTaxPrice = formatPrice(info.country, info.salesTaxPrice),
            discountLabel = stringProvider.getString("seamless.reactivation.bottom.sheet.discount"),
            discountPrice = formatPrice(info.country, -info.discountPrice),
            nextBoxTotalUiModel = mapNextBoxTotalUiModel(info.country, info.nextBoxTotal),
            reactivateButton =
                stringProvider.getString(
                    "seamless.reactivation.bottom.sheet.reactivate.button",
                ),
            analytics = mapAnalyticsFields(info),
            updateDetailsButton =
                mapUpdateButton(
                    info.isEditModeEnabled,
                ),
        )
    }

    /**
     * When edit mode is off this returns an empty string, so the sheet gets no button text;
     * otherwise it returns the localized edit title.
     */
    private fun mapUpdateButton(isEditModeEnabled: Boolean): String {
        if (!isEditModeEnabled) {
            return ""
        }
        return stringProvider.getString("reactivation.drawer.edit-button.title")
    }

    /**
     * The totals are written with Float.toString rather than formatMoney, so 59.99 becomes "59.99"
     * with no currency sign or locale separators.
     */
    private fun mapAnalyticsFields(valid: ReactivationSeamlessJourney.Valid) =
        SeamlessReactivationAnalytics(
            subscriptionId = valid.subscriptionId,
            preset = valid.preset,
            sku = valid.sku,
            coupon = valid.coupon,
            email = valid.email,
            totalOrderValue = valid.nextBoxTotal.priceWithDiscount.toString(),
            subTotalOrderValue = valid.nextBoxTotal.fullPrice.toString(),
        )

    /**
     * Joins the parts as "address, [address2, ]city, region postcode": with address2 null, 1 Main
     * St / Springfield / IL / 62701 gives "1 Main St, Springfield, IL 62701", and with "Apt 2" it
     * gives "1 Main St, Apt 2, Springfield, IL 62701".
     */
    private fun mapDeliveryAddress(address: ReactivationSeamlessJourney.DeliveryAddress): String {
        return address.address +
            ", " +
            address.address2.addAddress2IfNeeded() +
            address.city +
            ", " +
            address.regionCode +
            " " +
            address.postCode
    }

    private fun mapShippingUiModel(
        country: Country,
        info: ReactivationSeamlessJourney.ShippingInfo,
    ) = ShippingUiModel(
        standardFeeLabel = stringProvider.getString("seamless.reactivation.bottom.sheet.shipping"),
        standardFeePrice = formatPrice(country, info.fullPrice),
        standardFeeWithDiscount = mapShippingDiscount(country, info),
        additionalFeeLabel = stringProvider.getString("seamless.reactivation.bottom.sheet.additional.shipping.fee"),
        additionalFeePrice = formatPrice(country, info.additionalShippingFee),
    )

    private fun mapShippingDiscount(
        country: Country,
        info: ReactivationSeamlessJourney.ShippingInfo,
    ): String {
        // There are three outcomes. A discounted price of exactly 0 shows the free shipping text.
        // A positive price that differs from the full fee is formatted, so full 9.99 with
        // discounted 4.99 shows the 4.99 amount. A price equal to the full fee, or a negative one,
        // gives an empty string.
        return when (info.priceWithDiscount) {
            0F -> stringProvider.getString("seamless.reactivation.bottom.sheet.free.shipping")
            else -> {
                if (info.priceWithDiscount > 0F && info.priceWithDiscount != info.fullPrice) {
                    formatPrice(country, info.priceWithDiscount)
                } else {
                    ""
                }
            }
        }
    }

    /**
     * The icon and description come from the injected payment mappers; only the label is looked up
     * here.
     */
    private fun mapPaymentMethodUiModel(info: ReactivationSeamlessJourney.PaymentMethodInfo) =
        PaymentMethodUiModel(
            label = stringProvider.getString("seamless.reactivation.bottom.sheet.payment.method.label"),
            imageResource = paymentMethodIconMapper.apply(info.paymentMethod),
            description = paymentMethodDetailMapper.apply(info.paymentDetails),
        )

    /**
     * The discounted total is filled only when it differs from the full price, so an undiscounted
     * order shows one amount; formatPrice still blanks either value if it is zero.
     */
    private fun mapNextBoxTotalUiModel(
        country: Country,
        total: ReactivationSeamlessJourney.NextBoxTotal,
    ) = NextBoxTotalUiModel(
        label = stringProvider.getString("seamless.reactivation.bottom.sheet.next.box.total"),
        fullPrice = formatPrice(country, total.fullPrice),
        priceWithDiscount =
            if (total.priceWithDiscount != total.fullPrice) {
                formatPrice(country, total.priceWithDiscount)
            } else {
                ""
            },
    )

    /**
     * Zero maps to an empty string instead of a formatted zero; any other value, negative
     * included, is formatted by the country with decimals shown.
     */
    private fun formatPrice(
        country: Country,
        price: Float,
    ): String {
        return if (price != 0F) {
            country.formatMoney(price, showDecimals = true)
        } else {
            ""
        }
    }

    /**
     * Adds the trailing separator only for a non-null second line; null contributes nothing.
     */
    private fun String?.addAddress2IfNeeded(): String {
        return this?.let { "$it, " } ?: ""
    }

    companion object
}
