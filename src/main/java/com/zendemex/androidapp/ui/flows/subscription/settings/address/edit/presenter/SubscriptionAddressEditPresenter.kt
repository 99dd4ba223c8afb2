/*
 * Loads a subscription, uses the configured address-form exclusions to decide which fields the
 * edit form shows, and fills the form from the address held by the activity callback. It then
 * validates the user's input locally and submits it as a full subscription patch. initializeWith
 * must run before the view attaches, because onPostAttach loads the subscription by
 * subscriptionId. onSubscriptionLoaded sets the visibility flags and the current address that
 * onContinueClick, the validators and didCustomerAddressChange read later. A successful patch
 * reloads delivery dates before the screen closes, and patch errors become localized messages.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.presenter

import com.zendemex.androidapp.data.subscription.datasource.model.PatchSubscriptionError
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivityCallback
import com.zendemex.androidapp.ui.flows.subscription.settings.address.AddressFormFields
import com.zendemex.androidapp.ui.flows.subscription.settings.address.AddressTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.CustomerAddressMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.PatchSubscriptionFullUseCase
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.SubscriptionAddressEditContract
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.ReloadDeliveryDatesBySubscriptionUseCase
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.settings.SettingsRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Region
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.presentation.validation.StringValidationResult
import com.zendemex.presentation.validation.ValidationError
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.presentation.validation.extensions.validateAsName
import com.zendemex.presentation.validation.extensions.validateLength

/**
 * Presenter for the address edit screen; every view call goes through the nullable view, so
 * results that arrive after the view is gone are dropped or ignored.
 */
