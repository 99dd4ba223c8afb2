/*
 * Shows the pause survey as a bottom sheet dialog driven by the injected presenter. The arguments
 * stored by newInstance are read in onCreate and handed to the presenter, which then pushes
 * PauseSurveyUiModel states into renderModel. Each non-empty state shows one of three child views
 * (options list, option with free text, confirmation), hides the other two, and wires that view's
 * clicks back to presenter calls. Cancelling the dialog and tapping the close icon both report the
 * dismissal to the presenter, along with whether the options list is visible at that moment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views

import android.content.Context
import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.databinding.DPauseSurveyBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyContract
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyDialogArguments
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyDialogPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

class PauseSurveyDialogFragment :
    BaseBottomSheetDialogFragment(),
    PauseSurveyContract.View,
    Injectable {

    /**
     * Must be injected before onCreate runs, because parseBundle uses it there and reading a
     * lateinit property before it is assigned throws.
     */
    @Inject
    lateinit var presenter: PauseSurveyDialogPresenter

    /**
     * Assigned in onCreateView, so onCancel and renderModel can only use it once the view has been
     * created.
     */
    private lateinit var binding: DPauseSurveyBinding

    companion object {
        private const val BUNDLE_GA_ARGUMENTS = "BUNDLE_GA_ARGUMENTS"

        /**
         * Stores the arguments as a Parcelable under BUNDLE_GA_ARGUMENTS, the same key parseBundle
         * reads back in onCreate.
         */
        fun newInstance(
            arguments: PauseSurveyDialogArguments
        ): PauseSurveyDialogFragment {
            val args = Bundle()
            args.putParcelable(BUNDLE_GA_ARGUMENTS, arguments)
            val fragment = PauseSurveyDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131951987)

        // If the fragment has no arguments bundle, the presenter receives null.
        parseBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DPauseSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show the bottom sheet fully expanded and skip the collapsed state
        requireDialog().setOnShowListener {
            // The listener runs once the dialog is shown, when the Material sheet container with
            // the design_bottom_sheet id can be looked up. If it is not found, nothing is changed.
            val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let { bottomSheetView ->
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
                bottomSheetBehavior.state = STATE_EXPANDED
                bottomSheetBehavior.isHideable = true
                // With collapse skipped and hiding allowed, dragging down from expanded goes
                // straight to hidden.
                bottomSheetBehavior.isSkipCollapsed = true
            }
        }
        isCancelable = true
    }

    private fun hideKeyboard() {
        // If the fragment is not attached to a context, no manager is found and the method does
        // nothing.
        val imm = context?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
        imm?.run {
            hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or outside tap cancels the dialog, because isCancelable is true. It reports
        // whether the options list is visible at that moment.
        presenter.onSurveyDialogDismissed(isOptionsListVisible = binding.optionsListView.isVisible)
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun renderModel(model: PauseSurveyUiModel) {
        // Set again on every render and reads visibility only when tapped, so it reflects
        // whichever view the latest state showed.
        binding.imageViewClosePopup.setOnClickListener {
            presenter.onSurveyDialogDismissed(binding.optionsListView.isVisible)
        }
        // Empty leaves the views exactly as the previous state set them.
        when (model) {
            is PauseSurveyUiModel.OptionsList -> showOptions(model)
            is PauseSurveyUiModel.OptionWithFreeText -> showOption(model)
            is PauseSurveyUiModel.Confirmation -> showConfirmation(model)
            is PauseSurveyUiModel.Empty -> Unit
        }
    }

    override fun close() {
        // Does nothing when the fragment has no dialog.
        return dialog?.dismiss() ?: Unit
    }

    private fun showOptions(optionsList: PauseSurveyUiModel.OptionsList) {
        binding.imageViewClosePopup.contentDescription = optionsList.closeButtonAccessibility
        // The list is raised first and the close icon second, so the icon is drawn above the list.
        // showConfirmation raises only the confirmation view.
        binding.optionsListView.bringToFront()
        binding.imageViewClosePopup.bringToFront()
        binding.optionsListView.renderModel(optionsList)
        binding.optionsListView.setOnOptionClick {
            presenter.onOptionClicked(it)
        }
        // The list screen reports back with isBackButtonAvailable true, plus the list model's own
        // parentReason and level.
        binding.optionsListView.setOnBackButtonClick {
            presenter.onBackButtonClicked(
                isBackButtonAvailable = true,
                parentReason = optionsList.parentReason,
                level = optionsList.level
            )
        }
        binding.optionsListView.isVisible = true
        binding.optionWithTextView.isVisible = false
        binding.confirmationView.isVisible = false
    }

    private fun showOption(optionWithFreeText: PauseSurveyUiModel.OptionWithFreeText) {
        binding.imageViewClosePopup.contentDescription = optionWithFreeText.closeButtonAccessibility
        binding.optionWithTextView.bringToFront()
        binding.imageViewClosePopup.bringToFront()
        binding.optionWithTextView.renderModel(optionWithFreeText)
        // The free-text back press hides the keyboard first. It then reports isBackButtonAvailable
        // false, with the option's parentReason value and level.
        binding.optionWithTextView.onBackButtonClick = {
            hideKeyboard()
            presenter.onBackButtonClicked(
                isBackButtonAvailable = false,
                parentReason = optionWithFreeText.option.parentReason.value,
                level = optionWithFreeText.option.level
            )
        }
        // Receives the text in the view's edit field at the moment send is tapped.
        binding.optionWithTextView.onSendButtonClick = {
            presenter.onSendButtonClicked(optionWithFreeText.option, it)
        }
        binding.optionWithTextView.isVisible = true
        binding.optionsListView.isVisible = false
        binding.confirmationView.isVisible = false
    }

    private fun showConfirmation(confirmation: PauseSurveyUiModel.Confirmation) {
        // Hides the keyboard in case it is still open from the free-text view before this view
        // takes its place.
        hideKeyboard()
        binding.imageViewClosePopup.contentDescription = confirmation.closeButtonAccessibility
        binding.confirmationView.bringToFront()
        binding.confirmationView.renderModel(confirmation)
        binding.confirmationView.isVisible = true
        binding.optionsListView.isVisible = false
        binding.optionWithTextView.isVisible = false
    }

    private fun parseBundle(bundle: Bundle?) {
        // A non-null bundle without the key returns early and leaves the presenter untouched. A
        // null bundle falls through and sets null. A present key passes the stored arguments.
        if (bundle != null && !bundle.containsKey(BUNDLE_GA_ARGUMENTS)) return
        val sourceMetadata = bundle?.getParcelable<PauseSurveyDialogArguments>(BUNDLE_GA_ARGUMENTS)
        presenter.setGaEventArguments(sourceMetadata)
    }
}
