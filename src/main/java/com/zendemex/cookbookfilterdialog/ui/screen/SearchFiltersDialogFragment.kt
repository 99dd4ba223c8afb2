/*
 * Shows recipe search filters in a bottom sheet and forwards each user action to
 * SearchFiltersPresenter, which answers through the SearchFiltersContract.View methods. Those
 * methods swap binding.layoutContainer between a master view, with one summary row per filter
 * category, and a details view for a single category. Arguments packed by newInstance are read in
 * onCreate into activeFiltersMap and showThermomix, which onViewAttached hands to the presenter's
 * onStart. Results of accepting or dismissing go to an OnDialogButtonClickListener, which must be
 * set before the presenter reports them. After most content changes the sheet is forced back to
 * the expanded state.
 */
package com.zendemex.cookbookfilterdialog.ui.screen

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.cookbookrecipes.filter.ui.SearchFiltersContract
import com.zendemex.cookbookrecipes.filter.ui.SearchFiltersPresenter
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.cookbookrecipes.filter.ui.model.SearchFilterDialogFragmentArguments
import com.zendemex.cookbookrecipes.filter.ui.view.ActiveFiltersView
import com.zendemex.features.legacy.util.ViewUtils
import com.zendemex.cookbookrecipes.filter.ui.view.RecipesFilterDetailsView
import com.zendemex.cookbookrecipes.filter.ui.view.RecipesFilterMasterView
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DFilterSearchRecipesBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFiltersDialogFragment : Hilt_SearchFiltersDialogFragment(R.layout.d_filter_search_recipes), SearchFiltersContract.View,
    RecipesFilterMasterView.OnFilterMasterViewListener, RecipesFilterDetailsView.OnFilterDetailsViewListener,
    ActiveFiltersView.OnActiveFilterRemoveListener {

    private val binding by viewBinding(DFilterSearchRecipesBinding::bind)

    @Inject
    internal lateinit var searchFiltersPresenter: SearchFiltersPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private var detailsView: RecipesFilterDetailsView? = null
    /**
     * Assigned only by parseBundle when the arguments hold a non-null value under "ARGUMENTS";
     * otherwise reading it in onViewAttached throws UninitializedPropertyAccessException.
     */
    private lateinit var activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>
    /**
     * Created once and reused by createMasterView, so the master rows keep the state written into
     * them while details views come and go.
     */
    private var masterView: RecipesFilterMasterView? = null
    /**
     * Stays false when the arguments carry no value for it.
     */
    private var showThermomix = false
    /**
     * lateinit, so acceptFilters, dismissFilters and confirmDismissFilters throw if
     * setOnDialogButtonClickListener was never called.
     */
    private lateinit var listener: OnDialogButtonClickListener

    override fun getPresenter(): MvpPresenter<*> = searchFiltersPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed here, before any view exists, so the fields are ready by the time onViewAttached
        // starts the presenter.
        parseBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom sheet view exists only once the dialog is shown, so its behaviour is set
        // here. It opens fully expanded and is not hideable, so a drag cannot hide and cancel it.
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isHideable = false
                behaviour.skipCollapsed = true
            }
        }
        // Touching outside the sheet no longer cancels it; the back key is handled separately by
        // the dialog built in onCreateDialog.
        setCancelable(false)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The presenter starts from the filters and Thermomix flag passed in through the
        // arguments.
        searchFiltersPresenter.onStart(activeFiltersMap, showThermomix)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // override onBackPressed in BottomSheetDialog
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Does not call super, so back never closes the dialog by itself; the presenter
             * decides, for example by calling exitDialog or one of the listener paths.
             */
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
        // The existing instance is reused when returning from a details view, rather than being
        // rebuilt.
        if (masterView == null) {
            masterView = RecipesFilterMasterView(requireContext(), this)
        }
        // Clearing first keeps exactly one child in the container, whichever view was shown
        // before.
        binding.layoutContainer.removeAllViews()
        binding.layoutContainer.addView(masterView)
        invalidateBottomSheetPosition()
    }

    override fun resetCookingTimeFilterRow() {
        // Passing null clears the row's description; the invalidate...WithDescription methods
        // below pass the presenter's text instead.
        masterView?.setCookingTimeFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateCookingTimeFilterRowWithDescription(cookingTimeFiltersListMessage: String?) {
        masterView?.setCookingTimeFilters(cookingTimeFiltersListMessage)
        invalidateBottomSheetPosition()
    }

    override fun resetEnergyFilterRow() {
        masterView?.setEnergyFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateEnergyFilterRowWithDescription(energyFiltersListMessage: String?) {
        masterView?.setEnergyFilters(energyFiltersListMessage)
        invalidateBottomSheetPosition()
    }

    override fun resetIngredientsFilterRow() {
        masterView?.setIngredientsFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateIngredientsFilterRowWithDescription(ingredientsFiltersListMessage: String?) {
        masterView?.setIngredientsFilters(ingredientsFiltersListMessage)
        invalidateBottomSheetPosition()
    }

    override fun resetCuisinesFilterRow() {
        masterView?.setCuisinesFilters(null)
        invalidateBottomSheetPosition()
    }

    override fun invalidateCuisinesFilterRowWithDescription(cuisinesFiltersListMessage: String?) {
        masterView?.setCuisinesFilters(cuisinesFiltersListMessage)
        invalidateBottomSheetPosition()
    }

    override fun invalidateThermomixFilterRowWithValue(active: Boolean) {
        masterView?.showThermomixFilter(active)
        invalidateBottomSheetPosition()
    }

    override fun createDetailsView(recipeFilterCategory: Int) {
        // Unlike the master view, a new details view is built on every call, so nothing carries
        // over from the previous category.
        detailsView = RecipesFilterDetailsView(requireContext(), this, stringProvider, this)
        detailsView?.setType(recipeFilterCategory)
        binding.layoutContainer.removeAllViews()
        binding.layoutContainer.addView(detailsView)

        // Only categories 2 and 3 are stretched to near full screen height; other categories keep
        // their own layout height.
        when (recipeFilterCategory) {
            2, 3 -> expandDetailsView()
        }
        invalidateBottomSheetPosition()
    }

    override fun updateContent(selectedFilterList: ActiveRecipeFiltersUiModel) {
        // The same update call also serves updateSingleSelectionFilter below.
        detailsView?.update(selectedFilterList)
    }

    override fun acceptFilters(
        newFiltersMap: MutableMap<Int, ActiveRecipeFiltersUiModel>,
        showThermomix: Boolean
    ) {
        // The presenter's mutable map is handed on as the listener's read-only Map parameter.
        listener.onAcceptFilters(newFiltersMap, showThermomix)
    }

    override fun dismissFilters(showThermomix: Boolean) {
        listener.onDismissFilters(showThermomix)
    }

    override fun confirmDismissFilters(showThermomix: Boolean) {
        listener.onConfirmDismissFilters(showThermomix)
    }

    override fun updateSingleSelectionFilter(defaultFilters: ActiveRecipeFiltersUiModel) {
        detailsView?.update(defaultFilters)
    }

    override fun updateMultiSelectionFilter(
        multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>,
        defaultFilters: ActiveRecipeFiltersUiModel
    ) {
        detailsView?.update(multiFilterSelectionItemUiModelList, defaultFilters)
    }

    override fun showFilterError(errorMessage: String) {
        // The details view is told of the error before the long toast shows the presenter's
        // message.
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

    override fun onThermomixCheckChanged(checked: Boolean) {
        searchFiltersPresenter.onThermomixCheckChanged(checked)
    }

    private fun parseBundle(bundle: Bundle?) {
        // Skips parsing entirely when there are no arguments, they are empty, or the key is
        // absent, leaving the field defaults in place.
        if (bundle != null && !bundle.isEmpty && bundle.containsKey("ARGUMENTS")) {
            // The nullable cast lets a null stored value pass, in which case the let block below
            // is skipped.
            val args = bundle.getParcelable("ARGUMENTS") as SearchFilterDialogFragmentArguments?
            args?.let {
                activeFiltersMap = it.indexToSelectedFilterListMap
                showThermomix = it.showThermomix
            }
        }
    }

    private fun invalidateBottomSheetPosition() {
        // The cast needs the dialog built in onCreateDialog to exist, so this must run only while
        // the dialog is alive.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let { layout ->
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(layout)
            // Re-expanding after each swap or row change keeps the sheet open at the new content
            // height instead of leaving it at an intermediate position.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun expandDetailsView() {
        // Does nothing when no details view has been created yet.
        val dv = detailsView ?: return
        val params = dv.layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        // For a 2000 px high display with a 60 px status bar, the details view becomes 1940 px
        // tall.
        params.height = screenHeight - ViewUtils.getStatusBarHeight(resources)
        dv.layoutParams = params
    }

    /**
     * Must be called before the presenter accepts or dismisses, since the dialog has no other way
     * to report results.
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host that opens the dialog; it receives the final filter choices or the
     * kind of dismissal, each with the current Thermomix flag.
     */
    interface OnDialogButtonClickListener {
        fun onAcceptFilters(
            newFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>,
            showThermomix: Boolean
        )

        fun onDismissFilters(showThermomix: Boolean)

        fun onConfirmDismissFilters(showThermomix: Boolean)
    }

    companion object {

        /**
         * Stores the arguments under the same "ARGUMENTS" key that parseBundle reads, so creating
         * the fragment through this factory is what fills activeFiltersMap.
         */
        fun newInstance(arguments: SearchFilterDialogFragmentArguments): SearchFiltersDialogFragment {
            val fragment = SearchFiltersDialogFragment()
            val bundle = bundleOf("ARGUMENTS" to arguments)
            fragment.arguments = bundle
            return fragment
        }
    }
}
