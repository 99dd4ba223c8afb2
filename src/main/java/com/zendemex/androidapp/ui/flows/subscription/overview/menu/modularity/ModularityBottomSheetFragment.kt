/*
 * Shows a bottom sheet for a recipe's modularity choices, with the view logic kept in an injected
 * presenter. show() stores the recipe id and enabled flag as parcelable params. onViewCreated then
 * installs a listener that opens the sheet fully expanded, and passes those params to the
 * presenter. The presenter drives the view through renderDialog, showProgress, showError,
 * showSoldOutConfirmationDialog and close. Save clicks, variation checks and sold-out
 * confirmations flow back to the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.DModularityBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class ModularityBottomSheetFragment : BaseBottomSheetDialogFragment(), ModularityContract.View, Injectable {

    @Inject
    lateinit var presenter: ModularityBottomSheetPresenter
    private val binding by viewBinding(DModularityBinding::bind)
    internal lateinit var tooltipDisplayHandler: MyMenuTooltipDisplayHandler

    /**
     * The root is inflated unattached because the dialog fragment adds it to the sheet itself;
     * binding then wraps that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DModularityBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // The listener is set here, before the dialog is shown, so it runs when the sheet
            // first appears.
            setDialogOnShowListener()
            setPresenterParams()
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showError(text: String) {
        Snackbar.make(binding.modularityDialogView, text, Snackbar.LENGTH_LONG).show()
    }

    override fun showProgress(isInProgress: Boolean) {
        binding.modularityDialogView.showProgress(isInProgress)
    }

    override fun renderDialog(model: ModularityDialogUiModel) {
        with(binding) {
            modularityDialogView.bind(model)
            // The handlers are set again on each render, each time pointing at the same presenter
            // methods.
            modularityDialogView.setOnSaveClick(presenter::onSaveClick)
            modularityDialogView.setOnVariationChecked(presenter::onVariationChecked)
        }
    }

    override fun close() {
        // dialog is null-checked, so calling close before the dialog exists does nothing.
        dialog?.dismiss()
    }

    override fun showSoldOutConfirmationDialog(
        title: String,
        description: String,
        positiveButtonText: String,
        negativeButtonText: String,
        selectedVariationIndex: Int,
    ) {
        // Confirming passes the variation index back to the presenter. The negative button and
        // cancelling the dialog both leave the selection untouched.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            description = description,
            positiveButtonTitle = positiveButtonText,
            positiveButtonBlock = { presenter.onConfirmSelection(selectedVariationIndex) },
            negativeButtonTitle = negativeButtonText,
            negativeButtonBlock = {},
            isCancelable = true,
        )
    }

    private fun setPresenterParams() {
        // Throws if the fragment was created without the arguments that show() puts in, so the
        // fragment has to be opened through show().
        val params: ModularityContract.Params = requireNotNull(arguments?.getParcelable(EXTRA_PARAMS))
        presenter.setParams(params)
    }

    // Shows the sheet fully expanded on a transparent container, skipping the collapsed state.
    private fun setDialogOnShowListener() {
        requireDialog().setOnShowListener { dialog ->
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.apply {
                setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging the expanded sheet down hides it instead of
                // stopping at a peek height.
                behavior.isHideable = true
                behavior.skipCollapsed = true
            }
        }
    }

    companion object {
        private const val EXTRA_PARAMS = "EXTRA_PARAMS"

        /**
         * Packs the recipe id and the enabled flag, which is true by default, into arguments under
         * EXTRA_PARAMS, then shows the sheet with a fixed tag.
         */
        fun show(fragmentManager: FragmentManager, recipeId: RecipeId, isEnabled: Boolean = true) {
            val args = bundleOf(EXTRA_PARAMS to ModularityContract.Params(recipeId, isEnabled))
            val fragment = ModularityBottomSheetFragment()
            fragment.arguments = args

            fragment.show(fragmentManager, "ModularityDialogFragment")
        }
    }
}
