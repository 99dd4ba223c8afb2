/*
 * Internal results of the cross-selling full page's loading, raised as BrowseInternalEvent:
 * success variants carry the built UI models, and error variants are data objects with no payload.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model

import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

internal sealed class CrossSellingFullPageInternal : BrowseInternalEvent() {

    /**
     * Toolbar and tab indicator arrive in one event; the toast model is nullable, so null means
     * there is no confirmation toast to show.
     */
    data class InitialDataLoaded(
        val toolbarUiModel: BrowseToolbarUiModel,
        val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
        val confirmationToastUiModel: ConfirmationToastUiModel?,
    ) : CrossSellingFullPageInternal()

    data class CategoriesContentLoaded(
        val toolbarUiModel: BrowseToolbarUiModel,
        val categoriesRecipesUiModel: CategoriesRecipesUiModel,
        val crossSellingUiModel: CrossSellingUiModel,
    ) : CrossSellingFullPageInternal()

    /**
     * The error objects hold no cause, so a failure is told apart only by which of the two objects
     * is sent.
     */
    data object InitialDataLoadedError : CrossSellingFullPageInternal()
    data object CategoriesContentLoadedError : CrossSellingFullPageInternal()
}
