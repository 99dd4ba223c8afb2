/*
 * Handles the save-addon-subscription intent by first sending a subscribe action to the meal
 * selector and then emitting checkbox updates for the subscribed addon. The sold-out flag is read
 * from the addon recipes in the current state before the action runs. The default delivery date
 * for the subscription and week is then observed. Each date it emits is mapped, together with the
 * result's quantities, into AddonUpdateCheckbox intents that mark matching recipes as subscribed.
 * Throwables become Error intents through getErrorHandler.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.base.navigation.route.AddonSubscriptionRoute
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

class SaveAddonsSubscriptionMiddleware(
    private val mealSelector: MealSelector,
    private val addonSubscriptionUiModelMapper: Mapper<AddonSubscriptionInfo, AddonSubscriptionUiModel>,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : BaseMviMiddleware<AddonsIntents.SaveAddonsSubscription, AddonsIntents, AddonsState>() {

    /**
     * Names SaveAddonsSubscription as the intent class this middleware handles.
     */
    override fun getFilterType(): Class<out AddonsIntents.SaveAddonsSubscription> =
        AddonsIntents.SaveAddonsSubscription::class.java

    override fun processIntent(
        intent: AddonsIntents.SaveAddonsSubscription,
        state: AddonsState
    ): Observable<AddonsIntents> {
        val result = intent.result
        val mealAction = MealSelector.Action.SubscribeToAddon(
            result.recipeId,
            result.weekId,
            result.subscriptionId,
            result.preSelectedQuantity,
            result.quantity
        )
        // Only AddonRecipe items take part in the lookup and the updates; other item kinds in the
        // state are skipped.
        val addons = state.items.filterIsInstance<AddonUiModel.AddonRecipe>()
        // This runs before perform, so an unknown recipe id throws here and the subscribe action
        // is never sent.
        val isAddonSoldOut = isAddonSoldOut(result, addons)
        // This runs as soon as processIntent is called, not when the returned Observable is
        // subscribed.
        mealSelector.perform(mealAction)

        // Each delivery date emitted yields a fresh batch of update intents, using
        // defaultDeliveryDate as the subscription date.
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                intent.result.subscriptionId,
                intent.result.weekId
            )
        )
            .flatMap { deliveryDate ->
                Observable.fromIterable(
                    updateSubscriptionCheckBoxStateIntent(
                        addons,
                        AddonInfo(
                            quantity = result.quantity,
                            preselectedQuantity = result.preSelectedQuantity,
                            recipeId = result.recipeId,
                            addonSubscriptionDate = deliveryDate.defaultDeliveryDate,
                            isSoldOut = isAddonSoldOut
                        )
                    )
                )
            }
    }

    /**
     * Returns the sold-out flag of the first recipe whose id matches, or throws
     * IllegalArgumentException when none does.
     */
    private fun isAddonSoldOut(
        result: AddonSubscriptionRoute.Result.AddonsSubscriptionResult,
        addons: List<AddonUiModel.AddonRecipe>
    ): Boolean =
        addons.firstOrNull { addonRecipe -> addonRecipe.recipeId == result.recipeId }?.let {
            return@let it.isSoldOut
        } ?: throw IllegalArgumentException("Subscribed Addon is not in the current addon list")

    /**
     * One intent is produced per matching recipe: with ids A, B, A and recipeId A, two updates are
     * emitted, and with no match the list is empty, so nothing is emitted.
     */
    internal fun updateSubscriptionCheckBoxStateIntent(
        addons: List<AddonUiModel.AddonRecipe>,
        addonInfo: AddonInfo
    ): List<AddonsIntents> =
        addons
            .mapNotNull { item: AddonUiModel.AddonRecipe ->
                if (addonInfo.recipeId == item.recipeId) {
                    item.copy(addonSubscriptionInfoUiModel = getAddonSubscriptionUiModel(
                        AddonSubscriptionInfo(
                            quantity = addonInfo.quantity,
                            preSelectedQuantity = addonInfo.preselectedQuantity,
                            isSubscribed = true,
                            subscriptionDate = addonInfo.addonSubscriptionDate,
                            isSoldOut = addonInfo.isSoldOut
                        )
                    ))
                } else {
                    null
                }
            }
            .map { addonUiModel -> AddonsIntents.AddonUpdateCheckbox(addonUiModel) }

    /**
     * Wraps any throwable in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    private fun getAddonSubscriptionUiModel(addonSubscriptionInfo: AddonSubscriptionInfo): AddonSubscriptionUiModel =
        addonSubscriptionUiModelMapper.apply(addonSubscriptionInfo)

    /**
     * Collects the values the update step needs, joined from the route result, the state lookup
     * and the delivery date.
     */
    internal data class AddonInfo(
        val quantity: Int,
        val preselectedQuantity: Int,
        val recipeId: String,
        val addonSubscriptionDate: String,
        val isSoldOut: Boolean
    )
}
