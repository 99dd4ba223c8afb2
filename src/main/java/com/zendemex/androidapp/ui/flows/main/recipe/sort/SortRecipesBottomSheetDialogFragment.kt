/*
 * Shows a bottom sheet listing recipe sortings and returns the chosen query value through
 * OnSortingSelectedListener. newInstance puts the current sorting in the arguments, and onCreate
 * hands it to the presenter, which then calls showList or close. The presenter is also the
 * adapter's click listener, so a tap flows from the adapter to the presenter, then to
 * closeWithSorting, and finally to the listener. sortRecipesPresenter must be assigned before
 * onCreate. setOnItemClickListener must be called before a selection is made, because both are
 * lateinit.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.R
import com.zendemex.androidapp.databinding.DSortSearchRecipesBinding
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter

class SortRecipesBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
    SortRecipesContract.View,
    Injectable {

    private var viewBinding: DSortSearchRecipesBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window, checkNotNull
     * throws IllegalStateException.
     */
    private val binding: DSortSearchRecipesBinding
        get() = checkNotNull(viewBinding)

    private lateinit var listener: OnSortingSelectedListener
    private lateinit var sortRecipesAdapter: SortRecipesAdapter

    lateinit var sortRecipesPresenter: SortRecipesPresenter

    lateinit var stringProvider: StringProvider

    override val presenter: MvpPresenter<*>
        get() = sortRecipesPresenter

    interface OnSortingSelectedListener {
        fun onSelect(sortingQueryValue: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DSortSearchRecipesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once the dialog is shown, forces its sheet to the expanded state so the whole list is
        // visible instead of the behavior's initial state. If the sheet view is not found, nothing
        // happens.
        requireDialog().setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val layout: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            layout?.run {
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // A new adapter is created each time the view is created. The presenter receives row
            // taps directly through it.
            sortRecipesAdapter = SortRecipesAdapter(stringProvider, sortRecipesPresenter)
            adapter = sortRecipesAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // lives on.
        viewBinding = null
    }

    override fun close() {
        dismiss()
    }

    override fun showList(sortingList: List<SortUiModel>) {
        sortRecipesAdapter.updateList(sortingList)
    }

    override fun closeWithSorting(sortingQueryValue: String) {
        listener.onSelect(sortingQueryValue)
        dismiss()
    }

    fun setOnItemClickListener(listener: OnSortingSelectedListener) {
        this.listener = listener
    }

    private fun parseBundle(bundle: Bundle?) {
        checkNotNull(bundle)
        // Null arguments throw IllegalStateException. A missing key becomes "", which matches no
        // query value, so no row is highlighted.
        sortRecipesPresenter.setSorting(bundle.getString(BUNDLE_DEFAULT_SORTING) ?: "")
    }

    companion object {

        private const val BUNDLE_DEFAULT_SORTING = "BUNDLE_DEFAULT_SORTING"

        fun newInstance(defaultSorting: String): SortRecipesBottomSheetDialogFragment {
            return SortRecipesBottomSheetDialogFragment().apply {
                arguments = bundleOf(BUNDLE_DEFAULT_SORTING to defaultSorting)
            }
        }
    }
}
