/*
 * For a LoadMenu intent, builds two streams keyed by the state's subscription id and the intent's
 * week id. One gives the delivery status, and the other gives the selected recipes with
 * HomeMenu.Empty dropped. combineLatest pairs the newest value of each into ShowMenu, so nothing
 * is shown until both have emitted, and each later emission from either stream produces a new
 * ShowMenu. A LoadHomeMarketDeals intent is merged alongside, and any error in the merged stream
 * becomes a single final intent.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryStatusForWeekUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.GetSelectedRecipesForWeekUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.HideWeek
import com.zendemex.features.legacy.features.home.ui.models.LoadHomeMarketDeals
import com.zendemex.features.legacy.features.home.ui.models.LoadMenu
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.ShowMenu
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class LoadRecipesMiddleware(
    private val getRecipes: GetSelectedRecipesForWeekUseCase,
    private val deliveryStatusForWeekUseCase: GetHomeDeliveryStatusForWeekUseCase
) : BaseMviMiddleware<LoadMenu, HomeIntents, HomeState>() {

    override fun processIntent(intent: LoadMenu, state: HomeState): Observable<HomeIntents> {
        val deliveryStatus = deliveryStatusForWeekUseCase.observe(
            GetHomeDeliveryStatusForWeekUseCase.Params(
                subscriptionId = state.subscriptionId,
                deliveryDateId = intent.weekId
            )
        )

        val getAllRecipes = getRecipes.observe(
            GetSelectedRecipesForWeekUseCase.Params(
                subscriptionId = state.subscriptionId,
                weekId = intent.weekId
            )
        ).filter { it != HomeMenu.Empty }

        return Observable.merge<HomeIntents>(
            Observable.combineLatest(
                deliveryStatus,
                getAllRecipes,
                BiFunction { deliveryStatus: DeliveryStatus, recipes: HomeMenu ->
                    ShowMenu(intent.weekIndex, recipes, deliveryStatus)
                }
            ),
            Observable.just(LoadHomeMarketDeals(intent.weekIndex, WeekId(intent.weekId, state.subscriptionId)))
        )
            .onErrorReturn {
                if (it is MenuNotFoundError) HideWeek(intent.weekIndex)
                else HomeIntents.Error(it)
            }
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error {
        return HomeIntents.Error(throwable)
    }

    override fun getFilterType(): Class<LoadMenu> {
        return LoadMenu::class.java
    }
}
