/*
 * Builds a full-screen vertical panel for one filter category. It holds either a single-value
 * slider (singleSelectionFilterView) or a multi-select list (multiSelectionFilterView), together
 * with apply and clear buttons and a horizontal list of active filters. The constructor inflates
 * the layout and connects the buttons to the listener. setType must run before update or onError,
 * because it is the only place that assigns filterInterface to the child view that stays in use.
 * Updates go to that child view, and the active-filter list is refilled when the selected-filters
 * text is not shown.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.cookbookrecipes.databinding.VFilterRecipesDetailBinding
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.localisation.StringProvider

class RecipesFilterDetailsView(
    context: Context,
    private val onFilterDetailsViewListener: OnFilterDetailsViewListener,
    stringProvider: StringProvider,
    onActiveFilterRemoveListener: ActiveFiltersView.OnActiveFilterRemoveListener
) : LinearLayout(context) {

    /**
     * Inflating with this as the root attaches the layout's views as children of this
     * LinearLayout; the unsynchronized lazy is first touched inside init.
     */
    private val binding: VFilterRecipesDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        VFilterRecipesDetailBinding.inflate(LayoutInflater.from(context), this)
    }

    private val adapter: ActiveFiltersAdapter

    /**
     * Assigned only in setType; calling update, the two-argument update or onError before setType
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var filterInterface: FilterInterface

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        // Lets the selected-filters text scroll inside its own bounds when the message is longer
        // than the view.
        binding.textViewSelectedFilters.movementMethod = ScrollingMovementMethod()
        // Button labels come from StringProvider.Default; the constructor's stringProvider is
        // passed only to the adapter.
        binding.buttonApply.text = StringProvider.Default.getString("recipeFilter.apply")
        binding.buttonApply.setOnClickListener {
            onFilterDetailsViewListener.onApplyClick()
        }
        binding.buttonClear.text = StringProvider.Default.getString("clear")
        binding.buttonClear.setOnClickListener {
            onFilterDetailsViewListener.onClearClick()
        }
        adapter = ActiveFiltersAdapter(stringProvider, onActiveFilterRemoveListener)
        // A horizontal, non-reversed layout places active filters side by side in one scrolling
        // row.
        binding.recyclerViewSelectedFilters.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewSelectedFilters.adapter = adapter
    }

    // 0: cooking time, 1: energy, 2: ingredients, 3: cuisines
    fun setType(recipeFilterCategoryStrategy: Int) {
        // Values other than 0–3 match no branch, so no view is reconfigured and filterInterface
        // stays unset.
        when (recipeFilterCategoryStrategy) {
            0 -> {
                with(binding.singleSelectionFilterView) {
                    // Cooking time uses a slider range of 20 to 60 with a step of 5.
                    setMin(20)
                    setMax(60)
                    setStep(5)
                    setTitle(StringProvider.Default.getString("recipeFilter.category.cookingTime.bottomSheet.title"))
                    setUnit(StringProvider.Default.getString("recipeFilter.category.cookingTime.bottomSheet.unit"))
                    setSeekBarContentDescription(
                        StringProvider.Default.getString("cooking.seekbar.filters.accessibility"),
                        "[FILTER]"
                    )
                    setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                    filterInterface = this
                }

                // Single-value categories hide the divider, the active-filter list and the
                // multi-select view; the selected-filters text keeps its layout visibility.
                with(binding) {
                    selectedFiltersDivider.visibility = GONE
                    recyclerViewSelectedFilters.visibility = GONE
                    multiSelectionFilterView.visibility = GONE
                }
            }
            1 -> {
                with(binding.singleSelectionFilterView) {
                    // Energy uses a slider range of 250 to 1000 with a step of 50.
                    setMin(250)
                    setMax(1_000)
                    setStep(50)
                    setSeekBarContentDescription(
                        StringProvider.Default.getString("energy.seekbar.filters.accessibility"),
                        "[FILTER]"
                    )
                    setTitle(StringProvider.Default.getString("recipeFilter.category.cookingTime.energy.title"))
                    setUnit(StringProvider.Default.getString("recipeFilter.category.cookingTime.energy.unit"))
                    setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                    filterInterface = this
                }

                with(binding) {
                    selectedFiltersDivider.visibility = GONE
                    recyclerViewSelectedFilters.visibility = GONE
                    multiSelectionFilterView.visibility = GONE
                }
            }
            2,
            3 -> {
                // Ingredients and cuisines share the multi-select view and differ only in what the
                // caller later passes to update.
                with(binding.multiSelectionFilterView) {
                    setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                    filterInterface = this
                }
                binding.singleSelectionFilterView.visibility = GONE
                // INVISIBLE keeps the text's space in the layout but makes isShown false, so
                // update fills the active-filter list for these types.
                binding.textViewSelectedFilters.visibility = INVISIBLE
            }
        }
    }

    fun setSelectedFiltersMessage(message: String) {
        binding.textViewSelectedFilters.text = message
    }

    fun setClearButtonEnabled(enabled: Boolean) {
        binding.buttonClear.isEnabled = enabled
    }

    fun setApplyButtonEnabled(enabled: Boolean) {
        binding.buttonApply.isEnabled = enabled
    }

    fun update(defaultFilters: ActiveRecipeFiltersUiModel) {
        filterInterface.update(defaultFilters)

        // isShown is false when the text view or any ancestor is not visible, and also while this
        // view is not attached to a window.
        if (!binding.textViewSelectedFilters.isShown) {
            // Adds the filters to the adapter as a one-entry map keyed by 2.
            adapter.add(mutableMapOf(Pair(2, defaultFilters)))
            // Scrolls to the last index, so with three active filters it scrolls to position 2.
            binding.recyclerViewSelectedFilters.scrollToPosition(defaultFilters.recipeFilterList.size - 1)
        }
    }

    fun update(
        multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>,
        defaultFilters: ActiveRecipeFiltersUiModel
    ) {
        // The items are handed to the child first, so the following update applies the selection
        // to the new list.
        filterInterface.setList(multiFilterSelectionItemUiModelList)
        update(defaultFilters)
    }

    fun onError() {
        filterInterface.onError()
    }

    /**
     * Extends OnUpdateFilterListener, so the same listener can also be given to the child filter
     * views in setType.
     */
    interface OnFilterDetailsViewListener : OnUpdateFilterListener {

        fun onApplyClick()

        fun onClearClick()
    }
}
