/*
 * Holds the state that the subscription settings screens share: note, product options, delivery
 * option and address. It also decides which screen to open once the view attaches. initWith must
 * run before onPostAttach, because onPostAttach reads the lateinit inputParams to load settings
 * info through the use case. The loaded info then routes to either the subscriptions list or the
 * native details screen, and errors are only logged. When a new product type is picked, it builds
 * a confirmation dialog from the formatted total, a shipping label and an optional
 * menu-preferences warning, and passes the user's choice to the given listener.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ShippingPriceMapper
import com.zendemex.androidapp.util.CommonStrings
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class SubscriptionSettingsPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val trackingHelper: SubscriptionSettingsTrackingHelper,
    private val subscriptionRepository: SubscriptionRepository,
    private val shippingPriceMapper: ShippingPriceMapper,
    private val stringProvider: StringProvider,
    private val getSubscriptionSettingsInfoUseCase: GetSubscriptionSettingsInfoUseCase
) : BasePresenter<SubscriptionSettingsContract.View>(), SubscriptionSettingsActivityCallback {

    override var additionalNote: String = ""
    override var productOptions: ProductOptions? = null
    override var deliveryOption: DeliveryOptionInfo = DeliveryOptionInfo.EMPTY
    override var customerAddress: CustomerAddress? = null
    override var address2comment: String
        get() = customerAddress?.address2Comment.orEmpty()
        set(value) {
            // While customerAddress is null the safe call skips the copy, so the value is dropped
            // and the getter keeps returning an empty string.
            customerAddress = customerAddress?.copy(address2Comment = value)
        }

    override var redirectToMenuPreferences: Boolean = false

    /**
     * Set only by initWith; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var inputParams: InputParams

    data class InputParams(val showMenuPreferences: Boolean, val subscriptionId: String?)

    override fun onPostAttach() {
        super.onPostAttach()

        subscribeToDisposeLater(
            getSubscriptionSettingsInfoUseCase.build(GetSubscriptionSettingsInfoUseCase.Params(inputParams.subscriptionId))
                .withDefaultSchedulers(),
            {
                // Any other screen value falls to the empty branch, so no screen is opened.
                when (it.screenToShow) {
                    ScreenToShow.SUBSCRIPTIONS_LIST -> view?.openSettingsSubscriptionsListScreen()
                    ScreenToShow.SUBSCRIPTION_DETAILS_NATIVE -> {
                        // This branch requires a non-null subscriptionId, since the !! throws
                        // NullPointerException inside the success callback otherwise.
                        view?.openSettingsListScreen(inputParams.subscriptionId!!)
                        trackingHelper.sendStartManageSubscriptionEvent(inputParams.subscriptionId!!)
                    }
                    else -> {}
                }
            },
            { Timber.tag("SubscriptionSettingsPresenter").e(it) }
        )
    }

    override fun showChangeConfirmationDialog(
        newProductType: ProductType,
        changeConfirmationListener: ChangeConfirmationListener
    ) {
        val block = deliveryOption
        // Without a Valid option there is no shipping price to add, so the error is logged and no
        // dialog is shown.
        if (block !is DeliveryOptionInfo.Valid) {
            Timber.tag("SubscriptionSettingsPresenter").e(IllegalArgumentException("No valid delivery option in settings"))
            return
        }
        val priceInCents = block.priceInCents
        // Total in cents converted to currency units
        val priceFormatInputValues = ((newProductType.price + priceInCents).toFloat() / 100)
        // The product price and shipping are both in cents. For example, 3999 and 599 give 45.98,
        // which is formatted for the configured country. The mapper's text is appended with no
        // separator.
        val shippingPriceText = formatMoney(configurationRepository.country, priceFormatInputValues, true) +
            shippingPriceMapper.getPrice(newProductType)
        // The warning appears only when the new product type has presets disabled; otherwise an
        // empty string goes into the message.
        val menuPreferencesWarning = if (!newProductType.presetIsEnabled)
            stringProvider.getString("subscriptionSettings.menuType.menuPreferencesWarning")
        else
            ""
        val confirmationTitle = stringProvider.getString("subscriptionsSetting.menuType.confirmationTitle")
        val confirmationDialogDescription = CommonStrings.getMenuTypeChangeConfirmationMessage(
            stringProvider,
            newProductType.productName,
            shippingPriceText,
            menuPreferencesWarning
        )
        // The callbacks only forward to the listener, and the presenter keeps nothing about which
        // button was pressed.
        view?.showConfirmationDialog(
            confirmationTitle,
            confirmationDialogDescription,
            { changeConfirmationListener.onChangeConfirmationDialogConfirmed() },
            { changeConfirmationListener.onChangeConfirmationDialogCanceled() }
        )
    }

    override fun showMessage(message: String) {
        view?.showMessage(message)
    }

    override fun goBack() {
        view?.goBack()
    }

    /**
     * The repository is cleared before the refresh event is published, so anything reacting to the
     * event cannot read the old cached subscriptions.
     */
    fun onReloadSubscription() {
        subscriptionRepository.clear()
        publishStickyEvent(RefreshSubscriptionsEvent())
    }

    /**
     * Also seeds redirectToMenuPreferences from showMenuPreferences; the flag stays writable
     * afterwards through the callback interface.
     */
    internal fun initWith(inputParams: InputParams) {
        this.inputParams = inputParams
        redirectToMenuPreferences = inputParams.showMenuPreferences
    }

    /**
     * Supplied by the caller of showChangeConfirmationDialog to receive the dialog's confirm or
     * cancel outcome.
     */
    interface ChangeConfirmationListener {
        fun onChangeConfirmationDialogConfirmed()
        fun onChangeConfirmationDialogCanceled()
    }

    companion object {
    }
}
