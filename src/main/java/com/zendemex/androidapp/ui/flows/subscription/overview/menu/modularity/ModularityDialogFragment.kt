/*
 * Shows a bottom sheet where a recipe's variations can be listed and one chosen, then returns the
 * chosen swap to the fragment that opened it. newInstance packs the course index, week,
 * subscription and three flags into arguments. onViewCreated reads them back and passes them to
 * the presenter through setParams. The presenter then drives the sheet through the contract
 * methods: initializeView, renderDialog, updateVariations, progress, errors, tooltips and closing.
 * User actions flow back to the presenter from the add button, the sold-out confirmation buttons
 * and the variations adapter, which gets the presenter directly.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.base.BaseBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ModularityDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import javax.inject.Inject

class ModularityDialogFragment : BaseBottomSheetDialogFragment(), ModularityContract.View, Injectable {

    @Inject
    lateinit var presenter: ModularityDialogPresenter

    @Inject
    lateinit var tooltipDisplayHandler: MyMenuTooltipDisplayHandler

    /**
     * Created only in initializeView, so updateVariations, or renderDialog with showVariations
     * true, throws if the presenter calls it before initializeView.
     */
    private lateinit var variationsAdapter: ModularityVariationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dialog_modularity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireDialog() works here because a dialog fragment builds its dialog before inflating
        // its view; the listener only takes effect when the sheet is first shown.
        setDialogOnShowListener()
        setPresenterParams()
    }

    /**
     * The Snackbar is anchored to the sheet's root layout, so it appears inside the bottom sheet
     * rather than over the activity.
     */
    override fun showError(text: String) = with(layoutRootView) {
        Snackbar.make(this, text, Snackbar.LENGTH_LONG).show()
    }

    override fun showProgress(show: Boolean) {
        if (show) progressViewModularity.show() else progressViewModularity.hide()
    }

    override fun initializeView() {
        // The adapter holds the presenter so row clicks reach it without going through this
        // fragment.
        variationsAdapter = ModularityVariationsAdapter(presenter)
        recyclerViewModularityVariations.layoutManager = LinearLayoutManager(context)
        recyclerViewModularityVariations.adapter = variationsAdapter
    }

    override fun updateVariations(newVariations: List<ModularityDialogUiModel.VariationUiModel>) {
        variationsAdapter.setItems(newVariations)
    }

    override fun renderDialog(model: ModularityDialogUiModel) {
        // An Empty model leaves every view as inflated and registers no click listener on the add
        // button.
        if (model is ModularityDialogUiModel.Empty) {
            return
        }
        textViewModularityTitle.text = model.recipeTitle
        buttonModularityAddMeal.text = model.addButtonTitle
        // Enabled and activated both follow enableAddButton, so click handling and activated-state
        // styling stay in step.
        buttonModularityAddMeal.isEnabled = model.enableAddButton
        buttonModularityAddMeal.isActivated = model.enableAddButton
        // The listener is set again on every render; each call replaces the previous one, so one
        // tap still gives one onSaveClick.
        buttonModularityAddMeal.setOnClickListener { presenter.onSaveClick() }
        buttonModularityAddMeal.contentDescription = model.addButtonTitle
        if (model.showVariations) {
            textViewModularityHeadline.text = model.variationsTitle
            variationsAdapter.setItems(model.variationOptions)
        } else {
            textViewModularityHeadline.visibility = View.GONE
            recyclerViewModularityVariations.visibility = View.GONE
        }
    }

    /**
     * Sends both recipe ids to the target fragment as RESULT_OK under the public BUNDLE_ keys,
     * then dismisses. Without a target fragment, the sheet only dismisses.
     */
    override fun closeDialogWithData(recipeIdFrom: Int, recipeIdTo: Int) {
        val intent = Intent().apply {
            putExtra(BUNDLE_RECIPE_ID_FROM, recipeIdFrom)
            putExtra(BUNDLE_RECIPE_ID_TO, recipeIdTo)
        }
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dialog?.dismiss()
    }

    override fun close() {
        dialog?.dismiss()
    }

    /**
     * The list position is captured in the positive action, so the presenter learns which sold-out
     * row was confirmed. The negative action tells it the selection was dropped.
     */
    override fun showSoldOutConfirmationDialog(
        title: String,
        description: String,
        positiveButtonText: String,
        negativeButtonText: String,
        position: Int
    ) {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            description = description,
            positiveButtonText = positiveButtonText,
            positiveAction = { presenter.onConfirmSelection(position) },
            negativeButtonText = negativeButtonText,
            negativeAction = { presenter.onCancelSoldOutSelection() },
            cancelable = true
        )
    }

    override fun showTooltip(text: String) {
        // The tooltip is anchored to the add button and laid out within the root layout.
        tooltipDisplayHandler.showModularityDialogTooltip(text, buttonModularityAddMeal, layoutRootView)
    }

    override fun showMessage(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    private fun setPresenterParams() {
        // Bundle.getInt and getBoolean return 0 or false for a missing key, so those throws fire
        // only when arguments is null. The getString lookups also throw when the key is missing.
        val courseIndex = arguments?.getInt(ARGUMENT_COURSE_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        val weekId = arguments?.getString(ARGUMENT_WEEK_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        val subscriptionId = arguments?.getString(ARGUMENT_SUBSCRIPTION_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        val enableButtons = arguments?.getBoolean(ARGUMENT_ENABLE_BUTTONS)
            ?: throw IllegalArgumentException("Required value was null.")
        val showExtraMealButtons = arguments?.getBoolean(ARGUMENT_SHOW_EXTRA_MEAL_BUTTONS)
            ?: throw IllegalArgumentException("Required value was null.")
        val isInbox = arguments?.getBoolean(ARGUMENT_IS_INBOX)
            ?: throw IllegalArgumentException("Required value was null.")
        // The presenter takes the values in a different order than they are read here: isInbox
        // first, courseIndex after the two button flags.
        presenter.setParams(isInbox, enableButtons, showExtraMealButtons, courseIndex, weekId, subscriptionId)
    }

    private fun setDialogOnShowListener() {
        // The cast assumes the base class supplies a BottomSheetDialog; any other dialog type
        // throws ClassCastException when the dialog is shown.
        requireDialog().setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            val bottomSheetDialog =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheetDialog != null) {
                val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetDialog)

                // Opening fully expanded and skipping the collapsed state means a swipe down goes
                // straight from expanded to hidden, which needs isHideable true.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.skipCollapsed = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Public so the receiving fragment can read the two recipe ids from the result intent.
         */
        const val BUNDLE_RECIPE_ID_FROM = "BUNDLE_RECIPE_ID_FROM"
        const val BUNDLE_RECIPE_ID_TO = "BUNDLE_RECIPE_ID_TO"

        /**
         * Private keys shared by newInstance and setPresenterParams; renaming one side alone makes
         * the reads fall back to defaults or throw.
         */
        private const val ARGUMENT_COURSE_ID = "course_index"
        private const val ARGUMENT_WEEK_ID = "week_id"
        private const val ARGUMENT_SUBSCRIPTION_ID = "subscription_id"
        private const val ARGUMENT_ENABLE_BUTTONS = "enable_buttons"
        private const val ARGUMENT_SHOW_EXTRA_MEAL_BUTTONS = "SHOW_EXTRA_MEAL_BUTTONS"
        private const val ARGUMENT_IS_INBOX = "is_inbox"

        fun newInstance(
            courseId: Int,
            weekId: String,
            subscriptionId: String,
            enableButtons: Boolean,
            showExtraMealButtons: Boolean,
            isInbox: Boolean
        ): ModularityDialogFragment {
            // Arguments go into the bundle rather than constructor parameters, so they are still
            // there when the framework recreates the fragment.
            val dialog = ModularityDialogFragment()
            val args = bundleOf(
                ARGUMENT_COURSE_ID to courseId,
                ARGUMENT_WEEK_ID to weekId,
                ARGUMENT_SUBSCRIPTION_ID to subscriptionId,
                ARGUMENT_ENABLE_BUTTONS to enableButtons,
                ARGUMENT_SHOW_EXTRA_MEAL_BUTTONS to showExtraMealButtons,
                ARGUMENT_IS_INBOX to isInbox
            )
            dialog.arguments = args
            return dialog
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.layoutRootView: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.layoutRootView)!!
/**
 * Each of these properties runs a fresh findViewById on requireView(). They work only while the
 * view exists, and !! throws if the layout lacks the id.
 */
private val androidx.fragment.app.Fragment.buttonModularityAddMeal: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.buttonModularityAddMeal)!!
private val androidx.fragment.app.Fragment.progressViewModularity: com.zendemex.design.component.progress.ZestProgressView get() = requireView().findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressViewModularity)!!
private val androidx.fragment.app.Fragment.recyclerViewModularityVariations: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewModularityVariations)!!
private val androidx.fragment.app.Fragment.textViewModularityHeadline: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewModularityHeadline)!!
private val androidx.fragment.app.Fragment.textViewModularityTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textViewModularityTitle)!!
