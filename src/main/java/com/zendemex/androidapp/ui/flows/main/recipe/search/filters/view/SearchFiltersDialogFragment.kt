/*
 * Shows recipe search filters in a bottom sheet and acts as the view side of an MVP pair with
 * SearchFiltersPresenter. Clicks from the master view, the details view and the active-filter
 * chips all go to the presenter. The presenter answers by swapping the master list or a details
 * view into the one container, refreshing rows, and reporting the outcome through
 * OnDialogButtonClickListener. The starting filters map and the Thermomix flag are read from the
 * arguments in onCreate and handed to the presenter in onViewAttached. For this to work, the
 * fragment must be built with newInstance, and the listener must be set before the presenter
 * accepts or dismisses.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.R
import com.zendemex.androidapp.databinding.DFilterSearchRecipesBinding
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.SearchFiltersContract
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter.SearchFiltersPresenter
import com.zendemex.androidapp.util.ViewUtils
import com.zendemex.androidapp.view.ActiveFiltersView
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter

@Suppress("TooManyFunctions")
class SearchFiltersDialogFragment :
    BaseBottomSheetDialogFragment(),
    SearchFiltersContract.View,
    RecipesFilterMasterView.OnFilterMasterViewListener,
    RecipesFilterDetailsView.OnFilterDetailsViewListener,
    ActiveFiltersView.OnActiveFilterRemoveListener,
    Injectable {

    /**
     * Receives the dialog's outcome; the fragment only relays what the presenter decides.
     */
    interface OnDialogButtonClickListener {
        fun onAcceptFilters(
            activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>,
            hasSelectedFilters: Boolean
        )

        fun onDismissFilters(clear: Boolean)

        fun onConfirmDismissFilters(discard: Boolean)
    }

    /**
     * Read by getPresenter and by every click handler, so it must be set before the base class
     * asks for the presenter.
     */
    lateinit var searchFiltersPresenter: SearchFiltersPresenter

    lateinit var stringProvider: StringProvider

    /**
     * The master view is created once and reused, so its rows keep their state across switches; a
     * new details view is built for each detail screen.
     */
    private var masterView: RecipesFilterMasterView? = null
    private var detailsView: RecipesFilterDetailsView? = null

    /**
     * Set only by parseBundle when an "ARGUMENTS" parcelable is present; otherwise onViewAttached
     * fails reading it.
     */
    private lateinit var activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>
    private var showThermomix = false
    /**
     * Lateinit: acceptFilters, dismissFilters and confirmDismissFilters throw if
     * setOnDialogButtonClickListener was never called.
     */
    private lateinit var listener: OnDialogButtonClickListener

    private var viewBinding: DFilterSearchRecipesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: DFilterSearchRecipesBinding get() = viewBinding!!

    override fun getPresenter(): MvpPresenter<*> = searchFiltersPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed here so the map and flag exist before onViewAttached passes them to the
        // presenter.
        parseBundle(arguments)
    }

    @Suppress("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DFilterSearchRecipesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is forced fully expanded and is not hideable, so a drag cannot hide and
        // cancel it.
        requireDialog().setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isHideable = false
                behaviour.skipCollapsed = true
            }
        }
        // Outside taps cannot cancel the dialog; closing only happens through exitDialog once the
        // presenter decides.
        isCancelable = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Starts the presenter with the initial filters, which leads it to call back into
        // createMasterView or the row updates.
        searchFiltersPresenter.onStart(activeFiltersMap, showThermomix)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Back press does not call super, so the dialog stays open and the presenter chooses
             * whether to leave a details view, confirm discarding, or exit.
             */
            override fun onBackPressed() {
                searchFiltersPresenter.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        viewBinding = null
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
        // removeAllViews below detaches any details view, so returning to the master list shows
        // the same master instance.
        masterView = masterView ?: RecipesFilterMasterView(requireContext(), this)

        binding.layoutContainer.removeAllViews()
        binding.layoutContainer.addView(masterView)
        invalidateBottomSheetPosition()
    }

    override fun resetCookingTimeFilterRow() {
        masterView?.setCookingTimeFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateCookingTimeFilterRowWithDescription(description: String?) {
        masterView?.setCookingTimeFilters(description)
        invalidateBottomSheetPosition()
    }

    override fun resetEnergyFilterRow() {
        masterView?.setEnergyFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateEnergyFilterRowWithDescription(description: String?) {
        masterView?.setEnergyFilters(description)
        invalidateBottomSheetPosition()
    }

    override fun resetIngredientsFilterRow() {
        masterView?.setIngredientsFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateIngredientsFilterRowWithDescription(description: String?) {
        masterView?.setIngredientsFilters(description)
        invalidateBottomSheetPosition()
    }

    override fun resetCuisinesFilterRow() {
        masterView?.setCuisinesFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateCuisinesFilterRowWithDescription(description: String?) {
        masterView?.setCuisinesFilters(description)
        invalidateBottomSheetPosition()
    }

    override fun invalidateThermomixFilterRowWithValue(isChecked: Boolean) {
        masterView?.showThermomixFilter(isChecked)
        invalidateBottomSheetPosition()
    }

    override fun createDetailsView(specificFilterType: Int) {
        // The fragment is passed both as the details listener and as the last argument; the type
        // decides which filter UI the view shows.
        detailsView = RecipesFilterDetailsView(requireContext(), this, stringProvider, this).apply {
            type = specificFilterType
        }

        binding.layoutContainer.removeAllViews()
        binding.layoutContainer.addView(detailsView)
        // these detail types take the full screen height
        when (specificFilterType) {
            2,
            3 -> expandDetailsView()
        }
        invalidateBottomSheetPosition()
    }

    override fun updateContent(selectedFilterList: ActiveRecipeFiltersUiModel) {
        detailsView?.update(selectedFilterList)
    }

    override fun acceptFilters(
        activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>,
        hasSelectedFilters: Boolean
    ) {
        // Forwards the presenter's final map; hasSelectedFilters lets the listener tell an empty
        // result from a filtered one.
        listener.onAcceptFilters(activeFiltersMap, hasSelectedFilters)
    }

    override fun dismissFilters(clear: Boolean) {
        listener.onDismissFilters(clear)
    }

    override fun confirmDismissFilters(discard: Boolean) {
        listener.onConfirmDismissFilters(discard)
    }

    override fun updateSingleSelectionFilter(defaultFilters: ActiveRecipeFiltersUiModel) {
        detailsView?.update(defaultFilters)
    }

    override fun updateMultiSelectionFilter(
        multiFilterSelectionList: List<MultiFilterSelectionItemUiModel>,
        defaultFilters: ActiveRecipeFiltersUiModel
    ) {
        detailsView?.update(multiFilterSelectionList, defaultFilters)
    }

    override fun showFilterError(errorDescription: String) {
        detailsView?.onError()
        // The details view is told about the error first so it can reset its state, then the
        // message is shown for Toast.LENGTH_LONG.
        Toast.makeText(context, errorDescription, Toast.LENGTH_LONG).show()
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
        // Null, empty or key-less bundles leave activeFiltersMap unset and showThermomix false.
        if (bundle != null && !bundle.isEmpty && bundle.containsKey("ARGUMENTS")) {
            val arguments: SearchFilterDialogFragmentArguments? = bundle.getParcelable("ARGUMENTS")
            arguments?.let {
                activeFiltersMap = it.indexToSelectedFilterListMap
                showThermomix = it.showThermomix
            }
        }
    }

    private fun invalidateBottomSheetPosition() {
        (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            // Content changes can alter the sheet height, so each update forces it back to
            // expanded rather than letting it rest partly open.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun expandDetailsView() {
        detailsView?.let {
            val layoutParams = it.layoutParams
            // For example, a 2400 px display with a 96 px status bar gives a 2304 px details view;
            // layoutParams are non-null because the view was just added to the container.
            layoutParams.height = resources.displayMetrics.heightPixels - ViewUtils.getStatusBarHeight(resources)
            it.layoutParams = layoutParams
        }
    }

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Stores the arguments under the same "ARGUMENTS" key that parseBundle reads back.
         */
        fun newInstance(fragmentArguments: SearchFilterDialogFragmentArguments): SearchFiltersDialogFragment {
            val fragment = SearchFiltersDialogFragment()
            val args = bundleOf("ARGUMENTS" to fragmentArguments)
            fragment.arguments = args

            return fragment
        }
    }
}
