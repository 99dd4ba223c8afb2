/*
 * Shows a subscription's delivery address as an editable form and passes the user's edits to
 * SubscriptionAddressEditPresenter. onViewCreated hands the subscription id and the activity
 * callback to the presenter, which then calls back setupViews and setSpinnerRegions to fill the
 * fields and choose which sections are visible. A save tap builds an AddressFormFields from the
 * views and sends it to presenter.onContinueClick; the presenter answers through the show*Error
 * setters, showError or close. A snapshot of the form, addressForm, survives the trip to
 * DeliveryNotesFragment and recreation through the saved-instance Bundle, so the form can be
 * refilled when backFromDeliveryNotes is true. Back presses ask the presenter whether the address
 * changed, and didAddressFormChange is exposed through the view contract for comparing stored
 * values with what is on screen.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FDeliveryAddressFormBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.address.AddressFormFields
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.SubscriptionAddressEditContract
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.presenter.SubscriptionAddressEditPresenter
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes.DeliveryNotesFragment
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.domain.subscription.repository.model.Region
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.androidapp.presentation.extensions.replaceFragment
import com.zendemex.androidapp.presentation.extensions.textString
import javax.inject.Inject

/**
 * The show* flags below are copied from the setupViews arguments. They later decide what
 * onSaveClick reads and what the change checks compare, so they must always match the layout
 * setupViews built.
 */
