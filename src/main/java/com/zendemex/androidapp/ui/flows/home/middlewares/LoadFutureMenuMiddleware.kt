/*
 * Builds the future menu for the week after the current one. It requests that week's selected
 * recipes and delivery date for the intent's subscription and combines the two results into a
 * ShowFutureMenu intent.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.FutureMenu
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.GetSelectedRecipesForWeekUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import io.reactivex.rxjava3.core.Observable

class LoadFutureMenuMiddleware(
    private val getRecipesUseCase: GetSelectedRecipesForWeekUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : BaseMiddleware<FutureMenu.LoadFutureMenu, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<out FutureMenu.LoadFutureMenu> {
        return FutureMenu.LoadFutureMenu::class.java
    }

    override fun processIntent(intent: FutureMenu.LoadFutureMenu, state: HomeState): Observable<HomeIntents> {
        // Both parameter sets use the string form of the next calendar week; zipWith emits only
        // once each source has produced a value, pairing them one to one.
        return getRecipesUseCase.build(
            GetSelectedRecipesForWeekUseCase.Params(
                intent.subscription.id,
                HFCalendar.YearWeek.now().next().toString()
            )
        ).zipWith(
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    intent.subscription.id,
                    HFCalendar.YearWeek.now().next().toString()
                )
            )
        ) { home, date ->
            home to date
        }.map { (homeMenu, deliveryDate) ->
            FutureMenu.ShowFutureMenu(homeMenu, deliveryDate)
        }
    }

    /**
     * Unlike the other middlewares here, a failure does not surface an error: the future menu
     * section is simply hidden.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents {
        return FutureMenu.HideFutureMenu
    }
}
