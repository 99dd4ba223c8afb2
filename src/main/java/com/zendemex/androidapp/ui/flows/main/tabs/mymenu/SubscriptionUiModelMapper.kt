/*
 * Turns domain subscriptions into SubscriptionUiModel rows, building localized text through
 * StringProvider and ProductUtil. apply passes each subscription through the private helpers for
 * its name, description, delivery line and reactivate state. The active, cellEnabled and
 * showDeliveryTo arguments apply to the whole list, so one call covers one list, such as the
 * active or the inactive half of a PairOfList. If an active row has no next-delivery data, the
 * mapper logs the problem and shows empty text instead of throwing.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

import timber.log.Timber

internal class SubscriptionUiModelMapper constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val productUtil: ProductUtil,
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun apply(
        item: List<Subscription>,
        active: Boolean = false,
        cellEnabled: Boolean = false,
        showDeliveryTo: Boolean = false
    ): List<SubscriptionUiModel> {
        // isActiveSubscription and isCellEnabled copy the call arguments, while isEnabled comes
        // from each subscription's own isAccessible.
        return item.map {
            SubscriptionUiModel(
                id = it.id,
                boxName = getBoxName(it),
                productDescription = getProductDescription(it.productType),
                deliveryInformation = getDeliveryInformation(it, active, showDeliveryTo),
                reactivateButtonText = stringProvider.getString("reactivation_title"),
                productTypeFamilyHandle = it.productType.family.handle,
                isSeasonal = it.isSeasonal,
                isReactivateButtonEnabled = !isReactivateButtonDisabled(it),
                isActiveSubscription = active,
                isCellEnabled = cellEnabled,
                isEnabled = it.isAccessible
            )
        }
    }

    private fun getBoxName(subscription: Subscription): String {
        val productType = subscription.productType
        // A seasonal subscription is named from its product family handle. Any other subscription
        // uses its preset if one is set, or else the product name for its handle.
        return if (subscription.isSeasonal) getSeasonalName(productType.family.handle) else getProductName(subscription, productType)
    }

    private fun getSeasonalName(seasonalId: String): String {
        return stringProvider.getString("seasonal.benefits.name.$seasonalId")
    }

    private fun getProductName(subscription: Subscription, type: ProductType): String {
        return when {
            subscription.preset.isNotEmpty() -> getMenuPreferenceName(subscription.preset)
            else -> productUtil.getProductName(type.family.handle)
        }
    }

    private fun getMenuPreferenceName(presetId: String): String {
        val preset = stringProvider.getString("subscription-settings.preset.name.$presetId")
        // The preset's localized name is inserted into the preference title text.
        return stringProvider.getString("preference.title", preset)
    }

    private fun getProductDescription(type: ProductType): String {
        return productUtil.getSubscriptionSpecsToDisplay(type.specs, type.family.tags, type.family.handle)
    }

    private fun getDeliveryInformation(subscription: Subscription, isActive: Boolean, showDeliveryTo: Boolean): String {
        return when {
            // An empty nextDelivery selects the past-delivery text; any other value selects the
            // upcoming date.
            subscription.nextDelivery.isEmpty() -> getPastDeliveryInformation(subscription, isActive)
            else -> getNextDeliveryInformation(subscription, showDeliveryTo)
        }
    }

    private fun getPastDeliveryInformation(subscription: Subscription, isActive: Boolean): String {
        // An active subscription is expected to have a next delivery, so this case logs an error
        // and returns empty text. An inactive subscription shows the weekday it was delivered on,
        // in the customer's locale.
        return if (isActive)
            "".also {
                Timber.tag("SubscriptionMapper")
                    .e(IllegalStateException("No next delivery for an active? subscription ${subscription.id}"))
            }
        else stringProvider.getString("subscriptionsList.subscription.delivery.deliveredOn",
            dateTimeUtils.getDayName(subscription.deliveryWeekday, subscription.customer.locale))
    }

    private fun getNextDeliveryInformation(subscription: Subscription, showDeliveryTo: Boolean): String {
        val shortDate = deliveryFormatter.formatDateShort(subscription.nextDelivery)
        val deliveryInformation =
            stringProvider.getString("subscriptionsList.subscription.delivery.upcomingDate", shortDate)
        val deliveryOption = subscription.nextDeliveryOption
        // The recipient is appended only when the caller asks for it and the delivery option has
        // no preference. The result is the upcoming-date text, a space, then the delivery-to text.
        return if (showDeliveryTo && deliveryOption.isNoPreference) {
            val deliveryTo = deliveryOption.deliveryTo
            val deliveryToInformation = stringProvider.getString("subscriptionsList.subscription.deliveryTo", deliveryTo)
            String.format("%s %s", deliveryInformation, deliveryToInformation)
        } else deliveryInformation
    }

    private fun isReactivateButtonDisabled(subscription: Subscription): Boolean {
        // The button is enabled only for a canceled, non-seasonal subscription: an empty
        // canceledAt or the seasonal flag disables it.
        return subscription.canceledAt.isEmpty() || subscription.isSeasonal
    }

    companion object
}
