/*
 * Wraps a Material BottomSheetDialog that lists sorting choices in a RecyclerView. The nested
 * Builder inflates the layout and creates the dialog as soon as it is constructed, then collects
 * the selected type, the list of types and the confirm callback. build() wires these into a
 * MenuSortingBottomSheetAdapter and returns a wrapper whose show() opens the dialog. Setters must
 * be called before build(), because build() reads their current values only once.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.view

import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.databinding.VSortingBottomSheetBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.adapter.MenuSortingBottomSheetAdapter
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.i18n.StringProvider

class MenuSortingBottomSheet private constructor(
    private val bottomSheetDialog: BottomSheetDialog
) {

    fun show() {
        bottomSheetDialog.show()
    }

    class Builder(
        inflater: LayoutInflater,
        private val stringProvider: StringProvider
    ) {
        private val binding = VSortingBottomSheetBinding.inflate(inflater)
        private val bottomSheet: BottomSheetDialog = createBottomSheet(binding.root)

        private var initialSorting = SortingType.DEFAULT
        /**
         * Defaults to a single entry holding the initial sorting, so an unconfigured sheet still
         * lists one option.
         */
        private var sortingTypes: List<SortingType> = listOf(initialSorting)
        /**
         * Used only when confirmAction() is never called, and then it just dismisses the dialog.
         */
        private var confirmAction: (SortingType) -> Unit = {
            bottomSheet.dismiss()
        }
        private lateinit var adapter: MenuSortingBottomSheetAdapter

        fun selected(type: SortingType): Builder = apply {
            this.initialSorting = type
        }

        fun sortingTypes(types: List<SortingType>): Builder = apply {
            this.sortingTypes = types
        }

        fun confirmAction(action: (SortingType) -> Unit): Builder = apply {
            // Wraps the caller's action so the sheet's behavior is first set to hidden and the
            // chosen type is then forwarded; dismiss() is not called on this path.
            this.confirmAction = {
                with(bottomSheet) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                action(it)
            }
        }

        /**
         * Each call makes a new adapter for the same dialog and RecyclerView, so the last build()
         * decides what is shown.
         */
        fun build(): MenuSortingBottomSheet {
            adapter = MenuSortingBottomSheetAdapter(
                currentSorting = initialSorting,
                stringProvider = stringProvider,
                onSortingSelected = confirmAction
            ).also {
                it.submitList(sortingTypes)
            }
            binding.recyclerViewSortingList.adapter = adapter
            return MenuSortingBottomSheet(bottomSheet)
        }

        private fun createBottomSheet(view: View): BottomSheetDialog {
            return BottomSheetDialog(view.context).apply {
                setContentView(view)
                setCanceledOnTouchOutside(true)
                setDismissWithAnimation(true)
                // The behavior state is set to hidden while the dialog is being created, before
                // show() is ever called.
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
