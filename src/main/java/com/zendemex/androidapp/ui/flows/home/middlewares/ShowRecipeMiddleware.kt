/*
 * Handles a recipe click by loading the subscription for the id held in the home state and
 * choosing the screen from it. An addon subscription opens the recipe detail with only the recipe
 * id. Any other subscription opens the recipe preview with the recipe id, the loaded
 * subscription's id and the week id from the click.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase.Params
import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Error
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.OnRecipeClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.OpenRecipeDetail
import com.zendemex.androidapp.ui.flows.home.HomeRecipePreviewData
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.util.isAddon
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class ShowRecipeMiddleware(
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : BaseMiddleware<OnRecipeClick, HomeIntents, HomeState>() {
    override fun getFilterType() = OnRecipeClick::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = Error(throwable)

    override fun processIntent(intent: OnRecipeClick, state: HomeState): Observable<HomeIntents> {
        // The preview uses the id of the loaded subscription, not state.subscriptionId directly;
        // the click intent supplies only the recipe and week ids.
        return getSubscriptionUseCase.build(Params(state.subscriptionId, false))
            .toObservable()
            .map { openRecipe(it.isAddon, it.id, intent.recipeId, intent.weekId) }
    }

    private fun openRecipe(isAddon: Boolean, subscriptionId: String, recipeId: String, weekId: String): HomeIntents = when {
        isAddon -> OpenRecipeDetail(recipeId)
        else -> HomeIntents.Internal.OpenRecipePreview(HomeRecipePreviewData(recipeId, subscriptionId, weekId))
    }
}
