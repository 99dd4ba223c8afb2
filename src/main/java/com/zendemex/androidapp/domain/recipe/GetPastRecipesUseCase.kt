/*
 * Collects the distinct recipes a user chose across their subscriptions' menus, then enriches them
 * with favorites and ratings. build keeps only subscriptions whose first delivery falls between
 * firstDeliveryWeek and fromWeek plus weekOffset, and asks getMenus for each one's menus. It then
 * drops paused menus and unchosen courses, and copies each chosen recipe with a non-null
 * description and its menu's week. The deduplicated list passes through
 * GetFavoritesByRecipesUseCase and then GetRatingsByRecipesUseCase.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.MenuRepository
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.androidapp.util.getFirstDeliveryAsWeek
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class GetPastRecipesUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getFavoritesByRecipesUseCase: GetFavoritesByRecipesUseCase,
    private val menuRepository: MenuRepository,
    private val getRatingsByRecipesUseCase: GetRatingsByRecipesUseCase,
) {

    fun build(params: Params): Single<List<RecipeRawOld>> {
        return Flowable.fromIterable(params.subscriptions)
            .filter { it.getFirstDeliveryAsWeek(dateTimeUtils) <= params.fromWeek.plusWeeks(params.weekOffset) }
            .filter { it.getFirstDeliveryAsWeek(dateTimeUtils) >= params.firstDeliveryWeek }
            .flatMapSingle { getMenus(params, it) }
            .flatMapIterable { it }
            .filter { !it.paused }
            .flatMap { menu ->
                Single.just(menu).flattenAsFlowable { it.courses }
                    .filter { course -> course.isChosen }
                    .map { it.recipe }
                    .map { recipe ->
                        recipe.copy(
                            description = recipe.description ?: "",
                            week = menu.week
                        )
                    }
            }
            .distinct { it.id }
            .toList()
            .flatMap {
                // This runs on the list after distinct has kept only the first recipe per id, so
                // favorites are set on the fresh copies made above rather than on the menus' own
                // recipe objects.
                getFavoritesByRecipesUseCase.build(GetFavoritesByRecipesUseCase.Params(it))
            }
            .flatMap {
                getRatingsByRecipesUseCase.build(GetRatingsByRecipesUseCase.Params(it))
            }
    }

    private fun getMenus(params: Params, subscription: Subscription): Single<List<MenuRawOld>> {
        // For a subscription whose first delivery comes after fromWeek, the request is shifted
        // forward by difference weeks and shortened to match. The start week fromWeek + offset −
        // (offset − difference) reduces to fromWeek + difference, and the count becomes offset −
        // difference. For example, fromWeek 10, offset 4 and difference 2 give start week 12 and a
        // count of 2.
        return if (params.fromWeek < subscription.getFirstDeliveryAsWeek(dateTimeUtils)) {
            val difference =
                YearWeek.getDifferenceBetweenWeeks(
                    params.fromWeek,
                    subscription.getFirstDeliveryAsWeek(dateTimeUtils),
                    1
                )
            menuRepository.getMenus(
                params.fromWeek.plusWeeks(params.weekOffset)
                    .minusWeeks(params.weekOffset - difference).toString(),
                subscription.id,
                params.weekOffset - difference
            )
        } else {
            // A subscription already delivering by fromWeek gets the full window, starting at
            // fromWeek and covering weekOffset weeks.
            menuRepository.getMenus(
                params.fromWeek.toString(),
                subscription.id,
                params.weekOffset
            )
        }.firstOrError()
    }

    class Params(
        internal val subscriptions: List<Subscription>,
        internal val firstDeliveryWeek: YearWeek,
        internal val fromWeek: YearWeek,
        internal val weekOffset: Int,
    )
}
