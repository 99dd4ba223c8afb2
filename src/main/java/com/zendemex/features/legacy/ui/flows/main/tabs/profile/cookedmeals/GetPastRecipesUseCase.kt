/*
 * Builds the list of recipes a customer picked in past menus across their subscriptions. get keeps
 * subscriptions whose first delivery week falls between firstDeliveryWeek and fromWeek plus
 * weekOffset. It loads each kept subscription's past menus through getMenus, drops paused menus
 * and expands the rest into their selected recipes with getSelectedRecipes. The collected list
 * then goes through the favorites use case and GetRatingsByRecipesUseCase, in that order.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.deprecated.PastMenu
import com.zendemex.domain.deprecated.PastMenuRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.getFirstDeliveryAsWeek
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.PopulateRecipeFavoritesUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class GetPastRecipesUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val populateRecipeFavoritesUseCase: PopulateRecipeFavoritesUseCase,
    private val menuRepository: PastMenuRepository,
    private val getRatingsByRecipesUseCase: GetRatingsByRecipesUseCase
) : UseCase<GetPastRecipesUseCase.Params, List<Recipe>> {

    /**
     * fromWeek and weekOffset bound the requested weeks, while firstDeliveryWeek is the earliest
     * first delivery a subscription may have and still be included.
     */
    class Params(
        internal val subscriptions: List<Subscription>,
        internal val firstDeliveryWeek: HFCalendar.YearWeek,
        internal val fromWeek: HFCalendar.YearWeek,
        internal val weekOffset: Int
    )

    /**
     * flatMapSingle and flatMap merge their inner results, so recipes from different subscriptions
     * arrive in completion order, not input order. Each recipe is copied with its menu's weekId,
     * so a recipe cooked in two weeks appears twice.
     */
    override fun get(params: Params): Single<List<Recipe>> =
        Flowable.fromIterable(params.subscriptions)
            .filter { subscription -> subscription.getFirstDeliveryAsWeek(dateTimeUtils) <= params.fromWeek.plusWeeks(params.weekOffset) }
            .filter { subscription -> subscription.getFirstDeliveryAsWeek(dateTimeUtils) >= params.firstDeliveryWeek }
            .flatMapSingle { subscription -> getMenus(params, subscription) }
            .flatMapIterable { menus -> menus }
            .filter { menu -> !menu.isPaused }
            .flatMap { menu -> getSelectedRecipes(menu).map { recipe -> recipe.copy(weekId = menu.weekId) } }
            .toList()
            .flatMap { recipes -> populateRecipeFavoritesUseCase.get(recipes) }
            .flatMap { recipes -> getRatingsByRecipesUseCase.get(GetRatingsByRecipesUseCase.Params(recipes)) }

    /**
     * distinct drops repeated recipe ids only within this one menu, so the same recipe from other
     * weeks is kept.
     */
    private fun getSelectedRecipes(menu: PastMenu) =
        Single.just(menu)
            .flattenAsFlowable { page -> page.courses }
            .filter { courseOption -> courseOption.isSelected }
            .map { it.recipe }
            .distinct { recipe -> recipe.id }

    // When the subscription starts after fromWeek, the requested range is shortened to begin at its first delivery week.
    private fun getMenus(
        params: Params,
        subscription: Subscription
    ) = if (params.fromWeek < subscription.getFirstDeliveryAsWeek(dateTimeUtils)) {
        val differenceBetweenWeeks = HFCalendar.YearWeek.getDifferenceBetweenWeeks(
            params.fromWeek,
            subscription.getFirstDeliveryAsWeek(dateTimeUtils),
            1
        )
        // The plus and minus cancel to fromWeek plus differenceBetweenWeeks, and the week count
        // shrinks by the same amount. For example, weekOffset 4 and a difference of 1 request 3
        // weeks starting at fromWeek plus 1.
        val week = params.fromWeek.plusWeeks(params.weekOffset).minusWeeks(params.weekOffset - differenceBetweenWeeks)
        menuRepository.getPastMenus(
            week.toString(),
            subscription.id,
            params.weekOffset - differenceBetweenWeeks
        )
    } else {
        // A subscription that was already delivering by fromWeek gets the full requested range
        // unchanged.
        menuRepository.getPastMenus(params.fromWeek.toString(), subscription.id, params.weekOffset)
    }
}
