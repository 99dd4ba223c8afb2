/*
 * Fragment for choosing a delivery note from localized radio buttons; the choice is passed to the
 * injected presenter. The "showAdditionalInfo" argument selects one of two modes. In one mode the
 * user picks an authorization button, then one of seven deposit options, and option 7 takes free
 * text. In the other mode there is a single group of notes, and Other takes free text. The stored
 * "commentString" argument is matched against the button labels to preselect a button. Confirm
 * reads the checked ids, has the presenter validate any free text and calls one of its save
 * methods.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.databinding.FDeliveryMoreInfoBinding
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import javax.inject.Inject

/**
 * Implements the presenter's view contract and takes back presses from the hosting BaseActivity,
 * but only while resumed. Its fields are set by injection before onViewCreated runs.
 */
class DeliveryNotesFragment : BaseFragment(R.layout.f_delivery_more_info), DeliveryNotesContract.View,
    BaseActivity.OnBackPressedListener, Injectable {
    /**
     * Set once in onViewCreated from the arguments. It then decides which group
     * setSelectedRadioButton, onConfirmClick and doBack work with.
     */
    private var hasAdditionalInfo = false

    @set:Inject
    lateinit var presenter: DeliveryNotesPresenter

    @set:Inject
    lateinit var stringProvider: StringProvider

    /**
     * Keys are the same localized strings used as button labels, so the stored comment matches a
     * key only if it equals the label's current text. Text saved under a different translation
     * matches no key and is treated as free text.
     */
    private var additionalInfoRadioButtonMap: MutableMap<String, RadioButton> = HashMap()

    private var additionalInfoAuthorizedRadioButtonMap: MutableMap<String, RadioButton> =
        HashMap()
    /**
     * Holds five entries: None, Doorman, Front door, Back door and Front gate. radioButtonOther is
     * left out on purpose because it is the fallback for unmatched text.
     */
    private var deliveryNotesRadioButtonMap: MutableMap<String, RadioButton> = HashMap()
    private val binding: FDeliveryMoreInfoBinding by viewBinding(FDeliveryMoreInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = stringProvider.getString("deliveryAddress.deliveryNotes.screenTitle")
        setHasOptionsMenu(true)

        // The options group starts disabled. The authorization click handler enables it once that
        // button is checked.
        binding.radioGroupDeliveryOptions.isEnabled = false
        // Both listener setups must run before setSelectedRadioButton. That method relies on
        // performClick and check-change callbacks to show the right containers.
        onFirstGroupRadioButtonClick()
        onDeliveryOptionOtherRadioButtonCheckChange()
        // A missing argument or a missing bundle falls back to false, which selects the simple
        // delivery-notes mode.
        hasAdditionalInfo = arguments?.getBoolean("showAdditionalInfo")
            ?: false
        // Authorization mode hides the notes group, labels the two authorization buttons and the
        // seven deposit options, and fills both maps from the same strings.
        if (hasAdditionalInfo) {
            binding.radioGroupDeliveryNotes.visibility = View.GONE
            binding.radioButtonAuthorisationToDeposit.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.authorisationToDeposit")
            binding.radioButtonNoAuthorisation.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.noAuthorisation")
            binding.radioButtonDeliveryOption1.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.deliveryOption1")
            binding.radioButtonDeliveryOption2.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.deliveryOption2")
            binding.radioButtonDeliveryOption3.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.deliveryOption3")
            binding.radioButtonDeliveryOption4.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.deliveryOption4")
            binding.radioButtonDeliveryOption5.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.deliveryOption5")
            binding.radioButtonDeliveryOption6.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.deliveryOption6")
            binding.radioButtonDeliveryOption7.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.deliveryOption7")
            additionalInfoRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.authorisationToDeposit")] = binding.radioButtonAuthorisationToDeposit
            additionalInfoRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.noAuthorisation")] = binding.radioButtonNoAuthorisation
            additionalInfoAuthorizedRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.deliveryOption1")] = binding.radioButtonDeliveryOption1
            additionalInfoAuthorizedRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.deliveryOption2")] = binding.radioButtonDeliveryOption2
            additionalInfoAuthorizedRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.deliveryOption3")] = binding.radioButtonDeliveryOption3
            additionalInfoAuthorizedRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.deliveryOption4")] = binding.radioButtonDeliveryOption4
            additionalInfoAuthorizedRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.deliveryOption5")] = binding.radioButtonDeliveryOption5
            additionalInfoAuthorizedRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.deliveryOption6")] = binding.radioButtonDeliveryOption6
            additionalInfoAuthorizedRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfo.deliveryOption7")] = binding.radioButtonDeliveryOption7
        } else {
            // Notes mode hides the authorization/options group and fills only
            // deliveryNotesRadioButtonMap.
            binding.radioGroupDeliveryOptions.visibility = View.GONE
            binding.radioButtonNone.text = stringProvider.getString("subscriptionSettings.deliveryAddress.deliveryNotes.none")
            binding.radioButtonDoorman.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption1")
            binding.radioButtonFrontDoor.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption2")
            binding.radioButtonBackDoor.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption3")
            binding.radioButtonFrontGate.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption4")
            binding.radioButtonOther.text = stringProvider.getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption5")
            deliveryNotesRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryAddress.deliveryNotes.none")] = binding.radioButtonNone
            deliveryNotesRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption1")] = binding.radioButtonDoorman
            deliveryNotesRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption2")] = binding.radioButtonFrontDoor
            deliveryNotesRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption3")] = binding.radioButtonBackDoor
            deliveryNotesRadioButtonMap[stringProvider
                .getString("subscriptionSettings.deliveryMoreInfoAlternative.deliveryOption4")] = binding.radioButtonFrontGate
        }
        // Must come after the maps are filled; otherwise every comment would look unmatched and go
        // to the free-text path.
        setSelectedRadioButton()

        binding.textInputEditTextComment.hint =
            stringProvider.getString("subscriptionSettings.deliveryMoreInfo.commentHint")
        binding.textViewCommentLabel.text =
            stringProvider.getString("subscriptionSettings.deliveryMoreInfo.commentLabel")
        // The cast throws if the fragment is not hosted by SubscriptionSettingsActivity or is
        // already detached. The presenter gets that activity's callback.
        presenter.initializeWith((activity as SubscriptionSettingsActivity).callback)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        // The back listener is registered only while resumed, so the presenter decides what back
        // does only while this screen is in the foreground.
        super.onResume()
        (activity as BaseActivity).setOnBackPressedListener(this)
    }

    override fun onPause() {
        (activity as BaseActivity).setOnBackPressedListener(null)
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.m_confirm_button, menu)
        val menuItem = menu.findItem(R.id.itemConfirm)
        // Without an action view the method returns early, and confirm is then never wired to
        // onConfirmClick.
        val actionView = menuItem?.actionView ?: return
        actionView.findViewById<TextView>(R.id.textViewConfirmButton).text =
            stringProvider.getString("confirm")
        actionView.setOnClickListener {
            onConfirmClick()
        }
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun close() {
        hideSoftInput()
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun setDeliveryNotesOtherMaxLength(maxLength: Int) {
        val maxLengthFilter = InputFilter.LengthFilter(maxLength)
        // Replaces every filter on the field with this one length filter, so any filter set
        // earlier is dropped.
        binding.textInputEditTextComment.filters = arrayOf(maxLengthFilter)
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun setDeliveryComment(deliveryComment: String?) {
        binding.textInputEditTextComment.setText(deliveryComment)
    }

    /**
     * Always returns true, so the activity treats the back press as consumed. The presenter gets
     * the original argument comment, not the current selection, so it can compare or restore it.
     */
    override fun doBack(): Boolean {
        presenter.doBack(
            hasAdditionalInfo,
            arguments?.getString("commentString").orEmpty()
        )
        return true
    }

    /**
     * Example in authorization mode. If the comment equals the "noAuthorisation" label, that
     * button is checked and clicked, which hides the comment group. If it equals the
     * deliveryOption3 label, authorization is clicked; its handler preselects option 1, and the
     * code then checks option 3 instead. Any other text leads to authorization, then option 7 is
     * clicked, the container is shown and the text is copied into the field.
     */
    private fun setSelectedRadioButton() {
        val deliveryNotesComment: String = arguments?.getString("commentString").orEmpty()
        if (hasAdditionalInfo) {
            if (additionalInfoRadioButtonMap.containsKey(deliveryNotesComment)) {
                additionalInfoRadioButtonMap[deliveryNotesComment]?.isChecked = true
                // Setting isChecked does not call click listeners. performClick runs the handler
                // from onFirstGroupRadioButtonClick, which sets the visibility of the divider and
                // the comment group.
                additionalInfoRadioButtonMap[deliveryNotesComment]?.performClick()
            } else {
                binding.radioButtonAuthorisationToDeposit.isChecked = true
                binding.radioButtonAuthorisationToDeposit.performClick()
                if (additionalInfoAuthorizedRadioButtonMap.containsKey(deliveryNotesComment)) {
                    // Only checked, not clicked, because the comment group has no click handlers
                    // of its own. Checking here replaces the option 1 preselection made by the
                    // authorization click.
                    additionalInfoAuthorizedRadioButtonMap.getValue(deliveryNotesComment).isChecked = true
                } else {
                    binding.radioButtonDeliveryOption7.isChecked = true
                    binding.radioButtonDeliveryOption7.performClick()
                    binding.textInputEditTextComment.setText(deliveryNotesComment)
                }
            }
        } else {
            // In notes mode a matched comment only checks its button. Unmatched text selects
            // Other, whose check-change listener shows the comment field, and the text is copied
            // into it.
            if (deliveryNotesRadioButtonMap.containsKey(deliveryNotesComment)) {
                deliveryNotesRadioButtonMap[deliveryNotesComment]?.isChecked = true
            } else if (stringProvider
                    .getString("subscriptionSettings.deliveryAddress.deliveryNotes.none") != deliveryNotesComment
            ) {
                binding.radioButtonOther.isChecked = true
                binding.radioButtonOther.performClick()
                binding.textInputEditTextComment.setText(deliveryNotesComment)
            }
        }
    }

    /**
     * If no button is checked in the active group, the checked id is -1. No branch matches it, so
     * confirm does nothing.
     */
    private fun onConfirmClick() {
        if (hasAdditionalInfo) {
            when (binding.radioGroupDeliveryOptions.checkedRadioButtonId) {
                R.id.radioButtonAuthorisationToDeposit -> saveDeliveryComment()
                // Sends the localized label of the no-authorisation button as the comment.
                R.id.radioButtonNoAuthorisation -> presenter.onSaveDeliveryNoPermissionToDepositClick(
                    binding.radioButtonNoAuthorisation.text.toString()
                )
            }
        } else {
            when (binding.radioGroupDeliveryNotes.checkedRadioButtonId) {
                R.id.radioButtonNone -> presenter.onSaveDeliveryNotesClick(
                    binding.radioButtonNone.text.toString()
                )
                R.id.radioButtonDoorman -> presenter.onSaveDeliveryNotesClick(
                    binding.radioButtonDoorman.text.toString()
                )
                R.id.radioButtonFrontDoor -> presenter.onSaveDeliveryNotesClick(
                    binding.radioButtonFrontDoor.text.toString()
                )
                R.id.radioButtonFrontGate -> presenter.onSaveDeliveryNotesClick(
                    binding.radioButtonFrontGate.text.toString()
                )
                R.id.radioButtonOther -> {
                    val contactDeliveryOther = binding.textInputEditTextComment.text.toString()
                    // An empty message means the text passed validation. Otherwise the message is
                    // shown on the input layout and nothing is saved.
                    val validationMessage = presenter.validateDeliveryNotesOther(contactDeliveryOther)
                    if (validationMessage.isNotEmpty()) {
                        binding.textInputLayoutComment.error = validationMessage
                    } else {
                        presenter.onSaveDeliveryNotesClick(contactDeliveryOther)
                    }
                }
                R.id.radioButtonBackDoor -> presenter.onSaveDeliveryNotesClick(
                    binding.radioButtonBackDoor.text.toString()
                )
            }
        }
    }

    /**
     * Used only in authorization mode once authorization is checked. Option 7 sends validated free
     * text, options 1–6 send their label text, and no choice leads to the error toast.
     */
    private fun saveDeliveryComment() {
        when (binding.radioGroupComment.checkedRadioButtonId) {
            R.id.radioButtonDeliveryOption7 -> {
                val contactDeliveryOther = binding.textInputEditTextComment.text.toString()
                val validationMessage = presenter.validateDeliveryNotesOther(contactDeliveryOther)
                if (validationMessage.isNotEmpty()) {
                    binding.textInputLayoutComment.error = validationMessage
                } else {
                    presenter.onSaveDeliveryWithPermissionToDepositClick(contactDeliveryOther)
                }
            }
            else -> {
                // Ids are compared through the binding rather than R constants; each option maps
                // to its own label text.
                val comment: String? = when (binding.radioGroupComment.checkedRadioButtonId) {
                    binding.radioButtonDeliveryOption1.id -> binding.radioButtonDeliveryOption1.text.toString()
                    binding.radioButtonDeliveryOption2.id -> binding.radioButtonDeliveryOption2.text.toString()
                    binding.radioButtonDeliveryOption3.id -> binding.radioButtonDeliveryOption3.text.toString()
                    binding.radioButtonDeliveryOption4.id -> binding.radioButtonDeliveryOption4.text.toString()
                    binding.radioButtonDeliveryOption5.id -> binding.radioButtonDeliveryOption5.text.toString()
                    binding.radioButtonDeliveryOption6.id -> binding.radioButtonDeliveryOption6.text.toString()
                    else -> null
                }

                // If no option 1–6 is checked, comment stays null, the let block is skipped and
                // the error toast is shown instead of saving.
                comment?.let {
                    presenter.onSaveDeliveryWithPermissionToDepositClick(it)
                } ?: showError(
                    stringProvider.getString("subscriptionSettings.deliveryNotes.authorizationToDeposit.errorMessage")
                )
            }
        }
    }

    /**
     * Both free-text buttons, option 7 and Other, share the same behavior. The comment container
     * is visible only while one of them is checked, and the presenter is told each time it becomes
     * checked.
     */
    private fun onDeliveryOptionOtherRadioButtonCheckChange() {
        binding.radioButtonDeliveryOption7.apply {
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.layoutCommentContainer.visibility = View.VISIBLE
                    presenter.onDeliveryNotesShown()
                } else {
                    binding.layoutCommentContainer.visibility = View.GONE
                }
            }
        }
        binding.radioButtonOther.apply {
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.layoutCommentContainer.visibility = View.VISIBLE
                    presenter.onDeliveryNotesShown()
                } else {
                    binding.layoutCommentContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Click handlers for the two authorization buttons. Clicking authorization reveals the divider
     * and the deposit options, and selects option 1 if none is chosen yet. Clicking
     * no-authorisation hides the options and the comment container.
     */
    private fun onFirstGroupRadioButtonClick() {
        binding.apply {
            // Lets the presenter be reached by the fragment's name from inside the binding's apply
            // scope.
            val fragment = this@DeliveryNotesFragment
            arrayOf(radioButtonAuthorisationToDeposit, radioButtonNoAuthorisation).forEach { buttonView ->
                buttonView.setOnClickListener {
                    when (buttonView.id) {
                        R.id.radioButtonAuthorisationToDeposit -> {
                            if (buttonView.isChecked) {
                                divider.root.visibility = View.VISIBLE
                                radioGroupDeliveryOptions.isEnabled = true
                                radioGroupComment.visibility = View.VISIBLE
                                when (radioGroupComment.checkedRadioButtonId) {
                                    // Nothing chosen yet: preselect the first deposit option
                                    -1 -> radioGroupComment.check(R.id.radioButtonDeliveryOption1)
                                    // Option 7 was already checked, so its check-change listener
                                    // will not fire again. The container is shown and the
                                    // presenter is told here directly.
                                    R.id.radioButtonDeliveryOption7 -> {
                                        layoutCommentContainer.visibility = View.VISIBLE
                                        fragment.presenter.onDeliveryNotesShown()
                                    }
                                }
                            } else {
                                // Hides the deposit options when the click leaves authorization
                                // unchecked.
                                divider.root.visibility = View.GONE
                                radioGroupComment.visibility = View.GONE
                            }
                        }
                        R.id.radioButtonNoAuthorisation -> {
                            layoutCommentContainer.visibility = View.GONE
                            radioGroupComment.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the two argument keys that onViewCreated, setSelectedRadioButton and doBack read.
         * Preselection works only if comment is the exact label text of a button; any other text
         * ends up in the free-text field.
         */
        fun newInstance(showAdditionalInfo: Boolean, comment: String): DeliveryNotesFragment {
            val fragment = DeliveryNotesFragment()
            val bundle = Bundle()
            bundle.putBoolean("showAdditionalInfo", showAdditionalInfo)
            bundle.putString("commentString", comment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
