/*
 * Loads the seasonal menus for one product family handle and pushes them to the view. The title is
 * set on attach, separately from the load. The repository call runs with default schedulers, and
 * its subscription is handed to disposeLater. The first recipe of the first menu becomes the main
 * recipe, and the remaining recipes become the sides. Errors are only logged.
 */
package com.zendemex.features.food.seasonal.legacy.common.menus

import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.model.SeasonalMenu
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

class SeasonalMenusPresenter(
    private val menusRepository: SeasonalMenusRepository,
    private val stringProvider: StringProvider,
) : BasePresenter<SeasonalMenusContract.View>() {
    override fun onPostAttach() {
        super.onPostAttach()
        // The title does not depend on the menu load, so it is set as soon as the view attaches.
        view?.setMenusTitle(stringProvider.getString("seasonal.recipes.title"))
    }

    fun onViewCreated(productFamilyHandle: String) {
        menusRepository
            .getMenus(productFamilyHandle)
            .withDefaultSchedulers()
            .subscribe(::handleMenus, ::handleError)
            .disposeLater()
    }

    private fun handleMenus(menus: List<SeasonalMenu>) {
        // Only menus[0] is used. With recipes [A, B, C], A becomes the main recipe and [B, C] the
        // sides.
        view?.setMain(menus[0].recipes.first())
        // Side clicks go back through view?.openRecipe, so a click does nothing once the view has
        // detached.
        view?.setSides(menus[0].recipes.drop(1)) { recipeId ->
            view?.openRecipe(recipeId)
        }
    }

    private fun handleError(error: Throwable) {
        // The view is not told about the failure and keeps whatever it already shows.
        Timber.e(error)
    }
}
