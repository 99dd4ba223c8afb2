/*
 * Applies a quantity change to the matching addon recipe in the list. Each changed item gets new
 * footers and subscription data from the model provider. The country comes from configuration and
 * feeds the footer builders. The resulting state also requests a footer animation and a top
 * snackbar.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonModelProvider
import com.zendemex.base.presentation.mvi.Reducer

class AddonQuantityUpdateReducer(
    private val addonModelProvider: AddonModelProvider,
    private val configurationRepository: ConfigurationRepository
) : Reducer<AddonsState, AddonsIntents.AddonQuantityChanged> {

    /**
     * Read on first use, then cached for the lifetime of this reducer instance.
     */
    private val country: Country by lazy {
        configurationRepository.country
    }

    override fun invoke(old: AddonsState, intent: AddonsIntents.AddonQuantityChanged): AddonsState {
        // Both UI flags are set on every quantity change, whatever the new quantity is.
        return old.copy(
            items = getUpdatedItems(old, intent),
            shouldAnimateFooter = true,
            shouldDisplayTopSnackBar = true
        )
    }

    /**
     * Only recipes whose recipeId matches are rebuilt; every other item keeps its existing
     * instance. If several recipes share that id, all of them are updated.
     */
    private fun getUpdatedItems(old: AddonsState, intent: AddonsIntents.AddonQuantityChanged) = old.items.map { addonUiModel ->
        when {
            addonUiModel is AddonUiModel.AddonRecipe && addonUiModel.recipeId == intent.addon.recipeId -> {
                updateItem(
                    addonUiModel,
                    intent
                )
            }
            else -> addonUiModel
        }
    }

    /**
     * The border and the selected flag both follow quantity > 0, so a change to 0 clears both. The
     * footers are always built with NO_LIMIT_FOUND and not with a validated limit type. The
     * quantity footer also receives the item's previous footer.
     */
    private fun updateItem(
        addonUiModel: AddonUiModel.AddonRecipe,
        intent: AddonsIntents.AddonQuantityChanged
    ) = addonUiModel.copy(
        shouldDisplayBorder = intent.addon.selectedQuantity > 0,
        selectedQuantity = intent.addon.selectedQuantity,
        addMealFooterUiModel = addonModelProvider
            .getUpdatedAddMealFooter(
                intent.addon,
                AddonQuantityLimitType.NO_LIMIT_FOUND,
                country,
                true
            ),
        quantityFooterUiModel = addonModelProvider
            .getUpdatedQuantityFooter(
                intent.addon,
                addonUiModel.quantityFooterUiModel,
                AddonQuantityLimitType.NO_LIMIT_FOUND,
                country
            ),
        isSelected = intent.addon.selectedQuantity > 0,
        addOnsSubscriptionUiModel = addonModelProvider.getAddonSubscriptionUiModel(intent.addon, intent.deliveryDate),
        preselectedQuantity = (intent.addon.preselectedQuantity)
    )
}