class SubscriptionAddressEditFragment :
    BaseFragment(R.layout.f_delivery_address_form),
    SubscriptionAddressEditContract.View,
    AdapterView.OnItemSelectedListener,
    BaseActivity.OnBackPressedListener,
    Injectable {

    private val binding by viewBinding(FDeliveryAddressFormBinding::bind)

    /**
     * Not shown in any field; it is read from the incoming address and copied into every
     * AddressFormFields this fragment builds.
     */
    private var countryCode: String? = null
    /**
     * Id of the address being edited, carried unchanged into each AddressFormFields.
     */
    private var id: String? = null
    private var showStreetNumberFields: Boolean = false
    private var showAdditionalInfo: Boolean = false
    private var showSwitchDropDoorApproval: Boolean = false
    private var showStateField: Boolean = false
    /**
     * When true, setupViews and setSpinnerRegions prefer the addressForm snapshot over the
     * presenter's data.
     */
    private var backFromDeliveryNotes: Boolean = false
    /**
     * Changed only by the switch listener, which is registered only when
     * showSwitchDropDoorApproval is true; while it is false, onSaveClick refuses to save.
     */
    private var switchChecked: Boolean = false

    private var regionAdapter: RegionAdapter? = null
    /**
     * Snapshot built on a save tap or before opening the notes screen, and stored under
     * BUNDLE_ADDRESS_FORM in onSaveInstanceState.
     */
    private var addressForm: AddressFormFields? = null

    @Inject
    lateinit var presenter: SubscriptionAddressEditPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the save action appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is SubscriptionSettingsActivity; any other host makes this cast throw
        // ClassCastException.
        val callback = (activity as SubscriptionSettingsActivity).callback
        // The id is set only through newInstance; without it the fragment fails fast instead of
        // starting the presenter without a subscription.
        val subscriptionId = arguments?.getString(BUNDLE_SUBSCRIPTION_ID_EXTRA)
            ?: throw IllegalArgumentException("Subscription id wasn't passed")
        presenter.initializeWith(subscriptionId, callback)
    }

    override fun onStart() {
        super.onStart()
        presenter.sendOpenScreenEvent()
    }

    override fun onPause() {
        (activity as BaseActivity).setOnBackPressedListener(null)
        super.onPause()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressViewAddress.show()
        } else {
            binding.progressViewAddress.hide()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_delivery_address, menu)
        val menuItem = menu.findItem(R.id.delivery_address_save)
        // Save is wired only when the menu item has an action view; a tap on that view runs
        // onSaveClick.
        val actionView = menuItem?.actionView
        if (actionView != null) {
            val tvCtaSmall = actionView.findViewById<TextView>(R.id.tvCtaText)
            actionView.setOnClickListener { onSaveClick() }
            tvCtaSmall.text = stringProvider.getString("option_save")
        }
    }

    override fun setupViews(
        addressFormFields: AddressFormFields,
        showStreetNumberFields: Boolean,
        showStateField: Boolean,
        showAdditionalInfo: Boolean,
        showSwitchDropDoorApproval: Boolean,
        backFromDeliveryNotes: Boolean,
        showDeliveryNotes: Boolean
    ) {
        // comment and alternativeNotes are read from the presenter's address before any swap
        // below, so the notes summaries always show presenter data, while the other fields may
        // come from the snapshot.
        var address = addressFormFields
        val comment = address.addressComment
        val alternativeNotes = address.additionalAlternativeNote

        // Returning from the notes screen: the snapshot replaces the incoming address and the
        // spinner goes back to its stored regionPosition.
        if (backFromDeliveryNotes) {
            addressForm?.let {
                address = it
                binding.spinnerState.setSelection(it.regionPosition)
            }
        }

        id = address.id
        this.backFromDeliveryNotes = backFromDeliveryNotes
        this.showStreetNumberFields = showStreetNumberFields
        this.showAdditionalInfo = showAdditionalInfo
        this.showSwitchDropDoorApproval = showSwitchDropDoorApproval
        this.showStateField = showStateField

        // The state text field is disabled because the region is chosen with the spinner;
        // onItemSelected reveals textViewState later.
        binding.textViewState.isVisible = false
        binding.editTextState.isEnabled = false
        binding.layoutState.isVisible = showStateField

        binding.editTextFirstName.setText(address.firstName ?: "")
        binding.editTextLastName.setText(address.lastName ?: "")
        binding.editTextCity.setText(address.city ?: "")
        binding.editTextZipCode.setText(address.postcode ?: "")
        binding.editTextPhone.setText(address.phone ?: "")

        countryCode = address.countryCode

        binding.editTextFirstName.hint = stringProvider.getString("first_name")
        binding.editTextLastName.hint = stringProvider.getString("last_name")
        binding.editTextStreet.hint = stringProvider.getString("subscriptionSettings.deliveryAddress.addressStreet")
        binding.editTextNumber.hint = stringProvider.getString("subscriptionSettings.deliveryAddress.addressNumber")
        binding.editTextCompany.hint = stringProvider.getString("subscriptionSettings.deliveryAddress.company")
        binding.editTextCity.hint = stringProvider.getString("city")
        binding.editTextState.hint = stringProvider.getString("subscriptionSettings.deliveryAddress.state")
        binding.editTextZipCode.hint = stringProvider.getString("postcode")
        binding.editTextPhone.hint = stringProvider.getString("phone")
        binding.editTextComment.hint = stringProvider.getString("subscriptionSettings.deliveryMoreInfo.commentHint")

        binding.editTextCompany.setText(address.company ?: "")
        // IME "next" on the first name moves focus to the last name and consumes the action; any
        // other action returns false and keeps its default handling.
        binding.editTextFirstName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.editTextLastName.requestFocusText()
                return@setOnEditorActionListener true
            }
            false
        }

        if (showSwitchDropDoorApproval) {
            binding.layoutConfirmDeliveryDates.isVisible = true
            binding.textViewConfirmDeliveryDates.text =
                stringProvider.getString("subscriptionSettings.deliveryAddress.confirmDeliveryDate.title")
            binding.textViewConfirmDeliveryDatesDescription.text =
                stringProvider.getString("subscriptionSettings.deliveryAddress.confirmDeliveryDate.description")
            binding.switchConfirmDeliveryDates.setOnCheckedChangeListener { _, isChecked ->
                switchChecked = isChecked
            }
        }

        // Three layouts: with additional info, the comment field and the authorisation summary
        // show; without it and without the switch, the delivery-notes row shows; with the switch
        // but no additional info, neither shows. Empty notes show the translated placeholder.
        if (showAdditionalInfo) {
            binding.layoutAdditionalInfo.isVisible = true
            binding.editTextComment.isVisible = true
            binding.editTextComment.setText(address.addressComment ?: "")
            binding.textViewAdditionalInfo.text =
                stringProvider.getString("subscriptionSettings.deliveryAddress.additionalInfo.title")
            binding.textViewSelectedAdditionalInfo.text = onEmptyReturnSydalio(
                alternativeNotes,
                "subscriptionSettings.deliveryMoreInfo.noAuthorisation"
            )
        } else if (!showSwitchDropDoorApproval) {
            binding.layoutDeliveryNotes.isVisible = true
            binding.textViewSelectedDeliveryNotes.text =
                onEmptyReturnSydalio(comment, "subscriptionSettings.deliveryAddress.deliveryNotes.none")
            binding.textViewDeliveryNotes.text = stringProvider.getString("deliveryAddress.deliveryNotes")
        }

        // Runs after the branch above, so showDeliveryNotes = false hides the notes row and
        // divider even when that branch made the row visible.
        if (!showDeliveryNotes) {
            binding.viewDivider.root.isVisible = false
            binding.layoutDeliveryNotes.isVisible = false
        }
        // Either separate street and number fields, or one read-only full-address text; the change
        // checks use the same flag to pick which to compare.
        if (showStreetNumberFields) {
            binding.linearLayoutStreetNo.isVisible = true
            binding.editTextStreet.setText(address.street ?: "")
            binding.editTextNumber.setText(address.number ?: "")
        } else {
            binding.textViewAddressFull.isVisible = true
            binding.textViewAddressFull.text = address.fullAddress ?: ""
            binding.textViewAddressFull.hint = stringProvider.getString("subscriptionSettings.deliveryAddress.fullAddress")
        }

        // Both rows get listeners whether or not they are visible.
        setOnClickListeners()
    }

    // Falls back to the translated string for the key when the text is null or empty.
    private fun onEmptyReturnSydalio(text: String?, key: String): String? {
        return if (text is String && text.isNotEmpty()) text else stringProvider.getString(key)
    }

    /**
     * Example: with 5 regions and selectedPosition -1, index 4, the last region, is selected. A
     * stored snapshot position takes priority when returning from the notes screen. The item
     * listener is attached only after this first selection.
     */
    override fun setSpinnerRegions(regionList: List<Region>, selectedPosition: Int, regionsMap: Map<String, Int>) {
        regionAdapter = RegionAdapter(requireActivity(), regionList, regionsMap)
        binding.spinnerState.adapter = regionAdapter
        if (backFromDeliveryNotes && addressForm != null) {
            binding.spinnerState.setSelection(addressForm!!.regionPosition)
        } else {
            binding.spinnerState.setSelection(if (selectedPosition == -1) regionList.size - 1 else selectedPosition)
        }
        binding.spinnerState.onItemSelectedListener = this
    }

    override fun showTitle(title: String) =
        setTitle(title)

    private fun onSaveClick() {
        hideSoftInput()

        // Saving is blocked until the delivery-date switch is on; the snackbar is anchored to that
        // section.
        if (showSwitchDropDoorApproval && !switchChecked) {
            Snackbar.make(
                binding.layoutConfirmDeliveryDates,
                stringProvider.getString("subscriptionSettings.deliveryAddress.confirmDeliveryDate.errorMessage"),
                Snackbar.LENGTH_LONG
            ).show()
            return
        }

        // -1 marks "no region" when the state field is hidden.
        val selectedPosition = if (showStateField) binding.spinnerState.selectedItemPosition else -1
        // The note comes from the editable comment when additional info is shown, otherwise from
        // the delivery-notes summary text.
        val selectedNotes =
            if (showAdditionalInfo) binding.editTextComment.text else binding.textViewSelectedDeliveryNotes.textString
        val additionalInfoNote = if (showAdditionalInfo) binding.textViewSelectedAdditionalInfo.textString else ""

        val formFields = AddressFormFields(
            id, binding.editTextFirstName.text, binding.editTextLastName.text,
            binding.textViewAddressFull.text, binding.editTextStreet.text,
            binding.editTextNumber.text, binding.editTextCompany.text, binding.editTextCity.text,
            binding.editTextZipCode.text, selectedNotes, binding.editTextPhone.text,
            additionalInfoNote, countryCode, selectedPosition
        )

        // selectedItem is null when the spinner has no item, so the presenter receives a nullable
        // region.
        presenter.onContinueClick(formFields, binding.spinnerState.selectedItem as Region?)

        // Stored after the hand-off so a later return from the notes screen or a recreation
        // refills the form with what was submitted.
        addressForm = formFields
    }

    /**
     * Returning true consumes the back press and asks the user to confirm discarding; false lets
     * the default back handling run.
     */
    override fun doBack(): Boolean {
        return if (presenter.didCustomerAddressChange()) {
            showDiscardChangesMessage()
            true
        } else {
            false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a snapshot that exists is saved; a form never saved or never left for the notes
        // screen writes nothing.
        addressForm?.let { outState.putParcelable(BUNDLE_ADDRESS_FORM, it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without a saved snapshot, addressForm keeps its current value.
        val address = savedInstanceState?.getParcelable<AddressFormFields>(BUNDLE_ADDRESS_FORM) ?: return
        addressForm = address
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {
        // Shows the state label and blanks the disabled field's hint after a selection; nothing
        // here hides the label again.
        val region = binding.spinnerState.getItemAtPosition(position) as Region?
        if (region?.code != "") {
            binding.textViewState.isVisible = true
            binding.editTextState.hint = " "
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onStop() {
        // Presenter data is dropped every time the fragment stops, not only on back.
        presenter.clearData()
        super.onStop()
    }

    /**
     * Clears presenter data, then returns false so the back press is not consumed.
     */
    override fun onBackPressed() = false.also { presenter.clearData() }

    /**
     * Field-level error setters called by the presenter, one per input.
     */
    override fun showFirstNameError(errorMessage: CharSequence?) {
        binding.editTextFirstName.error = errorMessage
    }

    override fun showLastNameError(errorMessage: CharSequence?) {
        binding.editTextLastName.error = errorMessage
    }

    override fun showCityError(errorMessage: CharSequence?) {
        binding.editTextCity.error = errorMessage
    }

    override fun showPostcodeError(errorMessage: CharSequence?) {
        binding.editTextZipCode.error = errorMessage
    }

    override fun showPhoneError(errorMessage: CharSequence?) {
        binding.editTextPhone.error = errorMessage
    }

    override fun showStreetError(errorMessage: CharSequence?) {
        binding.editTextStreet.error = errorMessage
    }

    override fun showRegionError(errorMessage: CharSequence?) {
        binding.editTextState.error = errorMessage
    }

    override fun showHouseNumberError(errorMessage: CharSequence?) {
        binding.editTextNumber.error = errorMessage
    }

    override fun updateAddressError(errorMessage: CharSequence?) {
        binding.textViewAddressFull.error = errorMessage
    }

    override fun close() {
        // fragmentManager is null once the fragment is detached, and then nothing is popped.
        fragmentManager?.popBackStack()
    }

    override fun didAddressFormChange(
        firstName: String,
        lastName: String,
        address1: String,
        address1street: String,
        address1no: String,
        company: String,
        city: String,
        postcode: String,
        comment: String,
        additionalComment: String,
        phone: String,
        state: Region
    ): Boolean {
        // An empty stored first name is treated as a new address, so the form is compared with a
        // blank form instead of stored values.
        if (firstName.isEmpty()) {
            return isNewAddressFormChanged()
        }
        // The checks run in order and the first difference returns true.
        if (binding.editTextFirstName.text != firstName ||
            binding.editTextLastName.text != lastName ||
            binding.editTextCity.text != city ||
            binding.editTextZipCode.text != postcode ||
            binding.editTextPhone.text != phone ||
            binding.editTextCompany.text != company
        ) {
            return true
        }

        // An empty stored note matches the translated placeholder, because setupViews shows the
        // placeholder in that case. Example: stored additionalComment "" with the row still
        // showing the noAuthorisation string means no change.
        if (showAdditionalInfo) {
            if (additionalComment.isEmpty()) {
                if (binding.textViewSelectedAdditionalInfo.textString != stringProvider.getString("subscriptionSettings.deliveryMoreInfo.noAuthorisation")
                ) {
                    return true
                }
            } else if (binding.textViewSelectedAdditionalInfo.textString != additionalComment) {
                return true
            }
        } else {
            // When the switch is shown and additional info is not, the stored comment is compared
            // directly with the hidden notes row.
            if (!showSwitchDropDoorApproval && comment.isEmpty()) {
                if (binding.textViewSelectedDeliveryNotes.textString != stringProvider.getString("subscriptionSettings.deliveryAddress.deliveryNotes.none")
                ) {
                    return true
                }
            } else if (binding.textViewSelectedDeliveryNotes.textString != comment) {
                return true
            }
        }

        if (showStreetNumberFields) {
            if (binding.editTextStreet.text != address1street || binding.editTextNumber.text != address1no) {
                return true
            }
        } else {
            if (binding.textViewAddressFull.text != address1) {
                return true
            }
        }

        // Regions are compared by code only; a null selection counts as changed unless state.code
        // is also null.
        if (showStateField) {
            val selectedRegion = binding.spinnerState.selectedItem as Region?
            if (selectedRegion?.code != state.code) {
                return true
            }
        }

        return false
    }

    /**
     * For a new address, any summary other than its placeholder, or any non-empty field, counts as
     * a change. The full-address text is checked even when the street and number fields are the
     * ones in use.
     */
    private fun isNewAddressFormChanged(): Boolean {
        if (showAdditionalInfo) {
            if (binding.textViewSelectedAdditionalInfo.textString != stringProvider.getString("subscriptionSettings.deliveryMoreInfo.noAuthorisation")
            ) {
                return true
            }
        } else if (!showSwitchDropDoorApproval) {
            if (binding.textViewSelectedDeliveryNotes.textString != stringProvider.getString("subscriptionSettings.deliveryAddress.deliveryNotes.none")
            ) {
                return true
            }
        }
        if (showStreetNumberFields) {
            if (binding.editTextStreet.text.isNotEmpty() || binding.editTextNumber.text.isNotEmpty()) {
                return true
            }
        }
        if (binding.textViewAddressFull.text.isNotEmpty()) {
            return true
        }

        if (binding.editTextFirstName.text.isNotEmpty() ||
            binding.editTextLastName.text.isNotEmpty() ||
            binding.editTextCompany.text.isNotEmpty() ||
            binding.editTextCity.text.isNotEmpty() ||
            binding.editTextZipCode.text.isNotEmpty() ||
            binding.editTextPhone.text.isNotEmpty()
        ) {
            return true
        }

        return false
    }

    private fun setOnClickListeners() {
        binding.layoutDeliveryNotes.setOnClickListener { layoutOnClickActions() }
        binding.layoutAdditionalInfo.setOnClickListener { layoutOnClickActions() }
    }

    /**
     * Snapshots the form before replacing this fragment with the notes screen, so setupViews can
     * restore it when backFromDeliveryNotes comes back true.
     */
    private fun layoutOnClickActions() {
        hideSoftInput()

        val selectedPosition = if (showStateField) binding.spinnerState.selectedItemPosition else -1
        val additionalInfoNote = if (showAdditionalInfo) binding.textViewSelectedAdditionalInfo.textString else ""

        addressForm = AddressFormFields(
            id, binding.editTextFirstName.text, binding.editTextLastName.text,
            binding.textViewAddressFull.text, binding.editTextStreet.text,
            binding.editTextNumber.text, binding.editTextCompany.text, binding.editTextCity.text,
            binding.editTextZipCode.text, binding.editTextComment.text, binding.editTextPhone.text,
            additionalInfoNote, countryCode, selectedPosition
        )

        // The current summary text is passed on so the notes screen opens with it.
        val selectedNotes =
            if (showAdditionalInfo) binding.textViewSelectedAdditionalInfo.textString else binding.textViewSelectedDeliveryNotes.textString

        // The notes screen replaces whatever is in flDialogContainer in the host activity.
        requireActivity().replaceFragment(
            R.id.flDialogContainer,
            DeliveryNotesFragment.newInstance(showAdditionalInfo, selectedNotes)
        )
    }

    private fun showDiscardChangesMessage() {
        // The discard button lets the presenter handle discarding; the cancel button has no
        // listener.
        DialogFactory.showDialogWithTwoButtons(
            requireActivity(),
            stringProvider.getString("planSettings.deliveryAddress.discardChanges.title"),
            null,
            stringProvider.getString("planSettings.deliveryAddress.discardChanges.message"),
            stringProvider.getString("discard"),
            { presenter.onDiscardChangesClick() },
            stringProvider.getString("cancel"),
            null,
            true
        )
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val BUNDLE_ADDRESS_FORM = "ADDRESS_FORM"

        /**
         * The only place here that sets the subscription id argument that onViewCreated requires.
         */
        fun newInstance(subscriptionId: String): SubscriptionAddressEditFragment =
            SubscriptionAddressEditFragment().apply {
                val arguments = Bundle().apply {
                    putString(BUNDLE_SUBSCRIPTION_ID_EXTRA, subscriptionId)
                }
                setArguments(arguments)
            }
    }
}
