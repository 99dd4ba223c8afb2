/*
 * Builds the detail panel of the recipe filter screen for one filter category: a seek bar style
 * single selection view for cooking time or energy, or a multi selection view for ingredients and
 * cuisines. setType picks which child view becomes filterInterface and hides the parts that
 * category does not use. update, the two-argument update and onError all delegate to that child,
 * so setType must run first. The apply and clear buttons report to OnFilterDetailsViewListener,
 * and the same listener is handed to the chosen child. When the summary text is not shown, update
 * also feeds the chosen filters into a horizontal RecyclerView backed by ActiveFiltersAdapter.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.features.legacy.databinding.VFilterRecipesDetailBinding
import com.zendemex.features.legacy.view.ActiveFiltersAdapter
import com.zendemex.features.legacy.view.ActiveFiltersView
import com.zendemex.localisation.StringProvider

class RecipesFilterDetailsView(
    context: Context,
    private val onFilterDetailsViewListener: OnFilterDetailsViewListener,
    stringProvider: StringProvider,
    onActiveFilterRemoveListener: ActiveFiltersView.OnActiveFilterRemoveListener,
) : LinearLayout(context) {

    /**
     * Inflated on first access, which happens in init, and attached directly to this layout; NONE
     * skips synchronisation, so first access must not race across threads.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VFilterRecipesDetailBinding.inflate(LayoutInflater.from(context), this)
    }

    private val adapter: ActiveFiltersAdapter
    /**
     * Assigned only by setType for type codes 0 to 3; while it is still unset, update, the list
     * update and onError throw UninitializedPropertyAccessException.
     */
    private lateinit var filterInterface: FilterInterface

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL

        // Lets a long summary of selected filters scroll inside the text view instead of being cut
        // off.
        binding.textViewSelectedFilters.movementMethod = ScrollingMovementMethod()

        binding.buttonApply.apply {
            text = StringProvider.Default.getString("recipeFilter.apply")
            setOnClickListener {
                onFilterDetailsViewListener.onApplyClick()
            }
        }
        binding.buttonClear.apply {
            text = StringProvider.Default.getString("clear")
            setOnClickListener {
                onFilterDetailsViewListener.onClearClick()
            }
        }
        // Remove actions on the listed filters go straight to onActiveFilterRemoveListener, not
        // through this view.
        adapter = ActiveFiltersAdapter(stringProvider, onActiveFilterRemoveListener)

        binding.recyclerViewSelectedFilters.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewSelectedFilters.adapter = adapter
    }

    /**
     * Type codes follow the inline comments: 0 cooking time, 1 energy, 2 ingredients, 3 cuisines;
     * any other value changes nothing and leaves filterInterface as it was.
     */
    fun setType(type: Int) {
        when (type) {
            // cooking time
            0 -> {
                // The same single selection child serves both cooking time (20 to 60, step 5) and
                // energy (250 to 1000, step 50), so every bound and label is set again on each
                // call.
                binding.singleSelectionFilterView.apply {
                    setMin(20)
                    setMax(60)
                    setStep(5)
                    setTitle(StringProvider.Default.getString("recipeFilter.category.cookingTime.bottomSheet.title"))
                    setUnit(StringProvider.Default.getString("recipeFilter.category.cookingTime.bottomSheet.unit"))
                    setSeekBarContentDescription(StringProvider.Default.getString("cooking.seekbar.filters.accessibility"), "[FILTER]")
                    setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                }.also { filterInterface = it }
                // Single selection types hide the filter list, its divider and the multi selection
                // view, leaving the seek bar view and the summary text.
                binding.run {
                    selectedFiltersDivider.visibility = GONE
                    recyclerViewSelectedFilters.visibility = GONE
                    multiSelectionFilterView.visibility = GONE
                }
            }
            // energy
            1 -> {
                binding.singleSelectionFilterView.apply {
                    setMin(250)
                    setMax(1000)
                    setStep(50)
                    setSeekBarContentDescription(StringProvider.Default.getString("energy.seekbar.filters.accessibility"), "[FILTER]")
                    setTitle(StringProvider.Default.getString("recipeFilter.category.cookingTime.energy.title"))
                    setUnit(StringProvider.Default.getString("recipeFilter.category.cookingTime.energy.unit"))
                    setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                }.also { filterInterface = it }

                binding.run {
                    selectedFiltersDivider.visibility = GONE
                    recyclerViewSelectedFilters.visibility = GONE
                    multiSelectionFilterView.visibility = GONE
                }
            }
            // ingredients, cuisines
            2, 3 -> {
                // INVISIBLE keeps the summary text's space but makes isShown false, which is what
                // makes update also push the chosen filters into the horizontal list for these two
                // types.
                binding.multiSelectionFilterView.setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                binding.multiSelectionFilterView.also { filterInterface = it }
                binding.singleSelectionFilterView.visibility = GONE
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

    /**
     * Passes the filters to the active child first; then, if the summary text is not on screen,
     * adds them to the adapter under key 2 and scrolls to the last index, so three filters scroll
     * to position 2.
     */
    fun update(defaultFilters: ActiveRecipeFiltersUiModel) {
        filterInterface.update(defaultFilters)
        if (!binding.textViewSelectedFilters.isShown) {
            adapter.add(
                linkedMapOf(
                    2 to defaultFilters,
                ),
            )
            binding.recyclerViewSelectedFilters.scrollToPosition(defaultFilters.recipeFilterList.size - 1)
        }
    }

    /**
     * The item list is set on the child before update applies defaultFilters to it.
     */
    fun update(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>, defaultFilters: ActiveRecipeFiltersUiModel) {
        filterInterface.setList(multiFilterSelectionItemUiModelList)
        update(defaultFilters)
    }

    fun onError() {
        filterInterface.onError()
    }

    /**
     * Extends OnUpdateFilterListener so one object can serve both this view's buttons and the
     * child filter views.
     */
    interface OnFilterDetailsViewListener : OnUpdateFilterListener {
        fun onApplyClick()
        fun onClearClick()
    }
}
