/*
 * Drives the delivery-notes screen: it fills the view from the customer address held by the
 * settings activity callback, checks free-text notes with a validator chain chosen by country, and
 * writes saved notes back through that callback before closing. initializeWith has to run before
 * attach and the save actions, since every callback use is null-safe and otherwise does nothing.
 * The chain is built lazily by onDeliveryNotesShown; until then validateDeliveryNotesOther returns
 * an empty string, which means no error.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivityCallback
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.tracking.ScreenNameTracker

class DeliveryNotesPresenter(
    private val trackingHelper: ScreenNameTracker,
    configurationRepository: ConfigurationRepository,
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val stringProvider: StringProvider
) : BasePresenter<DeliveryNotesContract.View>() {
    private var subscriptionSettingsActivityCallback: SubscriptionSettingsActivityCallback? = null
    private var deliveryNotesOtherPlaceValidatorChain: DeliveryNotesOtherPlaceValidatorChain? = null

    /**
     * Read once at construction, so later country changes in the configuration are not seen here.
     */
    var countryCode: String = configurationRepository.country.code
        private set

    override fun onPostAttach() {
        super.onPostAttach()

        // The stored UPS comment is pushed to the view only when alternative delivery permission
        // is set.
        subscriptionSettingsActivityCallback?.customerAddress?.let { customerAddress ->
            if (customerAddress.isUpsAlternativeDeliveryPermission) {
                view?.setDeliveryComment(customerAddress.upsAlternativeDeliveryComment)
            }
        }
    }

    fun onStart() = trackingHelper.sendOpenScreenEvent("Delivery Notes")

    fun initializeWith(callBack: SubscriptionSettingsActivityCallback) {
        subscriptionSettingsActivityCallback = callBack
    }

    /**
     * isAdditionalNote picks which callback field receives the comment; the delivery-notes flag is
     * set either way.
     */
    fun doBack(isAdditionalNote: Boolean, comment: String) {
        messageRepository.setDeliveryNotes(true)
        if (isAdditionalNote) {
            subscriptionSettingsActivityCallback?.setAdditionalNote(comment)
        } else {
            subscriptionSettingsActivityCallback?.setAddress2comment(comment)
        }
        view?.close()
    }

    /**
     * Unlike the two permission-based saves, this one writes the address2 comment rather than the
     * additional note.
     */
    fun onSaveDeliveryNotesClick(comment: String) {
        messageRepository.setDeliveryNotes(true)
        subscriptionRepository.clear()
        subscriptionSettingsActivityCallback?.setAddress2comment(comment)
        view?.close()
    }

    fun validateDeliveryNotesOther(comment: String): String {
        return deliveryNotesOtherPlaceValidatorChain?.validate(comment) ?: ""
    }

    fun onSaveDeliveryNoPermissionToDepositClick(comment: String) {
        subscriptionRepository.clear()
        subscriptionSettingsActivityCallback?.setAdditionalNote(comment)
        messageRepository.setDeliveryNotes(true)
        view?.close()
    }

    fun onSaveDeliveryWithPermissionToDepositClick(comment: String) {
        subscriptionRepository.clear()
        subscriptionSettingsActivityCallback?.setAdditionalNote(comment)
        view?.close()
        messageRepository.setDeliveryNotes(true)
    }

    fun onDeliveryNotesShown() {
        // The chain is built once per presenter and then reused; the view gets a max length only
        // when the chain's limit is above zero.
        if (deliveryNotesOtherPlaceValidatorChain == null) {
            deliveryNotesOtherPlaceValidatorChain = DeliveryNotesOtherValidatorFactory.makeValidator(countryCode, stringProvider)
        }
        (deliveryNotesOtherPlaceValidatorChain?.limit ?: 0).takeIf { it > 0 }?.let { view?.setDeliveryNotesOtherMaxLength(it) }
    }

    companion object
}
