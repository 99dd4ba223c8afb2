/*
 * Builds the subscribe drawer's UI model from an AddonsSubscriptionInfo. It prices a single item
 * through AddonSurchargeUiModelMapper, then fills the title, message, subtotal label, terms and
 * button label from localised strings, with the subscription date inserted into the message. The
 * item row carries the recipe name and image, the displayed quantity and two deactivated stepper
 * buttons. The drawer's enabled flag comes straight from isInteractionsEnabled.
 */
package com.zendemex.features.food.addonssubscription.domain.mapper

import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionInfo
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonItemUiModel
import com.zendemex.features.food.addonssubscription.subscribe.model.SubscribeDrawerUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class SubscribeDrawerUiModelMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: AddonSurchargeUiModelMapper,
) : Mapper<AddonsSubscriptionInfo, SubscribeDrawerUiModel> {
    override fun apply(input: AddonsSubscriptionInfo): SubscribeDrawerUiModel {
        // The quantity is fixed at 1 whatever was chosen. groupType comes from the addon's type
        // rather than its group name, and a null priceCatalog falls back to
        // AddOnPriceCatalog.EMPTY.
        val surcharge = surchargeMapper.apply(
            AddonSurchargeInfo(
                groupType = input.addon.type,
                quantityChosen = 1,
                defaultQuantity = input.addon.defaultQuantity,
                quantityOptions = input.addon.quantityOptions,
                priceCatalog = input.addon.priceCatalog ?: AddOnPriceCatalog.EMPTY,
                country = input.country,
            ),
        )
        // A chosen quantity of 0 is shown as 1. Any other value, for example 3, is shown as it is.
        val quantity = input.addon.quantityChosen.takeIf { it != 0 } ?: 1
        // Both the total and the term text use the price from the single-item surcharge, not the
        // chosen quantity.
        return SubscribeDrawerUiModel(
            title = stringProvider.getString("addonSubscription.subscribe.drawer.title.text"),
            message = stringProvider.getString(
                "addonSubscription.subscribe.drawer.subtitle.text",
                input.subscriptionDate,
            ),
            subscriptionDate = input.subscriptionDate,
            item = AddonItemUiModel(
                input.addon.recipe.name,
                input.addon.recipe.image,
                quantity,
                1,
                ButtonState.Deactivated,
                surcharge,
                null,
                ButtonState.Deactivated,
                null,
            ),
            subTotalValue = surcharge.price,
            subTotal = stringProvider.getString("addonSubscription.subtotal"),
            terms = stringProvider.getString(
                "addonSubscription.subscribe.drawer.term.text",
                surcharge.price,
            ),
            actionLabel = stringProvider.getString("addonSubscription.subscribe.drawer.button.text"),
            isEnabled = input.isInteractionsEnabled,
        )
    }
}