class SubscriptionAddressEditPresenter(
    private val trackingHelper: AddressTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val settingsRepository: SettingsRepository,
    private val patchSubscriptionUseCase: PatchSubscriptionFullUseCase,
    private val reloadDeliveryDateUseCase: ReloadDeliveryDatesBySubscriptionUseCase,
    private val stringProvider: StringProvider,
    private val customerAddressMapper: CustomerAddressMapper,
    private val errorHandleUtils: ErrorHandleUtils,
    private val validationErrorMessages: ValidationErrorMessages
) : BasePresenter<SubscriptionAddressEditContract.View>() {

    /**
     * Set by initializeWith; it holds the address passed in (customerAddress) and the two note
     * strings (address2comment, additionalNote) that the comment getters compare against the
     * address.
     */
    private var subscriptionEditAddressCallback: SubscriptionSettingsActivityCallback? = null

    /**
     * Must be set through initializeWith before onPostAttach runs, otherwise loadSubscription
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var subscriptionId: String

    /**
     * Assigned only in onSubscriptionLoaded; onContinueClick and onCreateAddressSuccess read it,
     * so they need a completed load first.
     */
    internal lateinit var subscription: Subscription

    // populate form with this
    internal var currentCustomerAddress: CustomerAddress? = null
        private set

    /**
     * Starts as NEW and only loadCustomerAddress switches it to EDIT; it decides which title
     * string onSubscriptionLoaded shows.
     */
    private var type = Type.NEW
    /**
     * These visibility flags stay false until onSubscriptionLoaded derives them from the
     * configuration's exclude list; the validators branch on showStreetNumberFields and
     * showStateField.
     */
    private var showStateField: Boolean = false
    private var showAdditionalInfo: Boolean = false
    private var showStreetNumberFields: Boolean = false
    private var showSwitchDropDoorApproval: Boolean = false

    /**
     * Index of the current region in the spinner list, written by onRegionsLoaded; it is -1 when
     * no region matches and 0 before any region result arrives.
     */
    private var statePosition = 0
    /**
     * Copied from messageRepository.deliveryNotes on each load; while true, the screen is never
     * put into EDIT mode.
     */
    private var backFromDeliveryNotes: Boolean = false

    enum class Type {
        NEW,
        EDIT
    }

    fun sendOpenScreenEvent() {
        trackingHelper.sendOpenScreenEvent("Edit Address")
    }

    /**
     * Must be called before the view attaches, since onPostAttach immediately uses subscriptionId.
     */
    fun initializeWith(subscriptionId: String, callBack: SubscriptionSettingsActivityCallback) {
        this.subscriptionId = subscriptionId
        this.subscriptionEditAddressCallback = callBack
    }

    /**
     * Empties both callback notes, so the comment getters fall back to the address's own comments
     * when it has any; does nothing without a callback.
     */
    fun clearData() {
        subscriptionEditAddressCallback?.let {
            it.address2comment = ""
            it.additionalNote = ""
        }
    }

    /**
     * Each attach reloads the subscription and rebuilds the form from scratch.
     */
    override fun onPostAttach() {
        loadSubscription()
    }

    /**
     * This method must first validate the address with the patch subscription api and if
     * the address is valid, continue the flow and create the address in our backend
     */
    fun onContinueClick(
        addressFormFields: AddressFormFields?,
        region: Region?
    ) {
        // Returns silently when the view is detached or no form fields were given, so nothing is
        // validated or sent.
        val view = view ?: return
        val formFields = addressFormFields ?: return

        // Null fields are validated as empty strings.
        val firstName = formFields.firstName ?: ""
        val lastName = formFields.lastName ?: ""
        val city = formFields.city ?: ""
        val postCode = formFields.postcode ?: ""
        val phone = formFields.phone ?: ""

        // Every validator runs and reports to the view before any result is checked, so all field
        // errors are shown or cleared together; non-error results pass a null reason. The spread
        // adds one or two address entries, giving seven or eight results.
        val validationResults = arrayOf(
            firstName.validateAsName()
                .also { view.showFirstNameError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) },
            lastName.validateAsName()
                .also { view.showLastNameError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) },
            city.validateLength(maxLength = MAX_LENGTH_CITY)
                .also { view.showCityError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) },
            postCode.validateLength(maxLength = MAX_LENGTH_POSTCODE)
                .also { view.showPostcodeError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) },
            phone.validateLength(maxLength = MAX_LENGTH_PHONE_NUMBER)
                .also { view.showPhoneError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) },
            *validateAddress(formFields),
            validateRegion(region)
        )

        // The patch is sent only when every entry, including the address and region results, is a
        // Success.
        if (validationResults.all { it is StringValidationResult.Success }) {
            validationResults.map { (it as StringValidationResult.Success).input.toString() }
            val deliveryOptionHandle = subscription.deliveryOption.handle
            // Throws IllegalArgumentException, with the subscription id in the message, when the
            // loaded subscription has an empty delivery option handle.
            require(deliveryOptionHandle.isNotEmpty()) { "Invalid delivery option $subscriptionId" }
            // The mapper receives the loaded subscription's shipping address as the current
            // address, not currentCustomerAddress.
            validateThroughPatch(
                subscriptionId = subscriptionId,
                deliveryOptionHandle = deliveryOptionHandle,
                productHandle = subscription.productType.handle,
                customerAddress = customerAddressMapper.toCustomerAddress(
                    showStreetNumberFields = showStreetNumberFields,
                    showAdditionalInfo = showAdditionalInfo,
                    addressFormFields = formFields,
                    selectedRegion = region,
                    currentCustomerAddress = subscription.shippingAddress
                )
            )
            // Sent as soon as the request is started, before its outcome is known.
            trackingHelper.sendSaveDeliveryAddressEvent(subscriptionId = subscription.id)
        }
    }

    /**
     * Validates either street plus number or the single full-address line, depending on
     * showStreetNumberFields; both use the 100-character address limit.
     */
    private fun validateAddress(formFields: AddressFormFields): Array<StringValidationResult> {
        val street = formFields.street ?: ""
        val number = formFields.number ?: ""
        val address = formFields.fullAddress ?: ""
        return if (showStreetNumberFields) {
            arrayOf(
                street.validateLength(maxLength = MAX_LENGTH_ADDRESS)
                    .also { view?.showStreetError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) },
                number.validateLength(maxLength = MAX_LENGTH_ADDRESS)
                    .also { view?.showHouseNumberError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) }
            )
        } else {
            arrayOf(address.validateLength(maxLength = MAX_LENGTH_ADDRESS)
                .also { view?.updateAddressError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) })
        }
    }

    /**
     * Returns the placeholder Success("region") when the field is hidden or no region was picked,
     * so a null region never blocks saving.
     */
    private fun validateRegion(region: Region?): StringValidationResult {
        return if (showStateField) {
            region?.let {
                validate(it)
                    .also { view?.showRegionError(validationErrorMessages.getDefaultErrorMessage((it as? StringValidationResult.Error)?.reason)) }
            } ?: StringValidationResult.Success("region")
        } else {
            StringValidationResult.Success("region")
        }
    }

    /**
     * A region with a blank id, name or code fails; for example a region whose code is "" yields
     * Error(BlankInput).
     */
    private fun validate(region: Region): StringValidationResult {
        with (region) {
            return if (id.isBlank() || name.isBlank() || code.isBlank())
                StringValidationResult.Error(ValidationError.BlankInput)
            else StringValidationResult.Success("")
        }
    }

    /**
     * Validates the address through the patch api and saves the address in our backend
     */
    private fun validateThroughPatch(
        subscriptionId: String,
        deliveryOptionHandle: String,
        productHandle: String,
        customerAddress: CustomerAddress
    ) {
        // Shows progress on subscribe. A Success response chains a delivery-date reload and then
        // onCreateAddressSuccess; an Error response goes to showPatchSubscriptionError; a
        // throwable from either stream goes to onPatchError, which also hides progress.
        subscribeToDisposeLater(
            patchSubscriptionUseCase
                .build(
                    PatchSubscriptionFullUseCase.Params(
                        subscriptionId = subscriptionId,
                        deliveryOptionHandle = deliveryOptionHandle,
                        productHandle = productHandle,
                        customerAddress = customerAddress
                    )
                )
                .withDefaultSchedulers()
                .doOnSubscribe { view?.showProgress(true) },
            { response ->
                when (response) {
                    is PatchSubscriptionFullUseCase.Response.Success -> {
                        // The reload result is ignored; only its completion or failure decides
                        // whether the screen closes or shows an error.
                        subscribeToDisposeLater(
                            reloadDeliveryDateUseCase
                                .build(ReloadDeliveryDatesBySubscriptionUseCase.Params(subscription.id))
                                .withDefaultSchedulers(),
                            {
                                // the patch succeeded, so the address is valid
                                onCreateAddressSuccess(
                                    customerAddress = response.subscription.shippingAddress
                                )
                            },
                            { throwable ->
                                onPatchError(throwable)
                            }
                        )
                    }
                    is PatchSubscriptionFullUseCase.Response.Error -> {
                        showPatchSubscriptionError(response)
                    }
                }
            },
            { throwable ->
                onPatchError(throwable)
            }
        )

    }

    /**
     * Shows one message per error in the response, so two errors produce two showError calls;
     * progress is hidden afterwards even when the list is null or empty.
     */
    private fun showPatchSubscriptionError(response: PatchSubscriptionFullUseCase.Response) {
        (response as? PatchSubscriptionFullUseCase.Response.Error)?.error?.errors?.forEach { error ->
            val errorMessage = when (error) {
                PatchSubscriptionError.UNDELIVERABLE_COUNTRY ->
                    stringProvider.getString("planSettings.deliveryAddress.validation.country")
                PatchSubscriptionError.UNDELIVERABLE_POSTCODE ->
                    stringProvider.getString("planSettings.deliveryAddress.validation.postcode")
                PatchSubscriptionError.UNDELIVERABLE_PRODUCT ->
                    stringProvider.getString("planSettings.deliveryAddress.validation.product")
                PatchSubscriptionError.UNDELIVERABLE_DELIVERY_OPTION ->
                    stringProvider.getString("planSettings.deliveryAddress.validation.deliveryOption")
                PatchSubscriptionError.UNDEFINED_ERROR ->
                    stringProvider.getString("toast_error_has_occurred_try_later")
            }
            view?.showError(errorMessage)
        }
        view?.showProgress(false)
    }

    /**
     * Handles failures of both the patch and the delivery-date reload.
     */
    private fun onPatchError(e: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(e))
        view?.showProgress(false)
    }

    /**
     * Returns false when the view is detached; without a loaded address it compares the form
     * against CustomerAddress.EMPTY.
     */
    fun didCustomerAddressChange(): Boolean {
        val view = view ?: return false
        val customerAddress = currentCustomerAddress ?: CustomerAddress.EMPTY
        return view.didAddressFormChange(
            currentFirstName = customerAddress.firstName,
            currentLastName = customerAddress.lastName,
            currentAddress = customerAddress.address1,
            currentStreet = customerAddress.address1Street,
            currentNumber = customerAddress.address1No,
            currentCompany = customerAddress.company,
            currentCity = customerAddress.city,
            currentZip = customerAddress.postcode,
            currentAddressComment = customerAddress.address2Comment,
            currentAdditionalInfo = customerAddress.upsAlternativeDeliveryComment,
            currentPhoneNumber = customerAddress.phone,
            currentRegion = customerAddress.region
        )
    }

    fun onDiscardChangesClick() {
        view?.close()
    }

    /**
     * Without a callback the current address becomes null and the type stays NEW; the type is
     * never set back to NEW here.
     */
    private fun loadCustomerAddress() {
        currentCustomerAddress = subscriptionEditAddressCallback?.customerAddress
        if (isInEditingMode()) {
            type = Type.EDIT
        }
    }

    private fun isInEditingMode(): Boolean {
        // For example, an address with id "a1" gives EDIT only when the screen is not returning
        // from delivery notes; an empty or null id always gives false.
        return currentCustomerAddress?.id?.isNotEmpty() == true && !backFromDeliveryNotes
    }

    /**
     * Compares the id of the address returned by the patch with the shipping address of the
     * subscription as loaded. A different id closes the screen without publishing an event; a
     * matching id publishes a sticky RefreshSubscriptionsEvent before closing.
     */
    internal fun onCreateAddressSuccess(customerAddress: CustomerAddress) {
        val view = view ?: return // If view is null, do nothing

        // if new temp uuid, just finish
        if (customerAddress.id != subscription.shippingAddress.id) {
            view.showProgress(false)
            view.close()
            return
        }
        // else reload subscriptions, go back to settings
        publishStickyEvent(RefreshSubscriptionsEvent())
        view.showProgress(false)
        view.close()
    }

    /**
     * Runs only when the region field is shown; results go to onRegionsLoaded or onRegionsFail.
     */
    private fun loadRegions() {
        subscribeToDisposeLater(
            settingsRepository.regions.withDefaultSchedulers(),
            this::onRegionsLoaded,
            this::onRegionsFail
        )
    }

    internal fun onRegionsFail(e: Throwable) {
        val view = view ?: return // If view is null, do nothing

        view.showError(errorHandleUtils.getErrorMessage(e))
    }

    /**
     * Appends Region.EMPTY as the last entry. namesMap maps each name to its index, so a later
     * duplicate name overwrites an earlier one, and selectedItem ends at the last index whose code
     * matches. For example, regions A("x") and B("y") with a current code of "y" give a list of
     * three and a selection of 1.
     */
    internal fun onRegionsLoaded(latvianRegions: List<Region>) {
        val view = view ?: return // If view is null, do nothing

        // An empty entry is appended; the selected position is the one matching the current region
        val regions = latvianRegions.toMutableList()
        regions.add(Region.EMPTY)
        var selectedItem = -1
        val namesMap = HashMap<String, Int>()
        regions.forEachIndexed { index, region ->
            namesMap[region.name] = index
            if (currentCustomerAddress?.region?.code == region.code) {
                selectedItem = index
            }
        }
        statePosition = selectedItem

        view.setSpinnerRegions(regions, selectedItem, namesMap)
    }

    /**
     * Error path for the subscription load; unlike the other handlers it uses handleErrorThrowable
     * and also hides progress.
     */
    internal fun onError(e: Throwable) {
        val view = view ?: return // If view is null, do nothing

        view.showProgress(false)
        view.showError(errorHandleUtils.handleErrorThrowable(e))
    }

    /**
     * Returns null without a callback. Otherwise it uses the callback note when the address has no
     * alternative-delivery comment, or when the callback note is non-empty and differs; for
     * example, an address note of "door" with a callback note of "" gives "door", and a callback
     * note of "bell" gives "bell".
     */
    private fun getAdditionalInfo(): String? {
        val callback = subscriptionEditAddressCallback ?: return null

        val addressNode = callback.additionalNote
        val suggestionNode = currentCustomerAddress?.upsAlternativeDeliveryComment
        val isCallbackNoteEmpty = addressNode.isNullOrEmpty()
        return if (suggestionNode.isNullOrEmpty() || !isCallbackNoteEmpty && suggestionNode != addressNode) addressNode else suggestionNode
    }

    /**
     * Applies the same preference as getAdditionalInfo, written as the opposite condition; the
     * address comment defaults to "", so an empty address comment with a null callback note yields
     * null.
     */
    private fun getAddressComment(): String? {
        val callback = subscriptionEditAddressCallback ?: return null
        val addressNode = callback.address2comment
        val suggestionNode = currentCustomerAddress?.address2Comment ?: ""
        val isCallbackNoteEmpty = addressNode.isNullOrEmpty()
        return if (suggestionNode.isNotEmpty() && (isCallbackNoteEmpty || suggestionNode == addressNode)) suggestionNode else addressNode
    }

    /**
     * Progress is hidden on the first emitted subscription, or in onError on failure.
     */
    private fun loadSubscription() {
        subscribeToDisposeLater(
            subscriptionRepository.getSubscription(
                subscriptionId,
                includeMenuDeliveryOptions = false
            ).withDefaultSchedulers()
                .doOnSubscribe { view?.showProgress(true) }
                .doOnNext { view?.showProgress(false) },
            this::onSubscriptionLoaded,
            this::onError
        )
    }

    /**
     * Order matters: the delivery-notes flag must be read, and then reset so it applies only once,
     * before loadCustomerAddress uses it to decide EDIT mode.
     */
    internal fun onSubscriptionLoaded(subscription: Subscription) {
        this.subscription = subscription
        backFromDeliveryNotes = messageRepository.deliveryNotes
        messageRepository.deliveryNotes = false
        loadCustomerAddress()
        when (type) {
            Type.NEW -> view?.showTitle(stringProvider.getString("CreateNewAddress"))
            else -> view?.showTitle(stringProvider.getString("EditAddress"))
        }
        val config = configurationRepository.configuration

        // A null exclude list is treated as empty, so every optional field is shown.
        val exclude = config.addressForm.exclude ?: listOf()
        // Check if "street" and "house number" fields should be showed
        if (!exclude.contains("address1Street") &&
            !exclude.contains(
                "address1No"
            )
        ) {
            showStreetNumberFields = true
            // A null or single-space house number is replaced by "" so the field isn't required;
            // if there is no current address it stays null.
            if (currentCustomerAddress?.address1No == null || currentCustomerAddress?.address1No == " ") { // if null make it "" so field isn't required
                currentCustomerAddress = currentCustomerAddress?.copy(address1No = "")
            }
        }

        // The region list is loaded only when the region field is shown.
        if (!exclude.contains("region")) {
            showStateField = true
            loadRegions() // Loads Region list from API
        }

        showAdditionalInfo =
            !exclude.contains("alternativeDeliveryPermission")
        // The final door-drop switch is false whenever additional info is shown; otherwise it is
        // true only when doorDropApproval isn't excluded and deliveryNotes is. For example,
        // excluding alternativeDeliveryPermission and deliveryNotes turns it on.
        showSwitchDropDoorApproval = !exclude.contains("doorDropApproval")

        // This is the mapping UX/FE
        showSwitchDropDoorApproval =
            if (showAdditionalInfo) false else showSwitchDropDoorApproval && exclude.contains(
                "deliveryNotes"
            )
        // When deliveryNotes is excluded, the comment field is hidden and its value stays null.
        val showCommentField = !exclude.contains("deliveryNotes")
        val deliveryAddressComment =
            if (!exclude.contains("deliveryNotes")) getAddressComment() else null

        // Computed even when the additional-info field is hidden.
        val additionalInfo = getAdditionalInfo()

        // Built from the current address after the house-number normalization; statePosition is
        // whatever value the region handling has set so far.
        val addressFormFields = AddressFormFields(
            customerAddressId = currentCustomerAddress?.id,
            firstName = currentCustomerAddress?.firstName,
            lastName = currentCustomerAddress?.lastName,
            fullAddress = currentCustomerAddress?.address1,
            street = currentCustomerAddress?.address1Street,
            number = currentCustomerAddress?.address1No,
            company = currentCustomerAddress?.company,
            city = currentCustomerAddress?.city,
            postcode = currentCustomerAddress?.postcode,
            deliveryAddressComment = deliveryAddressComment,
            phone = currentCustomerAddress?.phone,
            additionalInfo = additionalInfo,
            country = configurationRepository.country.code,
            statePosition = statePosition
        )

        view?.setupViews(
            addressFormFields,
            showStreetNumberFields,
            showStateField,
            showAdditionalInfo,
            showSwitchDropDoorApproval,
            backFromDeliveryNotes,
            showCommentField
        )
    }

    /**
     * Maximum lengths passed to validateLength for the city, postcode, phone and address fields.
     */
    companion object {
        private const val MAX_LENGTH_CITY = 100
        private const val MAX_LENGTH_POSTCODE = 50
        private const val MAX_LENGTH_PHONE_NUMBER = 50
        private const val MAX_LENGTH_ADDRESS = 100
    }
}
