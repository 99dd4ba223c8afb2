/*
 * Shows a bottom-sheet dialog that can't be cancelled and swaps one shared container between a
 * master list of filter rows and a details view for a single filter type. Clicks from those views,
 * from the active-filter chips and from the back key go to the injected presenter. The presenter
 * answers through the contract methods, which rebuild rows, refresh the details content or close
 * the dialog. Arguments are parsed in onCreate so that the presenter can start with the filter map
 * and the Thermomix flag once the view is attached. Results leave through the listener given to
 * setOnDialogButtonClickListener.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DFilterSearchRecipesBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.SearchFiltersContract
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter.SearchFiltersPresenter
import com.zendemex.features.legacy.util.ViewUtils
import com.zendemex.features.legacy.view.ActiveFiltersView
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFiltersDialogFragment :
    Hilt_SearchFiltersDialogFragment(R.layout.d_filter_search_recipes),
    SearchFiltersContract.View,
    RecipesFilterMasterView.OnFilterMasterViewListener,
    RecipesFilterDetailsView.OnFilterDetailsViewListener,
    ActiveFiltersView.OnActiveFilterRemoveListener {

    @Inject
    lateinit var searchFiltersPresenter: SearchFiltersPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by viewBinding(DFilterSearchRecipesBinding::bind)
    /**
     * Lateinit, so setOnDialogButtonClickListener must be called before the presenter triggers
     * acceptFilters, dismissFilters or confirmDismissFilters.
     */
    private lateinit var listener: OnDialogButtonClickListener

    /**
     * Set only from the "ARGUMENTS" parcelable in parseBundle and read in onViewAttached, so the
     * fragment has to be built through newInstance with that key present.
     */
    private lateinit var activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>

    /**
     * The master view is created once and reused on every createMasterView call. The details view
     * is replaced on each createDetailsView call.
     */
    private var masterView: RecipesFilterMasterView? = null
    private var detailsView: RecipesFilterDetailsView? = null

    private var showThermomix = false

    override fun getPresenter(): MvpPresenter<*> = searchFiltersPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expanding is deferred to the show listener because the bottom sheet container exists
        // only once the dialog is shown; the sheet is not hideable, so a drag cannot hide and
        // cancel it.
        requireDialog().setOnShowListener { dialog ->
            (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = false
                        skipCollapsed = true
                    }
                }
        }
        // With cancelling off, the back key and taps outside the sheet don't close the dialog.
        // Back is handed to the presenter through the dialog built in onCreateDialog.
        isCancelable = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Depends on parseBundle having already run in onCreate to fill activeFiltersMap and
        // showThermomix.
        searchFiltersPresenter.onStart(activeFiltersMap, showThermomix)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed replaces the default close-on-back. The dialog closes only when
        // exitDialog calls dismiss.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                searchFiltersPresenter.onBackPressed()
            }
        }
    }

    override fun onClearClick() {
        searchFiltersPresenter.onClear()
    }

    override fun onApplyClick() {
        searchFiltersPresenter.onApply()
    }

    override fun onActiveFilterRemove(recipeFilter: RecipeFilterUiModel) {
        searchFiltersPresenter.onRemoveActiveFilter(recipeFilter)
    }

    override fun onFilterUpdated(recipeFilter: RecipeFilterUiModel) {
        searchFiltersPresenter.onUpdateFilter(recipeFilter)
    }

    override fun onAcceptClick() {
        searchFiltersPresenter.onAccept()
    }

    override fun onDismissClick() {
        searchFiltersPresenter.onDismiss()
    }

    override fun createMasterView() {
        if (masterView == null) {
            masterView = RecipesFilterMasterView(requireContext(), this)
        }
        // The container shows one screen at a time, and a reused view can't be added while it is
        // still attached, so the container is cleared first.
        binding.layoutContainer.removeAllViews()
        binding.layoutContainer.addView(masterView)

        // Swapping content changes the sheet's height, so it is expanded again to show the whole
        // of the new content.
        invalidateBottomSheetPosition()
    }

    /**
     * Each reset/invalidate pair below passes null or a description to one master row and then
     * re-expands the sheet. If the master view doesn't exist yet, the row update is skipped but
     * the re-expand still runs.
     */
    override fun resetCookingTimeFilterRow() {
        masterView?.setCookingTimeFilters(null)

        invalidateBottomSheetPosition()
    }

    override fun invalidateCookingTimeFilterRowWithDescription(text: String?) {
        masterView?.setCookingTimeFilters(text)

        invalidateBottomSheetPosition()
    }

    override fun resetEnergyFilterRow() {
        masterView?.setEnergyFilters(null)

        invalidateBottomSheetPosition()
    }

    override fun invalidateEnergyFilterRowWithDescription(text: String?) {
        masterView?.setEnergyFilters(text)

        invalidateBottomSheetPosition()
    }

    override fun resetIngredientsFilterRow() {
        masterView?.setIngredientsFilters(null)

        invalidateBottomSheetPosition()
    }

    override fun invalidateIngredientsFilterRowWithDescription(text: String?) {
        masterView?.setIngredientsFilters(text)

        invalidateBottomSheetPosition()
    }

    override fun resetCuisinesFilterRow() {
        masterView?.setCuisinesFilters(null)

        invalidateBottomSheetPosition()
    }

    override fun invalidateCuisinesFilterRowWithDescription(text: String?) {
        masterView?.setCuisinesFilters(text)

        invalidateBottomSheetPosition()
    }

    /**
     * The flag sets whether the master view's Thermomix filter shows as limited to Thermomix
     * recipes.
     */
    override fun invalidateThermomixFilterRowWithValue(shouldDisplayOnlyThermomixRecipes: Boolean) {
        masterView?.showThermomixFilter(shouldDisplayOnlyThermomixRecipes)

        invalidateBottomSheetPosition()
    }

    override fun createDetailsView(type: Int) {
        // The fragment is passed both as the details listener and as the active-filter remove
        // listener, so both kinds of event reach the presenter.
        detailsView = RecipesFilterDetailsView(requireContext(), this, stringProvider, this).apply {
            setType(type)
        }
        binding.layoutContainer.removeAllViews()
        binding.layoutContainer.addView(detailsView)
        // Selection list types take the full screen height
        if (type == 2 || type == 3) {
            expandDetailsView()
        }

        invalidateBottomSheetPosition()
    }

    /**
     * updateContent and updateSingleSelectionFilter both end in the same single-argument update on
     * the details view.
     */
    override fun updateContent(selectedFilterList: ActiveRecipeFiltersUiModel) {
        detailsView?.update(selectedFilterList)
    }

    override fun acceptFilters(newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>, hasChanged: Boolean) {
        listener.onAcceptFilters(newFiltersMap, hasChanged)
    }

    override fun dismissFilters(needConfirmation: Boolean) {
        listener.onDismissFilters(needConfirmation)
    }

    override fun confirmDismissFilters(positiveConfirmation: Boolean) {
        listener.onConfirmDismissFilters(positiveConfirmation)
    }

    override fun updateSingleSelectionFilter(defaultFilters: ActiveRecipeFiltersUiModel) {
        detailsView?.update(defaultFilters)
    }

    /**
     * Passes the selectable items together with the current selection in one call to the details
     * view.
     */
    override fun updateMultiSelectionFilter(
        multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>,
        defaultFilters: ActiveRecipeFiltersUiModel
    ) {
        detailsView?.update(multiFilterSelectionItemUiModelList, defaultFilters)
    }

    override fun showFilterError(errorMessage: String) {
        // Notifies the details view before the toast so it can react to the failed input.
        detailsView?.onError()
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun setSelectedFiltersMessage(message: String) {
        detailsView?.setSelectedFiltersMessage(message)
    }

    override fun setClearButtonEnabled(enabled: Boolean) {
        detailsView?.setClearButtonEnabled(enabled)
    }

    override fun setApplyButtonEnabled(enabled: Boolean) {
        detailsView?.setApplyButtonEnabled(enabled)
    }

    /**
     * This is the only place the fragment itself calls dismiss.
     */
    override fun exitDialog() {
        dismiss()
    }

    override fun onCookingTimeClick() {
        searchFiltersPresenter.onCookingTimeClick()
    }

    override fun onCookingTimeClearClick() {
        searchFiltersPresenter.onCookingTimeClearClick()
    }

    override fun onEnergyClick() {
        searchFiltersPresenter.onEnergyClick()
    }

    override fun onEnergyClearClick() {
        searchFiltersPresenter.onEnergyClearClick()
    }

    override fun onIngredientsClick() {
        searchFiltersPresenter.onIngredientsClick()
    }

    override fun onIngredientsClearClick() {
        searchFiltersPresenter.onIngredientsClearClick()
    }

    override fun onCuisinesClick() {
        searchFiltersPresenter.onCuisinesClick()
    }

    override fun onCuisinesClearClick() {
        searchFiltersPresenter.onCuisinesClearClick()
    }

    override fun onThermomixCheckChanged(isChecked: Boolean) {
        searchFiltersPresenter.onThermomixCheckChanged(isChecked)
    }

    private fun parseBundle(bundle: Bundle?) {
        // A null or empty bundle returns early, leaving activeFiltersMap unset and showThermomix
        // false.
        if (bundle == null || bundle.isEmpty) return

        if (bundle.containsKey("ARGUMENTS")) {
            bundle.getParcelable<SearchFilterDialogFragmentArguments>(
                "ARGUMENTS"
            )?.let {
                activeFiltersMap = it.indexToSelectedFilterListMap
                showThermomix = it.showThermomix
            }
        }
    }

    /**
     * Returns without doing anything when the sheet container can't be found, for example before
     * the dialog has been shown.
     */
    private fun invalidateBottomSheetPosition() {
        val bottomSheet =
            (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Setting STATE_EXPANDED again makes the behavior resize the sheet to the current content
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun expandDetailsView() {
        // When called from createDetailsView, layoutParams is not null because addView has already
        // given the view default params.
        val view = detailsView ?: return

        val layoutParams = view.layoutParams
        // Height is the screen height minus the status bar height. For example, a 2400 px screen
        // with a 96 px status bar gives 2304 px.
        layoutParams.height = resources.displayMetrics.heightPixels -
            ViewUtils.getStatusBarHeight(
                resources
            )
        view.layoutParams = layoutParams
    }

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Stores the arguments under the same "ARGUMENTS" key that parseBundle reads. Because they
         * live in the fragment's arguments bundle, they are available again after the fragment is
         * recreated.
         */
        fun newInstance(arguments: SearchFilterDialogFragmentArguments): SearchFiltersDialogFragment {
            return SearchFiltersDialogFragment().apply {
                this.arguments = bundleOf(
                    "ARGUMENTS" to arguments
                )
            }
        }
    }

    /**
     * The host implements this interface to get the accepted filter map with a changed flag, a
     * dismiss request that may need confirmation, and the outcome of that confirmation.
     */
    interface OnDialogButtonClickListener {
        fun onAcceptFilters(
            indexToSelectedFiltersList: Map<Int, ActiveRecipeFiltersUiModel>,
            hasChanged: Boolean
        )

        fun onDismissFilters(needConfirmation: Boolean)
        fun onConfirmDismissFilters(positiveConfirmation: Boolean)
    }
}
