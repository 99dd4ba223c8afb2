/*
 * Turns domain subscriptions into SubscriptionUiModel rows, resolving every display text through
 * the string provider, product utility, date utilities and delivery formatter. apply maps each
 * subscription on its own, choosing the box name by seasonal flag and preset, and the delivery
 * line by whether a next delivery is set. The flags passed to apply are copied unchanged onto
 * every row, so all rows from one call share the same active, cell-enabled and time settings.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.utils.ProductUtil
import java.util.Locale

class SubscriptionUiModelMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val productUtil: ProductUtil,
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {

    /**
     * Output keeps the input order and size, and an empty list yields an empty list; the
     * reactivate text is looked up for every item, even when its button will be hidden.
     */
    fun apply(
        items: List<Subscription>,
        isActiveSubscription: Boolean,
        isCellEnabled: Boolean,
        showTime: Boolean
    ): List<SubscriptionUiModel> = items.map { subscriptionModel ->
        SubscriptionUiModel(
            subscriptionModel.id,
            getBoxName(subscriptionModel),
            getProductDescription(subscriptionModel.productType),
            getDeliveryInformation(subscriptionModel, showTime),
            stringProvider.getString("reactivation_title"),
            subscriptionModel.productType.family.handle,
            subscriptionModel.isSeasonal,
            !isReactivateButtonDisabled(subscriptionModel),
            isActiveSubscription,
            isCellEnabled,
            subscriptionModel.isAccessible
        )
    }

    private fun getBoxName(subscription: Subscription): String {
        val productType = subscription.productType
        // Seasonal subscriptions are named by their family handle alone, and any preset is ignored
        // for them.
        return if (subscription.isSeasonal) {
            getSeasonalName(productType.family.handle)
        } else {
            getProductName(subscription, productType)
        }
    }

    private fun getSeasonalName(handle: String): String {
        return stringProvider.getString(
            key = "seasonal.benefits.name.$handle"
        )
    }

    private fun getProductName(subscription: Subscription, productType: ProductType): String {
        // A non-empty preset takes precedence over the product family name, e.g. preset "x" gives
        // the preference title built from the name found under
        // subscription-settings.preset.name.x.
        return if (subscription.preset.isNotEmpty()) {
            getMenuPreferenceName(subscription.preset)
        } else {
            productUtil.getProductName(productType.family.handle)
        }
    }

    private fun getMenuPreferenceName(preset: String): String {
        val presetName = stringProvider.getString(
            key = "subscription-settings.preset.name.$preset"
        )

        // The resolved preset name is passed as the format argument of the preference title
        // string.
        return stringProvider.getString(
            key = "preference.title",
            presetName
        )
    }

    private fun getProductDescription(productType: ProductType): String =
        productUtil.getSubscriptionSpecsToDisplay(productType.specs)

    private fun getDeliveryInformation(subscriptionModel: Subscription, showTime: Boolean): String =
        if (subscriptionModel.nextDelivery.isEmpty()) {
            getPastDeliveryInformation(subscriptionModel)
        } else {
            getNextDeliveryInformation(subscriptionModel, showTime)
        }

    private fun getPastDeliveryInformation(subscriptionModel: Subscription): String {
        val day = dateTimeUtils.getDayName(
            subscriptionModel.deliveryWeekday,
            subscriptionModel.customer.locale
        )
        return stringProvider.getString(
            key = "subscriptionsList.subscription.delivery.deliveredOn",
            day
        )
    }

    private fun getNextDeliveryInformation(subscriptionModel: Subscription, showTime: Boolean): String {
        val nextDeliveryDate = deliveryFormatter.formatDateShort(subscriptionModel.nextDelivery)
        val deliveryInformation = stringProvider.getString(
            key = "subscriptionsList.subscription.delivery.upcomingDate",
            nextDeliveryDate
        )
        val deliveryOption = subscriptionModel.nextDeliveryOption
        // The delivery-to text is appended only when showTime is true and the option reports no
        // preference; in every other case just the date line is returned.
        return if (showTime && deliveryOption.isNoPreference()) {
            // With a null locale the formatter applies no localisation, and the two parts are
            // simply joined by one space.
            String.format(
                null as Locale?,
                "%s %s",
                deliveryInformation,
                stringProvider.getString(
                    key = "subscriptionsList.subscription.deliveryTo",
                    deliveryOption.deliveryTo
                )
            )
        } else {
            deliveryInformation
        }
    }

    /**
     * Reactivation is offered only for non-seasonal subscriptions with a non-empty canceledAt,
     * e.g. canceled and non-seasonal gives enabled, while seasonal or never canceled gives
     * disabled.
     */
    private fun isReactivateButtonDisabled(subscriptionModel: Subscription) =
        subscriptionModel.canceledAt.isEmpty() || subscriptionModel.isSeasonal

    companion object
}
