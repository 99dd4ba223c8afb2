/*
 * Runs a dialog that asks why the user is pausing deliveries, offering one option from a custom
 * radio group or a free-text "other" option, followed by a send button. The fragment is a passive
 * view: it reads its analytics arguments from the bundle and passes them to the injected
 * presenter, forwards selections and sends to it, and receives setOptionTexts and showSuccessPopup
 * back from it. Picking a radio option hides the other-text field, while picking "other" shows
 * that field and clears the radio selection. A flag set before dismissing for the success popup
 * keeps onDismiss from reporting a cancellation.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.base.BaseDialogFragment
import com.zendemex.androidapp.view.PauseSurveyRadioButton
import com.zendemex.androidapp.view.PauseSurveyRadioButtonGroup
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

class PauseSurveyDialogFragment : BaseDialogFragment(), PauseSurveyDialogContract.View,
    PauseSurveyRadioButtonGroup.OnCustomRadioButtonListener, Injectable {

    @Inject
    lateinit var pauseSurveyDialogPresenter: PauseSurveyDialogPresenter

    /**
     * Set only in showSuccessPopup, just before this dialog is dismissed, so the next onDismiss is
     * not reported as a cancellation.
     */
    private var transitioningToSuccessPopup: Boolean = false

    /**
     * Assigned in onCreateView, so the keyboard helpers must not run before the view is created.
     */
    private lateinit var inputMethodManager: InputMethodManager

    companion object {
        private const val BUNDLE_GA_ARGUMENTS = "BUNDLE_GA_ARGUMENTS"

        /**
         * The arguments are parcelled under BUNDLE_GA_ARGUMENTS so that parseBundle can read them
         * back whenever the view is created.
         */
        fun newInstance(arguments: PauseSurveyDialogArguments): PauseSurveyDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_GA_ARGUMENTS, arguments)
            return PauseSurveyDialogFragment().apply {
                setArguments(bundle)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(true)
        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Needs the injected presenter, and re-sends the arguments to it on every view creation.
        parseBundle(arguments)

        // Makes the dialog window resize when the soft keyboard opens for the other-text field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return inflater.inflate(R.layout.dialog_pause_survey, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners(view)
        setTexts()
        // Send starts disabled; setButtonStates enables it once a radio option or "other" is
        // chosen.
        requireView().findViewById<Button>(R.id.buttonPauseSurveySend).isEnabled = false
    }

    /**
     * Called by the radio group listener; passing true re-enables the other row and hides its text
     * field.
     */
    override fun onRadioButtonClick(view: View) {
        hideSoftKeyboard(view)
        setButtonStates(true)
        pauseSurveyDialogPresenter.onRadioButtonClicked((view as PauseSurveyRadioButton).surveyOption)
    }

    /**
     * Option i is bound to the button whose tag is the string of i, so the third option goes to
     * the button tagged "2". The list order must match those tags.
     */
    override fun setOptionTexts(surveyOptions: List<PauseSurveyOption>) {
        surveyOptions.forEachIndexed { index, surveyOption ->
            requireView().findViewById<PauseSurveyRadioButtonGroup>(R.id.radioGroupPauseSurvey)
                .findViewWithTag<PauseSurveyRadioButton>(index.toString()).setupButon(surveyOption)
        }
    }

    override fun getPresenter(): MvpPresenter<*> = pauseSurveyDialogPresenter

    override fun showSuccessPopup() {

        // This must happen before dismiss, because dismiss triggers onDismiss, which reads the
        // flag.
        transitioningToSuccessPopup = true
        dismiss()

        val alertDialog: AlertDialog
        val view = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_pause_survey_success, null)


        view.findViewById<TextView>(R.id.textViewTitlePauseSuccess).text =
            StringProvider.Default.getString("pauseSurveyExperiment.success.title")
        view.findViewById<Button>(R.id.buttonDismissPauseSurveySuccess).text =
            StringProvider.Default.getString("pauseSurveyExperiment.success.buttonText")


        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setView(view)
        builder.setCancelable(true)

        alertDialog = builder.create()

        alertDialog.show()
        // The dismiss listener below is attached after show, and it fires both for the button and
        // for a cancel, since the dialog is cancelable.
        pauseSurveyDialogPresenter.onSuccessPopupDisplayed()

        alertDialog.setOnDismissListener {
            pauseSurveyDialogPresenter.onSuccessPopupDismissed()
        }

        view.findViewById<Button>(R.id.buttonDismissPauseSurveySuccess).setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Closing through the close icon or an outside touch ends here with the flag still false, so
     * the presenter treats it as a survey cancellation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing to show the success popup is not a survey cancellation
        if (!transitioningToSuccessPopup) {
            pauseSurveyDialogPresenter.surveyDialogDismissed()
        }
    }

    private fun setTexts() {

        requireView().findViewById<TextView>(R.id.textViewTitlePauseSurvey).text =
            StringProvider.Default.getString("pauseSurveyExperiment.title")

        requireView().findViewById<TextView>(R.id.textViewSubtitlePauseSurvey).text =
            StringProvider.Default.getString("pauseSurveyExperiment.subtitle")

        requireView().findViewById<Button>(R.id.buttonPauseSurveySend).text =
            StringProvider.Default.getString("pauseSurveyExperiment.sendButtonText")

        requireView().findViewById<EditText>(R.id.editTextOther).hint =
            StringProvider.Default.getString("pauseSurveyExperiment.option.other.hint")

        requireView().findViewById<ImageView>(R.id.imageViewOptionOther)
            .setImageResource(PauseSurveyOption.OTHER.resourceId)

        requireView().findViewById<TextView>(R.id.textViewOptionLabelOther).text =
            StringProvider.Default.getString(PauseSurveyOption.OTHER.title)
    }

    /**
     * Receives true when a radio option is chosen and false when "other" is chosen.
     */
    private fun setButtonStates(isEnabled: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.layoutOtherSurveyOption).isEnabled = isEnabled
        requireView().findViewById<LinearLayout>(R.id.layoutOtherSurveyOptionContainer).isEnabled = isEnabled
        requireView().findViewById<TextView>(R.id.textViewOptionLabelOther).isEnabled = isEnabled
        requireView().findViewById<ImageView>(R.id.imageViewOptionOther).isEnabled = isEnabled
        // The text field is visible only while "other" is chosen, which is when the other-row
        // views are disabled.
        requireView().findViewById<EditText>(R.id.editTextOther).isVisible = !isEnabled
        // Send is enabled for either kind of choice, and nothing here disables it again.
        requireView().findViewById<Button>(R.id.buttonPauseSurveySend).isEnabled = true
    }

    /**
     * Opens the keyboard, switches the row states, clears any radio selection, then focuses the
     * text field so typing goes there before the presenter is told.
     */
    private fun onOtherSurveyButtonClicked() {
        showSoftKeyboard()
        setButtonStates(false)
        requireView().findViewById<PauseSurveyRadioButtonGroup>(R.id.radioGroupPauseSurvey)
            .setAllButtonsToUnselectedState()
        requireView().findViewById<EditText>(R.id.editTextOther).requestFocus()
        pauseSurveyDialogPresenter.onOtherOptionSelected()
    }

    /**
     * The view parameter is captured only to supply a window token for hiding the keyboard.
     */
    private fun setOnClickListeners(view: View) {

        requireView().findViewById<PauseSurveyRadioButtonGroup>(R.id.radioGroupPauseSurvey)
            .setOnCustomRadioButtonListener(this)

        requireView().findViewById<LinearLayout>(R.id.layoutOtherSurveyOption).setOnClickListener {
            onOtherSurveyButtonClicked()
        }

        requireView().findViewById<Button>(R.id.buttonPauseSurveySend).setOnClickListener {
            onSendButtonClicked(view)
        }

        requireView().findViewById<ImageView>(R.id.imageViewClosePopup).setOnClickListener {
            hideSoftKeyboard(view)
            dialog?.dismiss()
        }
    }

    private fun onSendButtonClicked(view: View) {
        hideSoftKeyboard(view)
        val selectedOption =
            requireView().findViewById<PauseSurveyRadioButtonGroup>(R.id.radioGroupPauseSurvey).selectedSurveyOption
        // Only OTHER passes the typed text along, which may be empty; every other option is sent
        // without text.
        if (selectedOption == PauseSurveyOption.OTHER) {
            val text = requireView().findViewById<EditText>(R.id.editTextOther).text.toString()
            pauseSurveyDialogPresenter.onSendButtonClicked(selectedOption, text)
        } else {
            pauseSurveyDialogPresenter.onSendButtonClicked(selectedOption)
        }
    }

    private fun showSoftKeyboard() {
        // Toggles the soft keyboard with SHOW_FORCED rather than tying it to a specific view.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun hideSoftKeyboard(view: View) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun parseBundle(arguments: Bundle?) {
        // Returns early only when a bundle exists but lacks the key. A null bundle still reaches
        // setGaEventArguments, with null.
        if (arguments != null && !arguments.containsKey(BUNDLE_GA_ARGUMENTS)) {
            return
        }
        val gaEventArguments: PauseSurveyDialogArguments? = arguments?.getParcelable(BUNDLE_GA_ARGUMENTS)

        pauseSurveyDialogPresenter.setGaEventArguments(gaEventArguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
