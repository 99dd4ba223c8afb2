/*
 * Turns each analytics intent of the rate screen into one tracking call and then emits
 * RateIntents.Ignore, so analytics intents do not add any new intent to the flow. processIntent
 * reads the delivery date and subscription ids from the current RateState. It passes them, or a
 * WeekId built from them, to one of two tracking helpers, chosen by the intent's subtype. The work
 * sits inside Observable.fromCallable, so it runs only when the returned stream is subscribed.
 * getFilterType names RateIntents.Analytics as the class this middleware handles, and
 * getErrorHandler wraps a throwable as RateIntents.Error for the base class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.MenuScrollNavigationTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.WeekId
import io.reactivex.rxjava3.core.Observable

class RateAnalyticsMiddleware(
    private val customerFeedbackTrackingHelper: CustomerFeedbackTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper
) : BaseMiddleware<RateIntents.Analytics, RateIntents, RateState>() {

    override fun getFilterType(): Class<out RateIntents.Analytics> = RateIntents.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable): RateIntents.Error =
        RateIntents.Error(throwable)

    override fun processIntent(
        intent: RateIntents.Analytics,
        state: RateState
    ): Observable<RateIntents> =
        Observable.fromCallable {
            // The WeekId is built for every intent, even for the rate and favorite branches, which
            // do not use it.
            val weekId = WeekId(
                state.deliveryDateId,
                state.subscriptionId
            )
            when (intent) {
                is RateIntents.Analytics.TrackRateRecipe -> {
                    with(intent) {
                        // A null label handle is sent as an empty string, and the source is always
                        // the fixed "Subscription" string; the ids come from state, not from the
                        // intent.
                        customerFeedbackTrackingHelper.sendRateRecipeEvent(
                            "Subscription",
                            recipeName,
                            recipeId,
                            labelHandle.orEmpty(),
                            newRating,
                            state.deliveryDateId,
                            state.subscriptionId
                        )
                    }
                }
                is RateIntents.Analytics.TrackAllMealsShown -> {
                    menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(weekId, false)
                }
                is RateIntents.Analytics.TrackFirstAddonShown -> {
                    menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(weekId)
                }
                is RateIntents.Analytics.TrackFullMenuShown -> {
                    menuScrollNavigationTrackingHelper.sendFullMenuShownEvent(weekId, false)
                }
                is RateIntents.Analytics.TrackFavoriteRecipe -> {
                    // Favorite and unfavorite use the same call and differ only in the ADD or
                    // REMOVE click type.
                    customerFeedbackTrackingHelper.sendFavoriteClickEvent(
                        intent.recipeName,
                        CustomerFeedbackTrackingHelper.FavoriteClickType.ADD
                    )
                }
                is RateIntents.Analytics.TrackUnfavoriteRecipe -> {
                    customerFeedbackTrackingHelper.sendFavoriteClickEvent(
                        intent.recipeName,
                        CustomerFeedbackTrackingHelper.FavoriteClickType.REMOVE
                    )
                }
                else -> Unit
            }
            // Every branch, including the else branch, ends here, so the stream emits exactly one
            // Ignore for each analytics intent.
            RateIntents.Ignore
        }
}
