/*
 * Finds stored menus that use a given recipe as a course or an add-on and requests each again for
 * the current subscription. execute resolves the subscription first. refreshMenus then snapshots
 * and filters the repository's menus, and refresh loads one menu.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UpdateMenusWithRecipeUseCase(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val menuRepository: MenuRepository
) : CompletableUseCase<UpdateMenusWithRecipeUseCase.Params> {

    override fun execute(params: Params): Completable {
        return getCurrentSubscriptionUseCase.get(Unit).flatMapCompletable {
            refreshMenus(params.recipeId, it.id)
        }
    }

    private fun refreshMenus(recipeId: String, subscriptionId: String): Completable {
        // first(emptyList()) takes one snapshot and treats a stream that ends empty as having no
        // menus, so nothing gets refreshed.
        return menuRepository.getAllMenus().first(emptyList())
            .map {
                it.filter { containsRecipe(it, recipeId) }
            }
            .flattenAsObservable { it }
            .flatMapSingle { refresh(it, subscriptionId) }
            .toList()
            .ignoreElement()
    }

    private fun containsRecipe(menu: Menu, recipeId: String): Boolean {
        return (menu.meals.courses).any { it.recipe.id == recipeId } ||
            (menu.extras.addons).any { it.recipe.id == recipeId }
    }

    private fun refresh(menu: Menu, subscriptionId: String): Single<Menu> {
        return getMenuUseCase.observe(GetMenuUseCase.Params(subscriptionId, menu.week, true))
            .firstOrError()
    }

    data class Params(internal val recipeId: String)
}
