/*
 * Bottom sheet that lets the user pick a recipe sort. newInstance stores the current sort in the
 * arguments, onCreate hands it to the presenter, and onViewCreated builds the list, whose adapter
 * reports taps to the presenter. The presenter then asks this view to show rows, to close, or to
 * close with a chosen query value. That value goes to the listener set through
 * setOnItemClickListener, and then the sheet is dismissed.
 */
package com.zendemex.cookbookrecipes.sort.ui.screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.cookbookrecipes.R
import com.zendemex.cookbookrecipes.databinding.DSortSearchRecipesBinding
import com.zendemex.cookbookrecipes.sort.ui.SortRecipesContract
import com.zendemex.cookbookrecipes.sort.ui.SortRecipesPresenter
import com.zendemex.cookbookrecipes.sort.ui.model.SortUiModel
import com.zendemex.cookbookrecipes.sort.ui.view.SortRecipesAdapter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SortRecipesBottomSheetDialogFragment :
    Hilt_SortRecipesBottomSheetDialogFragment(R.layout.d_sort_search_recipes), SortRecipesContract.View {

    @Inject
    lateinit var sortRecipesPresenter: SortRecipesPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var sortRecipesAdapter: SortRecipesAdapter

    private val binding by viewBinding(DSortSearchRecipesBinding::bind)

    /**
     * Must be set before a row is tapped, because closeWithSorting reads it.
     */
    private lateinit var listener: OnSortingSelectedListener

    override fun getPresenter(): MvpPresenter<*> = sortRecipesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parseBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On show, forces the sheet to the expanded state; if the design_bottom_sheet view is
        // absent, the sheet is left as is.
        requireDialog().setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The presenter is the adapter's selection listener, so taps go to onSortingSelect.
            sortRecipesAdapter = SortRecipesAdapter(stringProvider, sortRecipesPresenter)
            adapter = sortRecipesAdapter
        }
    }

    override fun close() {
        dismiss()
    }

    override fun showList(sortingList: List<SortUiModel>) {
        // Relies on the adapter built in onViewCreated.
        sortRecipesAdapter.updateList(sortingList)
    }

    override fun closeWithSorting(sortingQueryValue: String) {
        // The listener gets the value before the sheet is dismissed.
        listener.onSelect(sortingQueryValue)
        dismiss()
    }

    fun setOnItemClickListener(listener: OnSortingSelectedListener) {
        this.listener = listener
    }

    private fun parseBundle(bundle: Bundle?) {
        // Arguments are required, so build the fragment through newInstance. A missing key becomes
        // an empty string, so the presenter shows the list with nothing selected instead of
        // closing.
        sortRecipesPresenter.setSorting(checkNotNull(bundle).getString(BUNDLE_DEFAULT_SORTING).orEmpty())
    }

    companion object {
        fun newInstance(defaultSorting: String): SortRecipesBottomSheetDialogFragment =
            SortRecipesBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    BUNDLE_DEFAULT_SORTING to defaultSorting
                )
            }
    }

    interface OnSortingSelectedListener {
        fun onSelect(newSorting: String)
    }
}

private const val BUNDLE_DEFAULT_SORTING = "BUNDLE_DEFAULT_SORTING"
