/*
 * Loads the seasonal menus for a product family and shows the recipes of the first menu. Its first
 * recipe becomes the main dish and the remaining recipes become sides. The title is set once the
 * view attaches, but loading starts only when onViewCreated is called. That request runs on the
 * default schedulers, and its subscription is disposed together with the presenter. Taps on side
 * recipes come back through onRecipeClick and open that recipe.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.common.menus

import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.model.SeasonalMenu
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import javax.inject.Inject
import timber.log.Timber

class SeasonalMenusPresenter @Inject constructor(
    private val menusRepository: SeasonalMenusRepository,
    private val stringProvider: StringProvider
) : BasePresenter<SeasonalMenusContract.View>(),
    SeasonalMenusAdapter.OnRecipeClickListener {

    override fun onPostAttach() {
        super.onPostAttach()
        view?.setMenusTitle(stringProvider.getString("seasonal.recipes.title"))
    }

    override fun onRecipeClick(recipeId: String) {
        view?.openRecipe(recipeId)
    }

    fun onViewCreated(productFamilyHandle: String) {
        menusRepository.getMenus(productFamilyHandle)
            .withDefaultSchedulers()
            .subscribe(
                this::handleMenus,
                this::handleError
            )
            .also { disposeLater(it) }
    }

    private fun handleMenus(menus: List<SeasonalMenu>) {
        view?.setMain(menus[0].recipes.first())
        // The presenter passes itself as the sides' click listener, so taps reach onRecipeClick.
        view?.setSides(menus[0].recipes.drop(1), this)
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
