/*
 * Builds the display model for the manage-plan settings screen from a SettingsInfo. It combines
 * subscription flags, product naming, the localized preset name, the delivery window and the
 * voucher text. toModel reads everything off SettingsInfo inside a with block and hands the
 * delivery window and voucher check to two private helpers. A trial or canceled subscription locks
 * editing and hides the cancel button.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.manageplan

import com.zendemex.androidapp.ui.flows.subscription.settings.LocalizePresetHelper
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.model.getFullName
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class SettingsUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val productUtil: ProductUtil,
    private val stringProvider: StringProvider,
    private val localizePresetHelper: LocalizePresetHelper
) {

    fun toModel(settingsInfo: SettingsInfo): SettingsUiModel =
        with(settingsInfo) {
            val productType = subscription.productType
            // This one flag drives showCancelButton, isEditingEnabled and part of
            // disableServingAmount. When productOptions is null, the size check compares null with
            // 1, so that check alone never disables the serving amount.
            val disableUserInteractionToSettings = subscription.isTrialBox || subscription.isCanceled
            val showCancelButton = !disableUserInteractionToSettings
            val boxType = productUtil.getProductName(productType.family.handle)
            val servings = productUtil.getSubscriptionSpecsToDisplay(
                productType.specs,
                productType.family.tags,
                productType.family.handle
            )
            // Serving amount can't be changed when there is only one product option
            val disableServingAmount =
                disableUserInteractionToSettings || productOptions?.products?.size == 1
            val shouldDisplayMenuPreference = subscription.presetIsEnabled
            val shippingAddress = subscription.shippingAddress.toString()
            val menuPreference = localizePresetHelper.localizePreset(preset).name
            // The footer appears only for a non-trial subscription with a non-blank formatted next
            // delivery. A trial box always gets an empty footer.
            val footerText =
                if (!subscription.isTrialBox && nextDeliveryFormatted.isNotBlank()) {
                    stringProvider.getString(
                        "subscriptionSettings.footer",
                        nextDeliveryFormatted
                    )
                } else {
                    ""
                }
            // The voucher text stays empty unless hasVoucher accepts the coupon code.
            val voucher = if (hasVoucher(subscription)) subscription.couponCode else ""
            val deliveryWindow = getDeliveryWindow(this)
            // Arguments are positional, so they must follow SettingsUiModel's constructor order.
            // The last argument, isEditingEnabled, always equals showCancelButton.
            SettingsUiModel(
                boxType,
                servings,
                disableServingAmount,
                shouldDisplayMenuPreference,
                menuPreference,
                shippingAddress,
                footerText,
                voucher,
                deliveryWindow,
                showCancelButton,
                !disableUserInteractionToSettings
            )
        }

    private fun getDeliveryWindow(settingsInfo: SettingsInfo): String =
        when (val deliveryOption = settingsInfo.deliveryOption) {
            // Any option that is not Valid yields an empty window. In the else branch the value is
            // smart cast to Valid, so getFullName can format it with the country's language.
            !is DeliveryOptionInfo.Valid -> ""
            else ->
                deliveryOption.getFullName(
                    configurationRepository.country.language,
                    dateTimeUtils
                )
        }

    /**
     * A coupon only counts when it is non-empty and is not the literal text "null" in any letter
     * case. For example, "NULL" gives no voucher text.
     */
    private fun hasVoucher(subscription: Subscription) =
        subscription.couponCode.isNotEmpty() && !subscription.couponCode.equals(
            "null",
            ignoreCase = true
        )
}
