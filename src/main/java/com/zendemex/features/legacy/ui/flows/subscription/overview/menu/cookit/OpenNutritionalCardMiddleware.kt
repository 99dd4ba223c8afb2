/*
 * Turns a nutrition-button click into a ShowNutritionalCard intent. The card data is built from a
 * fixed source string and the intent's recipe id and name, and the state is not read.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.ShowNutritionalCard
import io.reactivex.rxjava3.core.Observable

class OpenNutritionalCardMiddleware :
    BaseMviMiddleware<CookItIntents.OnNutritionButtonClick, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.OnNutritionButtonClick::class.java

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    /**
     * The explicit type argument keeps the Observable typed as CookItIntents to match the
     * middleware's output type.
     */
    override fun processIntent(intent: CookItIntents.OnNutritionButtonClick, state: CookItState) =
        Observable.just<CookItIntents>(
            ShowNutritionalCard(
                CookItNutritionalCardData(SOURCE_SUBSCRIPTION, intent.recipeId, intent.recipeName)
            )
        )

    /**
     * Holds the same text as the constant in CookItAnalyticsMiddleware, but it is a separate
     * declaration, so changing one leaves the other as it was.
     */
    private companion object {
        const val SOURCE_SUBSCRIPTION = "Subscription"
    }
}
