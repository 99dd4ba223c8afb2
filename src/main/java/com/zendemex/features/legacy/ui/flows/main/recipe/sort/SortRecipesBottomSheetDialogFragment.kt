/*
 * A bottom sheet that lists recipe sort options and returns the chosen query value. newInstance
 * stores the current sorting in the arguments, and onCreate passes it to the presenter. The list
 * is bound to an adapter whose row taps go to the presenter, which then calls back showList, close
 * or closeWithSorting. The caller must call setOnItemClickListener before a choice is made,
 * because closeWithSorting reads that lateinit listener unguarded.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.sort

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.features.legacy.R as LegacyR
import com.zendemex.features.legacy.databinding.DSortSearchRecipesBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class SortRecipesBottomSheetDialogFragment : Hilt_SortRecipesBottomSheetDialogFragment(LegacyR.layout.d_sort_search_recipes),
    SortRecipesContract.View {
    private val binding by viewBinding(DSortSearchRecipesBinding::bind)

    @Inject
    lateinit var sortRecipesPresenter: SortRecipesPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var sortRecipesAdapter: SortRecipesAdapter
    private lateinit var listener: OnSortingSelectedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must exist, or checkNotNull throws. A missing sorting value becomes an empty
        // string, which matches no option.
        parseBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the dialog is shown and puts the sheet in the expanded state instead of
        // letting it start collapsed.
        requireDialog().setOnShowListener { dialog ->
            val sheetLayout = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            sheetLayout?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The presenter is the row-tap listener, so taps go straight to onSortingSelect.
            sortRecipesAdapter = SortRecipesAdapter(stringProvider, sortRecipesPresenter)
            adapter = sortRecipesAdapter
        }
    }

    override fun getPresenter(): MvpPresenter<*> = sortRecipesPresenter

    override fun close() = dismiss()

    override fun showList(sortingList: List<SortUiModel>) {
        sortRecipesAdapter.updateList(sortingList)
    }

    override fun closeWithSorting(sortingQueryValue: String) {
        // Throws UninitializedPropertyAccessException if setOnItemClickListener was never called.
        listener.onSelect(sortingValue = sortingQueryValue)
        dismiss()
    }

    fun setOnItemClickListener(listener: OnSortingSelectedListener) {
        this.listener = listener
    }

    private fun parseBundle(bundle: Bundle?) {
        checkNotNull(bundle)
        sortRecipesPresenter.setSorting(bundle.getString(BUNDLE_DEFAULT_SORTING).orEmpty())
    }

    interface OnSortingSelectedListener {
        fun onSelect(sortingValue: String)
    }

    companion object {
        private const val BUNDLE_DEFAULT_SORTING = "BUNDLE_DEFAULT_SORTING"

        fun newInstance(defaultSorting: String) = SortRecipesBottomSheetDialogFragment()
            .apply {
                arguments = bundleOf(BUNDLE_DEFAULT_SORTING to defaultSorting)
            }
    }

}
