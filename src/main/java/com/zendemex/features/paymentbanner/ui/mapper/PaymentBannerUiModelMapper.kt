/*
 * Turns an available payment banner from the domain into the colors, icons, texts and message that
 * the banner UI renders. apply picks one of two builders based on the input's subtype. Both
 * builders fetch localized strings from the string provider by key and fill in placeholders with
 * plain text replacement. The filled text then goes through AnnotatedTextMapper, which turns HTML
 * tags into styled text. Only the pay-now path also formats a delivery date and a money amount for
 * the input's country.
 */
package com.zendemex.features.paymentbanner.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.paymentbanner.R
import com.zendemex.features.paymentbanner.domain.model.PaymentBanner
import com.zendemex.features.paymentbanner.ui.model.BannerType
import com.zendemex.features.paymentbanner.ui.model.PaymentBannerUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper
import com.zendemex.usecase.Mapper

class PaymentBannerUiModelMapper(
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider,
) : Mapper<PaymentBanner.Available, PaymentBannerUiModel> {
    /**
     * The when is an expression with no else branch, so a new Available subtype stops this from
     * compiling until it gets its own builder.
     */
    override fun apply(input: PaymentBanner.Available): PaymentBannerUiModel =
        when (input) {
            is PaymentBanner.Available.PayNow -> buildPayNowBannerData(input)
            is PaymentBanner.Available.TopUp -> buildTopUpBannerData(input)
        }

    /**
     * The pay-now banner uses the error palette and a negative primary button, and sets no left
     * icon, border or icon description; its message comes from getFailedPaymentMessage.
     */
    private fun buildPayNowBannerData(input: PaymentBanner.Available.PayNow): PaymentBannerUiModel =
        PaymentBannerUiModel(
            backgroundColor = ZestColor.Functional.error200,
            buttonColor = ZestButtonDefaults.ColorPresets.primaryNegative,
            bannerType = BannerType.PayNow,
            endIconResId = R.drawable.ic_close_outline_24,
            leftIconResId = null,
            iconContentDescription = null,
            buttonBorder = null,
            buttonText = stringProvider.getString(PAYMENT_BANNER_PAYNOW_BUTTON_TEXT),
            closeButtonAccessibilityText =
            stringProvider.getString(PAYMENT_BANNER_CLOSE_BUTTON_ACCESSIBILITY_TEXT),
            contentColor = ZestColor.Functional.neutral800,
            messageText =
            AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(
                getFailedPaymentMessage(
                    input.deliveryDate,
                    input.orderAmount,
                    input.country,
                ),
            ),
        )

    private fun buildTopUpBannerData(input: PaymentBanner.Available.TopUp): PaymentBannerUiModel {
        // replace swaps every "XX" in the translated text, not only the first, and inserts
        // maxDiscount exactly as given, with no money formatting; for example "Save up to XX" with
        // "10%" becomes "Save up to 10%".
        val message =
            stringProvider
                .getString(STRING_TOPUPS_BANNER_CONTENT)
                .replace(BANNER_TOP_UP_AMOUNT_KEY, input.maxDiscount)
        // The button shares the banner's reward background, so the small neutral border is what
        // outlines it; pendingTopUp is passed on only through the banner type.
        return PaymentBannerUiModel(
            backgroundColor = ZestColor.Functional.reward200,
            buttonColor =
            ZestButtonColors(
                backgroundColor = ZestColor.Functional.reward200,
                contentColor = ZestColor.Functional.neutral800,
            ),
            bannerType = BannerType.TopUp(input.pendingTopUp),
            endIconResId = R.drawable.ic_close_outline_24,
            leftIconResId = R.drawable.ic_wallet_outline_24,
            iconContentDescription = null,
            buttonBorder = ZestBorderStroke.Small(ZestColor.Functional.neutral600),
            buttonText = stringProvider.getString(STRING_TOPUPS_BANNER_BUTTON),
            closeButtonAccessibilityText =
            stringProvider.getString(
                STRING_TOPUPS_BANNER_DISMISS_ACCESSIBILITY,
            ),
            contentColor = ZestColor.Functional.neutral800,
            messageText = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(message),
        )
    }

    /**
     * Returns the failed-payment text with the short-formatted date and the country-formatted
     * amount filled in. A placeholder that is missing from the translation is simply left out,
     * with no error.
     */
    private fun getFailedPaymentMessage(date: String, amount: Float, country: Country): String {
        val formattedDate = deliveryFormatter.formatDateShort(date)
        // Replacement runs before the caller parses HTML tags, so the substituted date and amount
        // are parsed as part of the markup too.
        return stringProvider
            .getString(PAYMENT_BANNER_STRING_KEY)
            .replace(
                PAYMENT_BANNER_DELIVERY_DATE_VALUE,
                formattedDate,
            )
            .replace(PAYMENT_BANNER_ORDER_AMOUNT_VALUE, country.formatMoney(amount))
    }

    /**
     * The dotted values are lookup keys for stringProvider, and the bracketed values are tokens
     * matched literally, brackets included.
     */
    private companion object {
        const val PAYMENT_BANNER_PAYNOW_BUTTON_TEXT = "paynowbanner.button.text"
        const val PAYMENT_BANNER_CLOSE_BUTTON_ACCESSIBILITY_TEXT = "paynowbanner.close.button.accessibility.text"
        const val PAYMENT_BANNER_STRING_KEY = "paynowbanner.failedpayment.message"
        const val PAYMENT_BANNER_DELIVERY_DATE_VALUE = "[DELIVERY_DATE]"
        const val PAYMENT_BANNER_ORDER_AMOUNT_VALUE = "[ORDER_AMOUNT]"
        const val STRING_TOPUPS_BANNER_CONTENT = "topUps.banner.content"
        const val STRING_TOPUPS_BANNER_BUTTON = "topUps.banner.button"
        const val STRING_TOPUPS_BANNER_DISMISS_ACCESSIBILITY = "topUps.banner.dismiss.accessibility"

        // Placeholder in the top-up banner text that is replaced by the maximum discount
        const val BANNER_TOP_UP_AMOUNT_KEY = "XX"
    }
}
