/*
 * On return from a recipe preview, compares the quantity chosen there with the quantity stored on
 * the addon at the intent's position and emits one intent to reconcile them: a decrease, an
 * increase, or Ignored when they match or no recipe is found.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class BackFromRecipePreviewMiddleware :
    BaseMiddleware<AddonsIntents.OnBackFromRecipePreview, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<AddonsIntents.OnBackFromRecipePreview> {
        return AddonsIntents.OnBackFromRecipePreview::class.java
    }

    override fun processIntent(
        intent: AddonsIntents.OnBackFromRecipePreview,
        state: AddonsState
    ): Observable<AddonsIntents> {
        val recipeModel = with(intent) {
            // A position holding something other than an AddonRecipe gives null here and ends as
            // Ignored; an out-of-range position throws from the list lookup.
            val model = state.items[position] as? AddonUiModel.AddonRecipe
            val recipeQuantity = model?.selectedQuantity

            when {
                recipeQuantity == null -> Observable.just(AddonsIntents.Ignored)
                // The intents carry the change rather than the target: stored 3 and preview 1
                // gives DecreaseQuantity by 2, stored 1 and preview 4 gives IncreaseQuantity by 3.
                recipeQuantity > quantity -> Observable.just(AddonsIntents.DecreaseQuantity(model, recipeQuantity - quantity))
                recipeQuantity < quantity -> Observable.just(AddonsIntents.IncreaseQuantity(model, isNewlyAdded = false, delta = quantity - recipeQuantity))
                else -> Observable.just(AddonsIntents.Ignored)
            }
        }

        return recipeModel
    }

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)
}
