package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.domain.HomeMenu
import com.zendemex.androidapp.ui.flows.home.usecase.GetHomeDeliveryStatusForWeekUseCase
import com.zendemex.androidapp.ui.flows.home.usecase.GetSelectedRecipesForWeekUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware that handles the loading of recipes and delivery status for a specific weekId.
 *
 * @param getRecipes Use case for fetching recipes for a weekId.
 * @param deliveryStatusForWeekUseCase Use case for fetching the delivery status for a weekId.
 */
class LoadRecipesMiddleware(
    private val getRecipes: GetSelectedRecipesForWeekUseCase,
    private val deliveryStatusForWeekUseCase: GetHomeDeliveryStatusForWeekUseCase
) : BaseMiddleware<HomeIntents.Internal.LoadMenu, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.Internal.LoadMenu> =
        HomeIntents.Internal.LoadMenu::class.java

    /**
     * Processes the intent to load a menu (recipes) for a specific weekId and handles the result.
     *
     * @param intent The LoadMenu action containing the weekId for fetching recipes.
     * @param state The current state of the HomeState.
     * @return An Observable containing the processed HomeIntents.
     */
    override fun processIntent(
        intent: HomeIntents.Internal.LoadMenu,
        state: HomeState
    ): Observable<HomeIntents> {
        // combineLatest emits only after both sources have emitted, and then emits again whenever
        // either one changes, each time reusing the latest value of the other.
        return Observable.combineLatest(
            deliveryStatusForWeekUseCase
                .build(
                    GetHomeDeliveryStatusForWeekUseCase.Params(
                        subscriptionId = state.subscriptionId,
                        week = intent.weekId
                    )
                )
                .toObservable(),
            getRecipes.build(
                GetSelectedRecipesForWeekUseCase.Params(state.subscriptionId, intent.weekId)
            ).filter { menu -> menu != HomeMenu.empty },
            { deliveryStatus, homeMenu ->
                HomeIntents.Internal.ShowMenu(
                    weekIndex = intent.weekIndex,
                    homeMenu = homeMenu,
                    deliveryStatus = deliveryStatus
                )
            }
        )
    }

    /**
     * Handles any errors that occur during the intent processing.
     *
     * @param throwable The error that occurred.
     * @return The Error intent wrapping the throwable.
     */
    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)
}
