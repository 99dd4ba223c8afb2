/*
 * Builds the drawer's localised texts for one subscription action from string keys, choosing the
 * key set by the action type. The caller supplies the subscribed date, the formatted total price
 * and the chosen quantity, and only the branches whose strings take format arguments use them. The
 * drawer mapper in this package calls it and copies the texts into its drawer model.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.mapper

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionTypeUiModel
import com.zendemex.localisation.StringProvider

/**
 * Stateless apart from the injected string provider, so one instance can serve any number of
 * drawers.
 */
class AddonsSubscriptionDrawerTypeUiModelMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * Each branch builds a different model subtype, and all three share the same subtotal title
     * key. The arguments are positional format values: subscribed date 12 March and price 4.99
     * give a Subscribed subtitle of the date and terms of the price. For QuantityChange, the terms
     * take the price first and then the date. The when has no else branch, so a new type value
     * will not compile until it gets its own branch here.
     */
    internal fun toUiModel(
        type: AddonsSubscriptionType,
        subscribedDate: String,
        totalPrice: String,
        quantity: Int,
    ): AddonsSubscriptionTypeUiModel {
        return when (type) {
            // Only this branch leaves the secondary button text unset, so its value is whatever
            // the Subscribed model supplies itself.
            AddonsSubscriptionType.Subscribed -> {
                AddonsSubscriptionTypeUiModel.Subscribed(
                    buttonText = stringProvider.getString("addonSubscription.subscribe.drawer.button.text"),
                    title = stringProvider.getString("addonSubscription.subscribe.drawer.title.text"),
                    subtitle = stringProvider.getString("addonSubscription.subscribe.drawer.subtitle.text", subscribedDate),
                    terms = stringProvider.getString("addonSubscription.subscribe.drawer.term.text", totalPrice),
                    totalTile = stringProvider.getString("addonSubscription.subtotal"),
                )
            }

            // Both button labels are formatted with the quantity, so a quantity of 3 reaches both
            // strings.
            AddonsSubscriptionType.QuantityChange -> {
                AddonsSubscriptionTypeUiModel.ChangeQuantity(
                    buttonText = stringProvider.getString("addonSubscription.changeQuantity.drawer.button.text", quantity),
                    secondaryButtonText = stringProvider.getString("addonSubscription.changeQuantity.drawer.secondaryButton.text", quantity),
                    title = stringProvider.getString("addonSubscription.changeQuantity.drawer.title.text"),
                    subtitle = stringProvider.getString("addonSubscription.changeQuantity.drawer.subtitle.text"),
                    terms = stringProvider.getString("addonSubscription.changeQuantity.drawer.term.text", totalPrice, subscribedDate),
                    totalTile = stringProvider.getString("addonSubscription.subtotal"),
                )
            }

            // No argument is used here, so the date, price and quantity passed in have no effect
            // on the unsubscribe texts.
            AddonsSubscriptionType.UnSubscribe -> {
                AddonsSubscriptionTypeUiModel.UnSubscribe(
                    buttonText = stringProvider.getString("addonSubscription.skip.drawer.button.text"),
                    secondaryButtonText = stringProvider.getString("addonSubscription.skip.drawer.secondaryButton.text"),
                    title = stringProvider.getString("addonSubscription.skip.drawer.title.text"),
                    subtitle = stringProvider.getString("addonSubscription.skip.drawer.subtitle.text"),
                    terms = stringProvider.getString("addonSubscription.skip.drawer.term.text"),
                    totalTile = stringProvider.getString("addonSubscription.subtotal"),
                )
            }
        }
    }

    companion object
}
