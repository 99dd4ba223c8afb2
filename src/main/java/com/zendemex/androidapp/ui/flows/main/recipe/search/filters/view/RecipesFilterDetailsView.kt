/*
 * Hosts the detail page for one recipe filter category. setType picks either a single-selection
 * slider view or a multi-selection view and stores it as filterInterface, and later update,
 * setList and onError calls are routed to that stored view. The apply and clear buttons and the
 * chosen view's changes all report to the same OnFilterDetailsViewListener. setType must run with
 * a value from 0 to 3 before update or onError, because filterInterface is lateinit and reading it
 * earlier throws. The horizontal list of active filters is fed only while the selected-filters
 * text view is not shown.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.zendemex.androidapp.databinding.VFilterRecipesDetailBinding
import com.zendemex.androidapp.view.ActiveFiltersAdapter
import com.zendemex.androidapp.view.ActiveFiltersView
import com.zendemex.i18n.StringProvider

import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class RecipesFilterDetailsView(
    context: Context,
    private val onFilterDetailsViewListener: OnFilterDetailsViewListener,
    stringProvider: StringProvider,
    onActiveFilterRemoveListener: ActiveFiltersView.OnActiveFilterRemoveListener
) : LinearLayout(context) {

    /**
     * The layout is inflated into this view on first access, which happens in the init block, so
     * the children exist from construction on; NONE skips locking, so access must stay on one
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VFilterRecipesDetailBinding.inflate(LayoutInflater.from(context), this)
    }
    private lateinit var filterInterface: FilterInterface
    private val adapter: ActiveFiltersAdapter

    init {
        // FrameLayout params with MATCH_PARENT in both directions let this view fill a FrameLayout
        // parent.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL

        // Lets the selected-filters text scroll within the view's bounds when it is longer than
        // they allow.
        binding.textViewSelectedFilters.movementMethod = ScrollingMovementMethod()
        // Button labels come from StringProvider.Default; the stringProvider argument is only
        // passed on to the adapter.
        binding.buttonApply.text = StringProvider.Default.getString("recipeFilter.apply")
        binding.buttonApply.setOnClickListener { onFilterDetailsViewListener.onApplyClick() }
        binding.buttonClear.text = StringProvider.Default.getString("clear")
        binding.buttonClear.setOnClickListener { onFilterDetailsViewListener.onClearClick() }
        // The adapter is created once per view and keeps its own items; update only adds to it.
        adapter = ActiveFiltersAdapter(stringProvider, onActiveFilterRemoveListener)
        binding.recyclerViewSelectedFilters.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewSelectedFilters.adapter = adapter
    }

    /**
     * Type 0 sets the slider to 20–60 in steps of 5, and type 1 sets it to 250–1000 in steps of
     * 50. Types 2 and 3 use the multi-selection view. Any other value changes nothing and leaves
     * filterInterface as it was, possibly unset.
     */
    fun setType(type: Int) {
        when (type) {
            0 -> {
                binding.singleSelectionFilterView.apply {
                    min = 20
                    max = 60
                    step = 5
                    title = StringProvider.Default.getString("recipeFilter.category.cookingTime.bottomSheet.title")
                    unit = StringProvider.Default.getString("recipeFilter.category.cookingTime.bottomSheet.unit")
                    setSeekBarContentDescription(
                        StringProvider.Default.getString("cooking.seekbar.filters.accessibility"),
                        "[FILTER]"
                    )
                    setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                    // The slider becomes the target of later update and onError calls.
                    this@RecipesFilterDetailsView.filterInterface = this
                }.let {
                    // Runs after the slider is configured and hides the active-filters list, its
                    // divider and the multi-selection view, leaving the slider and the text view.
                    binding.selectedFiltersDivider.visibility = View.GONE
                    binding.recyclerViewSelectedFilters.visibility = View.GONE
                    binding.multiSelectionFilterView.visibility = View.GONE
                }
            }
            1 -> {
                binding.singleSelectionFilterView.apply {
                    min = 250
                    max = 1000
                    step = 50
                    setSeekBarContentDescription(
                        StringProvider.Default.getString("energy.seekbar.filters.accessibility"),
                        "[FILTER]"
                    )
                    title = StringProvider.Default.getString("recipeFilter.category.cookingTime.energy.title")
                    unit = StringProvider.Default.getString("recipeFilter.category.cookingTime.energy.unit")

                    setOnFilterDetailsViewListener(onFilterDetailsViewListener)
                    this@RecipesFilterDetailsView.filterInterface = this
                }.let {
                    binding.selectedFiltersDivider.visibility = View.GONE
                    binding.recyclerViewSelectedFilters.visibility = View.GONE
                    binding.multiSelectionFilterView.visibility = View.GONE
                }
            }
            2,
            3 -> {
                // The multi-selection view gets the same listener and becomes filterInterface, so
                // update, setList and onError reach it.
                binding.multiSelectionFilterView.setOnFilterDetailsViewListener(
                    onFilterDetailsViewListener
                )
                binding.multiSelectionFilterView.let {
                    this@RecipesFilterDetailsView.filterInterface = it
                }
                binding.run {
                    singleSelectionFilterView.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the text view's space in the layout while
                    // making isShown false, which turns on the adapter branch in update.
                    textViewSelectedFilters.visibility = View.INVISIBLE
                }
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
     * Pushes the current filters to the chosen view first. For the list types it then also adds
     * them to the adapter under key 2 and scrolls to the last filter; with three filters in
     * recipeFilterList it scrolls to position 2.
     */
    fun update(defaultFilters: ActiveRecipeFiltersUiModel) {
        filterInterface.update(defaultFilters)
        // isShown is false when the text view or an ancestor is not visible, or when it is not
        // attached to a window. After setType 2 or 3 it is always false, because the text view is
        // INVISIBLE.
        if (!binding.textViewSelectedFilters.isShown) {
            adapter.add(mutableMapOf(2 to defaultFilters))
            binding.recyclerViewSelectedFilters.scrollToPosition(defaultFilters.recipeFilterList.size - 1)
        }
    }

    fun update(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>, defaultFilters: ActiveRecipeFiltersUiModel) {
        // The list goes in before update, so the view already holds its items when the defaults
        // are applied.
        filterInterface.setList(multiFilterSelectionItemUiModelList)
        update(defaultFilters)
    }

    /**
     * Like update, this needs setType to have run first.
     */
    fun onError() {
        filterInterface.onError()
    }

    /**
     * The listener also extends OnUpdateFilterListener, which is why it can be handed to both
     * selection views as their change listener.
     */
    interface OnFilterDetailsViewListener : OnUpdateFilterListener {
        fun onClearClick()

        fun onApplyClick()
    }
}
