/*
 * Turns analytics intents from the cook-it screen into tracking calls. Each intent is handled
 * inside a callable that reads the subscription and delivery date ids from the current state,
 * calls one of three tracking helpers and emits CookItIntents.Ignore. getErrorHandler wraps a
 * Throwable in CookItIntents.Error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.recipe.NutritionTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.MenuScrollNavigationTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.WeekId

import io.reactivex.rxjava3.core.Observable

class CookItAnalyticsMiddleware(
    private val myMenuTrackingHelper: MyMenuTrackingHelper,
    private val nutritionTrackingHelper: NutritionTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper
) : BaseMiddleware<CookItIntents.Analytics, CookItIntents, CookItState>() {

    override fun processIntent(intent: CookItIntents.Analytics, state: CookItState): Observable<CookItIntents> {
        // fromCallable defers the tracking call until subscription and emits exactly one value,
        // the Ignore intent.
        return Observable.fromCallable {
            // Built for every intent, though only the three scroll-navigation events read it.
            val weekId = WeekId(state.deliveryDateId, state.subscriptionId)
            when (intent) {
                is CookItIntents.Analytics.TrackCookItClick -> {
                    myMenuTrackingHelper.sendCookItClickEvent(
                        sourceName = "Subscription",
                        subscriptionId = state.subscriptionId,
                        recipeId = intent.recipeId,
                        recipeName = intent.recipeName,
                        deliveryDateId = state.deliveryDateId
                    )
                }
                is CookItIntents.Analytics.TrackNutritionClick -> {
                    nutritionTrackingHelper.sendNutritionClickedEvent(
                        "Subscription",
                        state.deliveryDateId,
                        intent.recipeName,
                        intent.recipeId,
                        state.subscriptionId
                    )
                }
                is CookItIntents.Analytics.TrackShowUndeliveredSectionClick -> {
                    // The selected and current delivery date ids both take state.deliveryDateId.
                    myMenuTrackingHelper.sendSeeUndeliveredMealsEvent(
                        sourceName = "Subscription",
                        subscriptionId = state.subscriptionId,
                        selectedDeliveryDateId = state.deliveryDateId,
                        currentDeliveryDateId = state.deliveryDateId
                    )
                }
                CookItIntents.Analytics.TrackAllMealsShown -> {
                    // isCustomView is fixed to false for both the all-meals and full-menu events
                    // sent from this screen.
                    menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(weekId, isCustomView = false)
                }
                CookItIntents.Analytics.TrackFirstAddonShown -> {
                    menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(weekId)
                }
                CookItIntents.Analytics.TrackFullMenuShown -> {
                    menuScrollNavigationTrackingHelper.sendFullMenuShownEvent(weekId, isCustomView = false)
                }
            }
            // This is the value of the callable, and every branch falls through to it, so each
            // analytics intent yields Ignore.
            CookItIntents.Ignore
        }
    }

    /**
     * Restricts this middleware to intents of the Analytics type, matching its generic bound.
     */
    override fun getFilterType(): Class<out CookItIntents.Analytics> {
        return CookItIntents.Analytics::class.java
    }

    override fun getErrorHandler(throwable: Throwable): CookItIntents.Error {
        return CookItIntents.Error(throwable)
    }
}
