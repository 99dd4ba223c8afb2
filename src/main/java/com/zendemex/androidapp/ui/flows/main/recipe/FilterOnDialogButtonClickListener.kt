/*
 * Connects the filter dialog's buttons to the recipe filter presenter, calling the presenter first
 * and the supplied dismiss callback second. Accepting applies the new filter map, and dismissing
 * resets the filters. The confirm path only opens a two-button dialog: its positive button goes
 * down the same reset-and-dismiss path, and cancel changes nothing. The showThermomix flag is
 * passed to the presenter unchanged.
 */
package com.zendemex.androidapp.ui.flows.main.recipe

import android.content.Context
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.SearchFiltersDialogFragment
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.i18n.StringProvider

class FilterOnDialogButtonClickListener(
    private val filterPresenter: RecipeFilterPresenter,
    private val stringProvider: StringProvider,
    private val context: Context,
    private val factory: DialogFactory,
    private val onDismissListener: () -> Unit
) : SearchFiltersDialogFragment.OnDialogButtonClickListener {
    override fun onAcceptFilters(
        newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel?>,
        showThermomix: Boolean
    ) {
        // The presenter gets the new filters before the dismiss callback runs, so the owner is
        // told to close only after the filters are applied.
        filterPresenter.onApplyFilter(newFiltersMap, showThermomix)
        onDismissListener()
    }

    override fun onDismissFilters(showThermomix: Boolean) {
        filterPresenter.onResetFilter(showThermomix)
        onDismissListener()
    }

    /**
     * Only shows a dialog and returns Unit; nothing is reset until the user taps the positive
     * button.
     */
    override fun onConfirmDismissFilters(showThermomix: Boolean) = Unit.also {
        // The positive callback captures showThermomix, so the later reset uses the value passed
        // in here.
        factory.showDialogWithTwoButtons(
            context = context,
            errorTitle = stringProvider.getString("recipeFilter.clearDialog.title"),
            errorMessage = stringProvider.getString("recipeFilter.clearDialog.message"),
            positiveButton = stringProvider.getString("recipeFilter.clearDialog.positiveButton"),
            positiveCallback = { onDismissFilters(showThermomix) },
            negativeButton = stringProvider.getString("cancel"),
            negativeCallback = { /* do nothing */ }
        )
    }
}
