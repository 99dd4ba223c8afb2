/*
 * Answers a nutrition button click with a ShowNutritionalCard intent. The card data is built from
 * a fixed source-screen label followed by the recipe id and name taken from the click intent.
 * State is not consulted, so the card depends only on the clicked recipe.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnNutritionButtonClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.ShowNutritionalCard
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItNutritionalCardData
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class OpenNutritionalCardMiddleware :
    BaseMviMiddleware<OnNutritionButtonClick, CookItIntents, CookItState>() {

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun processIntent(
        intent: OnNutritionButtonClick,
        state: CookItState
    ): Observable<CookItIntents> =
        Observable.just(
            ShowNutritionalCard(
                CookItNutritionalCardData(
                    NUTRITIONAL_CARD_SOURCE_SCREEN,
                    intent.recipeId,
                    intent.recipeName
                )
            )
        )

    override fun getFilterType(): Class<out OnNutritionButtonClick> =
        OnNutritionButtonClick::class.java

    private companion object {
        /**
         * Passed as the first CookItNutritionalCardData argument for every card opened from this
         * middleware, so changing it changes the source screen reported for all of them.
         */
        private const val NUTRITIONAL_CARD_SOURCE_SCREEN = "Subscription"
    }
}
