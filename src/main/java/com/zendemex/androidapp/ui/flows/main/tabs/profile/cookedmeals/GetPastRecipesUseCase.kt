/*
 * Builds the list of recipes a customer picked in past menus, then adds favorite status and
 * ratings to it. build keeps the subscriptions whose first delivery falls inside the requested
 * week window, and getMenus fetches each one's past menus for that window. Paused menus are
 * dropped, and getSelectedRecipes pulls the selected recipes from each remaining menu. Each recipe
 * is stamped with its menu's weekId. The combined list then goes through the favorites use case
 * first and the ratings use case second.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.repository.model.PastCourse
import com.zendemex.domain.menu.repository.model.PastMenu
import com.zendemex.domain.recipe.GetFavoritesByRecipesUseCase
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.utils.getFirstDeliveryAsWeek
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Returns list of [Recipe] from the recipes that user has already cooked
 */
class GetPastRecipesUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getFavoritesByRecipesUseCase: GetFavoritesByRecipesUseCase,
    private val menuRepository: MenuRepository,
    private val getRatingsByRecipesUseCase: GetRatingsByRecipesUseCase,
) {

    fun build(params: Params): Single<List<Recipe>> {
        // A subscription is kept only if its first delivery is no later than fromWeek plus
        // weekOffset and no earlier than firstDeliveryWeek. With no subscriptions, the result is
        // an empty list.
        return Flowable.fromIterable(params.subscriptions)
            .filter { it.getFirstDeliveryAsWeek(dateTimeUtils) <= params.fromWeek.plusWeeks(params.weekOffset) }
            .filter { it.getFirstDeliveryAsWeek(dateTimeUtils) >= params.firstDeliveryWeek }
            .flatMapSingle { getMenus(params, it) }
            .flatMapIterable { it }
            .filter { !it.isPaused }
            .flatMap { getSelectedRecipes(it).map { recipe -> recipe.copy(weekId = it.weekId) } }
            .toList()
            .flatMap { getFavoritesByRecipesUseCase.build(GetFavoritesByRecipesUseCase.Params(it)) }
            .flatMap { getRatingsByRecipesUseCase.build(GetRatingsByRecipesUseCase.Params(it)) }
    }

    /**
     * Duplicates are removed by id only within one menu, so a recipe cooked in two weeks appears
     * twice, once per weekId.
     */
    private fun getSelectedRecipes(menu: PastMenu): Flowable<Recipe> {
        return Single.just(menu)
            .flattenAsFlowable { it.courses }
            .filter { it.isSelected }
            .map { it.recipe }
            .distinct { it.id }
    }

    private fun getMenus(params: Params, subscription: Subscription): Single<List<PastMenu>> = when {
        // The subscription starts after fromWeek, so the fetch is moved forward and shortened
        // while the window's end stays at fromWeek plus weekOffset.
        params.fromWeek < subscription.getFirstDeliveryAsWeek(dateTimeUtils) -> {
            val differenceBetweenWeeks = YearWeek.getDifferenceBetweenWeeks(
                firstWeek = params.fromWeek,
                lastWeek = subscription.getFirstDeliveryAsWeek(dateTimeUtils), exclusive = true
            )
            // This works out to fromWeek plus the difference. For example, with weekOffset 8 and a
            // difference of 3, the fetch starts 3 weeks after fromWeek and covers 5 weeks.
            val fromWeek = params.fromWeek.plusWeeks(params.weekOffset)
                .minusWeeks(params.weekOffset.minus(differenceBetweenWeeks))
            menuRepository.getPastMenus(
                fromWeek = fromWeek.toString(),
                subscriptionId = subscription.id,
                maxWeeks = params.weekOffset - differenceBetweenWeeks
            )
        }
        else -> {
            // The subscription had already started by fromWeek, so the whole window is requested.
            menuRepository.getPastMenus(
                fromWeek = params.fromWeek.toString(),
                subscriptionId = subscription.id,
                maxWeeks = params.weekOffset
            )
        }
    }

    /**
     * weekOffset is the number of weeks in the window, counted from fromWeek.
     */
    class Params(
        internal val subscriptions: List<Subscription>,
        internal val firstDeliveryWeek: YearWeek,
        internal val fromWeek: YearWeek,
        internal val weekOffset: Int,
    )
}
