/*
 * Bridges the search filter dialog's button callbacks to the recipe filter presenter. Accepting
 * applies the chosen filters and dismissing resets them, and each then runs the dismiss callback.
 * A confirm-dismiss request first shows a two-button dialog, and only its positive button runs the
 * same reset path.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe

import android.content.Context
import com.zendemex.cookbookfilterdialog.ui.screen.SearchFiltersDialogFragment
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.view.DialogFactory

class FilterOnDialogButtonClickListener(
    private val filterPresenter: RecipeFilterPresenter,
    private val stringProvider: StringProvider,
    private val context: Context,
    private val factory: DialogFactory,
    private val onDismissListener: () -> Unit
) : SearchFiltersDialogFragment.OnDialogButtonClickListener {

    override fun onAcceptFilters(newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>, showThermomix: Boolean) {
        // Passes a mutable copy of the map, so changes the presenter makes never reach the
        // dialog's own map.
        filterPresenter.onApplyFilter(newFiltersMap.toMutableMap(), showThermomix)
        onDismissListener.invoke()
    }

    override fun onDismissFilters(showThermomix: Boolean) {
        filterPresenter.onResetFilter(showThermomix)
        onDismissListener.invoke()
    }

    /**
     * Cancel does nothing, so the filters stay as they were and the dismiss callback is not run.
     */
    override fun onConfirmDismissFilters(showThermomix: Boolean) {
        factory
            .showDialogWithTwoButtons(
                context,
                stringProvider.getString("recipeFilter.clearDialog.title"),
                null,
                stringProvider.getString("recipeFilter.clearDialog.message"),
                stringProvider.getString("recipeFilter.clearDialog.positiveButton"),
                { onDismissFilters(showThermomix) },
                stringProvider.getString("cancel"),
                { /* no-op */ }
            )
    }
}
