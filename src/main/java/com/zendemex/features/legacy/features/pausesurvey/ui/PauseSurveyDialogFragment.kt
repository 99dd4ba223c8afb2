/*
 * Shows the pause survey as a bottom-sheet dialog fragment that switches between three stacked
 * child views (options list, free-text option, confirmation) according to the UI model the
 * presenter renders. Every user action is forwarded to the injected presenter and never handled
 * locally. The options list and free-text callbacks are reassigned on each render, so they carry
 * the data of the latest model. Arguments passed through newInstance are read in onCreate and
 * handed to the presenter before any view exists.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DPauseSurveyBinding
import com.zendemex.features.legacy.features.pausesurvey.domain.PauseSurveyDialogArguments
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.CheckoutRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PauseSurveyDialogFragment :
    Hilt_PauseSurveyDialogFragment(R.layout.d_pause_survey),
    PauseSurveyContract.View {

    @Inject
    lateinit var presenter: PauseSurveyDialogPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val binding by viewBinding(DPauseSurveyBinding::bind)

    /**
     * Returns silently when the fragment is detached. A null window token, when there is no view,
     * is passed through unchanged.
     */
    private fun hideKeyboard() {
        val context = context ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PauseSurvey)
        // Runs in onCreate so the presenter gets the event arguments before the view is created
        // and rendered.
        parseBundle(arguments)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The sheet is expanded each time the dialog is shown. skipCollapsed makes a downward
        // swipe go straight to hidden instead of stopping at a peek height, and isHideable allows
        // that swipe at all.
        requireDialog().setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                ?.let {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = true
                        skipCollapsed = true
                    }
                }
        }
        isCancelable = true
    }

    /**
     * Back press, outside tap or swipe-away reaches the presenter here. Whether the options list
     * was showing at that moment is reported with it.
     */
    override fun onCancel(dialog: DialogInterface) =
        presenter.onSurveyDialogDismissed(
            isListViewVisible = binding.optionsListView.isVisible,
        )

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun renderModel(model: PauseSurveyUiModel) {
        // The close button calls the same presenter method as onCancel but does not dismiss the
        // dialog itself. Visibility is read at click time, not at render time.
        binding.imageViewClosePopup.setOnClickListener {
            presenter.onSurveyDialogDismissed(
                isListViewVisible = binding.optionsListView.isVisible,
            )
        }

        // An Empty model leaves whichever child view is currently visible untouched.
        when (model) {
            is PauseSurveyUiModel.OptionsList -> showOptions(model)
            is PauseSurveyUiModel.OptionWithFreeText -> showOption(model)
            is PauseSurveyUiModel.Confirmation -> showConfirmation(model)
            is PauseSurveyUiModel.Empty -> Unit
        }
    }

    /**
     * dialog is null when the fragment is not showing as a dialog, so this then does nothing.
     */
    override fun close() = dialog?.dismiss() ?: Unit

    /**
     * Opens checkout at the skip-week entry point, splitting the WeekId into its subscription id
     * and week id.
     */
    override fun showRefundOnPauseFeedback(weekId: WeekId) {
        routeCoordinator.navigateTo(
            route =
                CheckoutRoute(
                    entryPoint = CheckoutRoute.EntryPoint.SKIP_WEEK,
                    subscriptionId = weekId.subscriptionId,
                    weekId = weekId.id,
                ),
        )
    }

    /**
     * The other two children are hidden first so only one of the three stacked views stays
     * visible.
     */
    private fun showOptions(model: PauseSurveyUiModel.OptionsList) = with(binding) {
        optionWithTextView.isVisible = false
        confirmationView.isVisible = false

        imageViewClosePopup.contentDescription = model.closeButtonAccessibility

        // bringToFront moves a view to the end of its parent's child order, so the later call
        // draws on top.
        imageViewClosePopup.bringToFront()
        optionsListView.bringToFront()

        optionsListView.renderModel(model)
        // Both callbacks are replaced on every render, so a back click reports this model's
        // parentReason and level rather than an older one's.
        optionsListView.onOptionClick = {
            presenter.onOptionClicked(surveyOption = it)
        }
        optionsListView.onBackButtonClick = {
            presenter.onBackButtonClicked(
                isFromList = true,
                parentReason = model.parentReason,
                level = model.level,
            )
        }

        // Made visible only after rendering and wiring, so the list never appears with stale
        // content.
        optionsListView.isVisible = true
    }

    private fun showOption(model: PauseSurveyUiModel.OptionWithFreeText) = with(binding) {
        optionsListView.isVisible = false
        confirmationView.isVisible = false

        imageViewClosePopup.contentDescription = model.closeButtonAccessibility

        imageViewClosePopup.bringToFront()
        optionWithTextView.bringToFront()

        optionWithTextView.renderModel(model)
        // The keyboard opened for the free-text field is hidden before the presenter is told to go
        // back.
        optionWithTextView.onBackButtonClick = {
            hideKeyboard()
            presenter.onBackButtonClicked(
                isFromList = false,
                parentReason = model.option.parentReason.value,
                level = model.option.level,
            )
        }
        // Sends the typed text together with the option shown in this model.
        optionWithTextView.onSendButtonClick = {
            presenter.onSendButtonClicked(
                selectedOption = model.option,
                otherOptionText = it,
            )
        }

        optionWithTextView.isVisible = true
    }

    private fun showConfirmation(model: PauseSurveyUiModel.Confirmation) = with(binding) {
        // The confirmation usually follows the free-text step, so any keyboard left open is closed
        // here.
        hideKeyboard()

        optionsListView.isVisible = false
        optionWithTextView.isVisible = false

        imageViewClosePopup.contentDescription = model.closeButtonAccessibility

        imageViewClosePopup.bringToFront()
        confirmationView.bringToFront()

        confirmationView.renderModel(model)

        confirmationView.isVisible = true
    }

    private fun parseBundle(bundle: Bundle?) {
        // A null bundle still calls the presenter, with null arguments. A bundle without the key
        // skips the call, leaving the presenter's arguments as they were.
        if (bundle == null || bundle.containsKey(BUNDLE_GA_ARGUMENTS)) {
            presenter.setGaEventArguments(bundle?.getParcelable(BUNDLE_GA_ARGUMENTS))
        }
    }

    companion object {
        private const val BUNDLE_GA_ARGUMENTS = "BUNDLE_GA_ARGUMENTS"

        /**
         * The arguments go into the fragment's arguments bundle rather than a field, so they are
         * restored with the fragment and read again by parseBundle in onCreate.
         */
        fun newInstance(arguments: PauseSurveyDialogArguments): PauseSurveyDialogFragment {
            val bundle =
                Bundle().apply {
                    putParcelable(BUNDLE_GA_ARGUMENTS, arguments)
                }
            return PauseSurveyDialogFragment().apply {
                setArguments(bundle)
            }
        }
    }
}
