/*
 * Refreshes every stored menu that contains a given recipe, either as a course or as an addon, for
 * the current active subscription. build first resolves the subscription and then hands its id to
 * refreshMenus. refreshMenus reads the menus once, keeps only the matching ones, and re-requests
 * each of those through GetMenuUseCase. The Completable finishes only after every refresh has
 * emitted.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UpdateMenusWithRecipeUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val menuRepository: MenuRepository
) {

    fun build(params: Params): Completable {
        // If resolving the active subscription fails or yields nothing, no menu is read and the
        // Completable does not complete normally.
        return getCurrentActiveSubscriptionUseCase.build(Unit).flatMapCompletable { subscription ->
            refreshMenus(params.recipeId, subscription.id)
        }
    }

    private fun refreshMenus(recipeId: String, subscriptionId: String): Completable {
        // Only the first list the repository emits is used, or an empty list if it completes
        // without one, so a menu with no matching recipe completes immediately.
        return menuRepository.getAllMenus()
            .first(emptyList())
            .map { menus ->
                menus.filter { menu -> containsRecipe(menu, recipeId) }
            }
            .flattenAsObservable { it }
            .flatMapSingle { menu -> refresh(menu, subscriptionId) }
            .toList()
            .ignoreElement()
    }

    private fun containsRecipe(menu: Menu, recipeId: String): Boolean {
        return menu.meals.courses.any { it.recipe.id == recipeId } ||
            menu.extras.addons.any { it.recipe.id == recipeId }
    }

    private fun refresh(menu: Menu, subscriptionId: String): Single<Menu> {
        // firstOrError turns a GetMenuUseCase stream that completes empty into an error, and
        // flatMapSingle then fails the whole Completable.
        return getMenuUseCase.build(GetMenuUseCase.Params(subscriptionId, menu.week, true)).firstOrError()
    }

    data class Params(
        internal val recipeId: String
    )

}
