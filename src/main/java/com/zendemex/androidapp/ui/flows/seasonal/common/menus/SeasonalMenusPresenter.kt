/*
 * Loads the seasonal menus for a product family and splits the first menu's recipes into one main
 * meal and the sides. The title is pushed to the view once it is attached. The load runs with
 * withDefaultSchedulers and is kept for later disposal, and errors are only logged. The presenter
 * also serves as the sides adapter's click listener, sending taps back to the view's openRecipe.
 */
package com.zendemex.androidapp.ui.flows.seasonal.common.menus

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.model.SeasonalMenu
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class SeasonalMenusPresenter(
    private val menusRepository: SeasonalMenusRepository,
    private val stringProvider: StringProvider
) : BasePresenter<SeasonalMenusContract.View>(), SeasonalMenusAdapter.OnRecipeClickListener {

    override fun onPostAttach() {
        super.onPostAttach()

        // The title text is looked up by its translation key through StringProvider.
        view?.setMenusTitle(stringProvider.getString("seasonal.recipes.title"))
    }

    fun onViewCreated(productFamilyHandle: String) {
        menusRepository.getMenus(productFamilyHandle)
            .withDefaultSchedulers()
            .subscribe(::handleMenus, ::handleError)
            .disposeLater()
    }

    override fun onRecipeClick(recipeId: String) {
        view?.openRecipe(recipeId)
    }

    private fun handleMenus(menus: List<SeasonalMenu>) {
        // Only the first menu is used. For recipes [A, B, C], A becomes the main meal and [B, C]
        // become the sides.
        view?.setMain(menus[0].recipes.first())
        view?.setSides(menus[0].recipes.drop(1), listener = this)
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object
}
