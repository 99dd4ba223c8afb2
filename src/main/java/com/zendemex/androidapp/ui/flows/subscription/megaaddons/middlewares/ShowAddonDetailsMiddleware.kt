/*
 * Opens the recipe preview for the addon a user selected. processIntent asks
 * GetRecipePreviewActionButtonInfoUseCase for the preview's action-button info for this
 * subscription, week and recipe. It then emits one OpenRecipePreview intent whose
 * AddonPreviewParams combine that info, as the footer type, with the recipe id from the intent and
 * the week and subscription id from state.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.GetRecipePreviewActionButtonInfoUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ShowAddonDetailsMiddleware(
    private val getRecipePreviewActionButtonInfoUseCase: GetRecipePreviewActionButtonInfoUseCase
) : BaseMviMiddleware<AddonsIntents.ShowAddonDetails, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents =
        AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.ShowAddonDetails,
        state: AddonsState
    ): Observable<AddonsIntents> {
        return getRecipePreviewActionButtonInfoUseCase
            .get(
                GetRecipePreviewActionButtonInfoUseCase.Params(
                    subscriptionId = state.subscriptionId,
                    weekId = state.week,
                    recipeId = intent.addonRecipe.recipeId
                )
            ).flatMapObservable { info ->
                with(state) {
                    Observable.just(
                        AddonsIntents.OpenRecipePreview(
                            AddonPreviewParams(
                                deliveryDateId = week,
                                recipeId = intent.addonRecipe.recipeId,
                                subscriptionId = subscriptionId,
                                recipePreviewFooterType = info
                            )
                        )
                    )
                }
            }
    }

    override fun getFilterType(): Class<out AddonsIntents.ShowAddonDetails> =
        AddonsIntents.ShowAddonDetails::class.java
}
