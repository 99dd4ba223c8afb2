/*
 * Turns each analytics intent of the rate screen into one tracking call and then emits
 * RateIntents.Ignore. Rating and favourite events take recipe data from the intent, while the
 * scroll and comment events take the week from RateState. The work runs inside
 * Observable.fromCallable, so nothing is sent until the returned stream is subscribed, and a
 * throwing helper surfaces as an error on that stream rather than at call time.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeFavoriteTrackingHelper
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware that triggers all analytics
 */
class RateAnalyticsMiddleware(
    private val recipeRatingTrackingHelper: RecipeRatingTrackingHelper,
    private val recipeFavoriteTrackingHelper: RecipeFavoriteTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper
) : BaseMviMiddleware<RateIntents.Analytics, RateIntents, RateState>() {


    override fun processIntent(intent: RateIntents.Analytics, state: RateState): Observable<RateIntents> {
        // fromCallable defers the tracking call until subscription and emits exactly one value,
        // the Ignore returned at the end of the block.
        return Observable.fromCallable {
            // Built for every intent, but only the three scroll branches read it; the rating and
            // comment events pass the plain deliveryDateId instead.
            val id = WeekId(
                id = state.deliveryDateId,
                subscriptionId = state.subscriptionId
            )

            when (intent) {
                is RateIntents.Analytics.TrackRateRecipe -> {
                    // The screen name is fixed to MY_DELIVERIES, the week is state's
                    // deliveryDateId rather than the WeekId built above, and the rating is the
                    // intent's new value.
                    recipeRatingTrackingHelper.sendRateRecipeEvent(
                        screenName = RecipeRatingTrackingHelper.ScreenName.MY_DELIVERIES.value,
                        recipeId = intent.recipeId,
                        weekId = state.deliveryDateId,
                        rating = intent.newRating
                    )
                }

                is RateIntents.Analytics.TrackFavoriteRecipe -> {
                    // Favourite and unfavourite use the same helper call and differ only in the
                    // click type: ADD here and REMOVE below.
                    recipeFavoriteTrackingHelper.sendFavoriteClickEvent(
                        recipeId = intent.recipeId,
                        recipeName = intent.recipeName,
                        favoriteClickType = RecipeFavoriteTrackingHelper.FavoriteClickType.ADD
                    )
                }

                is RateIntents.Analytics.TrackUnfavoriteRecipe -> {
                    recipeFavoriteTrackingHelper.sendFavoriteClickEvent(
                        recipeId = intent.recipeId,
                        recipeName = intent.recipeName,
                        favoriteClickType = RecipeFavoriteTrackingHelper.FavoriteClickType.REMOVE
                    )
                }

                // The scroll events always pass isDeliveryEditable = false, and the week comes
                // from state rather than from the intent.
                RateIntents.Analytics.TrackAllMealsShown -> menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(
                    weekId = id,
                    isDeliveryEditable = false
                )

                // Unlike the other two scroll events, this one takes no isDeliveryEditable flag.
                RateIntents.Analytics.TrackFirstAddonShown -> menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(
                    weekId = id
                )

                RateIntents.Analytics.TrackFullMenuShown -> menuScrollNavigationTrackingHelper.sendFullMenuShownEvent(
                    weekId = id,
                    isDeliveryEditable = false
                )

                // UpdateCommentMiddleware emits this intent only when social recipe review is
                // enabled, so this event is sent only on that path.
                RateIntents.Analytics.TrackCommentClick -> recipeRatingTrackingHelper.sendCommentClickedEvent(
                    deliveryDateId = state.deliveryDateId
                )
            }

            // Every branch ends here, so each analytics intent yields exactly one Ignore.
            RateIntents.Ignore
        }
    }

    override fun getErrorHandler(throwable: Throwable) = RateIntents.Error(throwable)

    /**
     * Matches the Analytics type parameter, which is the parent type of every intent handled in
     * the when above.
     */
    override fun getFilterType() = RateIntents.Analytics::class.java
}
