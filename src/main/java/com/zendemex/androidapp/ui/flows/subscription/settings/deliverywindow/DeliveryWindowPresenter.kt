/*
 * Runs the delivery-window settings screen. On attach it loads delivery window info for the
 * subscription set by onParseArguments, keeps it when it is Valid, and renders the options through
 * one of two mappers picked by the rolling cutoff toggle. A click on an option sends tracking
 * events. It then patches the subscription straight away, or first shows a price confirmation
 * dialog when the product type is changing. The patch chain reloads delivery dates before passing
 * the patched subscription to the view's goBack, and any failure shows an error and redraws the
 * options. onParseArguments must run before attach, and the info must load before any click is
 * handled.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ShippingPriceMapper
import com.zendemex.androidapp.util.CommonStrings
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.window.model.DeliveryWindowInfo
import com.zendemex.domain.menu.ReloadDeliveryDatesBySubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import timber.log.Timber

class DeliveryWindowPresenter(
    private val trackingHelper: DeliveryWindowTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle,
    private val deliveryWindowMapper: DeliveryWindowMapper,
    private val getDeliveryWindowInfoUseCase: GetDeliveryWindowInfoUseCase,
    private val patchSubscriptionUseCase: PatchSubscriptionUseCase,
    private val shippingPriceMapper: ShippingPriceMapper,
    private val reloadDeliveryDatesBySubscriptionUseCase: ReloadDeliveryDatesBySubscriptionUseCase,
    private val stringProvider: StringProvider
) : BasePresenter<DeliveryWindowContract.View>() {

    /**
     * Set only by onParseArguments; because it is lateinit, reading it in onPostAttach before that
     * call throws.
     */
    internal lateinit var subscriptionId: String
    /**
     * A null argument leaves this at null or at whatever value an earlier call set.
     */
    internal var productType: ProductTypeRaw? = null
    /**
     * Assigned only in onInfoLoaded for a Valid result; the click handlers and showOptions read
     * it, so they throw if the info never loaded or came back invalid.
     */
    internal lateinit var deliveryWindowInfo: DeliveryWindowInfo.Valid

    /**
     * Holds the clicked option while the confirmation dialog is open; set only on the
     * product-type-changing path and never cleared afterwards.
     */
    private var selectedDeliveryOption: DeliveryOptionInfo.Valid? = null

    override fun onPostAttach() {
        super.onPostAttach()

        trackingHelper.sendOpenScreenEvent(SCREEN_NAME)

        getView()?.initDeliveryWindowsList()

        // Progress is tied to the view through withProgressLoad; the result goes to onInfoLoaded
        // and any error goes to onError.
        val subscription = getDeliveryWindowInfoUseCase.build(
            GetDeliveryWindowInfoUseCase.Params(subscriptionId, productType)
        ).withDefaultSchedulers()
            .withProgressLoad(getView())
        subscribeToDisposeLater(subscription, { onInfoLoaded(it) }, { onError(it) })
    }

    fun onParseArguments(subscriptionId: String, productType: ProductTypeRaw?) {
        this.subscriptionId = subscriptionId
        // A null value does not clear an earlier productType.
        if (productType != null) this.productType = productType
    }

    fun onDeliveryWindowClick(deliveryHandle: String) {
        // An unknown handle is ignored: no tracking is sent and nothing is patched.
        val deliveryOption = deliveryWindowInfo.deliveryOptions.find { it.handle == deliveryHandle } ?: return
        // Day names for tracking are always resolved with the "US" locale
        val oldDeliveryDay = dateTimeUtils.getDayName(deliveryWindowInfo.subscription.deliveryWeekday, "US")
        // Taken from the current subscription rather than from the clicked option.
        val newDeliveryTime = deliveryWindowInfo.subscription.deliveryTime
        val newDeliveryDay = dateTimeUtils.getDayName(deliveryOption.deliveryDay, "US")

        trackingHelper.sendChangeDeliveryWindowEvent(deliveryWindowInfo.subscription)

        trackingHelper.sendSaveDeliveryWindowEvent(
            deliveryWindowInfo.subscription.id,
            oldDeliveryDay,
            newDeliveryTime,
            newDeliveryDay,
            deliveryOption.handle
        )

        // Only a product type change asks for confirmation, since the dialog shows the new price.
        if (deliveryWindowInfo.isChangingProductType) {
            selectedDeliveryOption = deliveryOption
            showChangeConfirmationDialog(deliveryWindowInfo.productType)
        } else {
            onChangeConfirmationDialogConfirmed(deliveryOption)
        }
    }

    fun onChangeConfirmationDialogConfirmed(deliveryOption: DeliveryOptionInfo.Valid) {
        patchSubscription(
            deliveryWindowInfo.subscription.id,
            deliveryWindowInfo.productType,
            deliveryWindowInfo.customerAddress,
            deliveryOption
        )
    }

    /**
     * Redrawing rebuilds the list with the current option as selected, which undoes the tapped
     * selection.
     */
    fun onChangeConfirmationDialogCanceled() {
        showOptions()
    }

    internal fun patchSubscription(
        subscriptionId: String,
        productType: ProductType,
        customerAddress: CustomerAddress,
        deliveryOption: DeliveryOptionInfo.Valid
    ) {
        // Product type and address come from the loaded info; only the delivery option handle
        // comes from the click.
        val subscription = patchSubscriptionUseCase.build(
            PatchSubscriptionUseCase.Params(
                subscriptionId = subscriptionId,
                productTypeHandle = productType.handle,
                productTypeId = productType.id,
                deliveryOptionHandle = deliveryOption.handle,
                addressId = customerAddress.id
            )
        ).flatMap {
            // Reload the delivery dates, then pass the patched subscription on
            reloadDeliveryDatesBySubscriptionUseCase.build(
                ReloadDeliveryDatesBySubscriptionUseCase.Params(
                    subscriptionId = it.id
                )
            ).map { _ ->
                it
            }
        }
            .withDefaultSchedulers()
            .doOnSubscribe {
                // Touch stays disabled while the patch and reload run, so a second tap cannot
                // start another patch; doAfterTerminate re-enables touch after either success or
                // error.
                getView()?.disableTouch()
                getView()?.showProgress(true)
            }
            .doOnError { Timber.e(it, "DeliveryWindow patch failed") }
            .doAfterTerminate {
                getView()?.enableTouch()
                getView()?.showProgress(false)
            }

        // Success arrives only after both the patch and the date reload succeed; an error from
        // either step goes to onUpdatingSubscriptionFailure.
        subscribeToDisposeLater(
            subscription,
            { onEditableMenusReload(it, deliveryOption) },
            ::onUpdatingSubscriptionFailure
        )
    }

    private fun onEditableMenusReload(subscription: Subscription, deliveryOption: DeliveryOptionInfo.Valid) {
        // The id comes from the patched subscription, while the address comes from the info loaded
        // earlier.
        getView()?.goBack(
            subscription.id,
            deliveryOption.handle,
            deliveryWindowInfo.customerAddress
        )
    }

    private fun onUpdatingSubscriptionFailure(error: Throwable) {
        // With no view attached, the error is dropped and the options are not redrawn.
        val view = getView() ?: return
        view.showError(error)
        showOptions()
    }

    private fun onInfoLoaded(deliveryWindowInfo: DeliveryWindowInfo) {
        val view = getView() ?: return
        // Any result that is not Valid shows the empty state and leaves deliveryWindowInfo
        // unassigned.
        if (deliveryWindowInfo !is DeliveryWindowInfo.Valid) {
            view.showNoDeliveryOptionAvailable()
        } else {
            this.deliveryWindowInfo = deliveryWindowInfo
            showOptions()
        }
    }

    private fun showOptions() {
        // The toggle is checked each time showOptions runs, so a redraw after a cancel or failure
        // uses its current state.
        val rollingCutoffToggle = configurationRepository.configuration.features.rollingCutoff

        val options = if (universalToggle.isFeatureEnabled(rollingCutoffToggle)) {
            deliveryWindowMapper.toUiModelsWithCutoff(
                currentSelectedHandle = deliveryWindowInfo.currentDeliveryOption.handle,
                deliveryWindows = deliveryWindowInfo.deliveryOptions
            )
        } else {
            deliveryWindowMapper.toUiModelsFromDomainModels(
                currentSelectedHandle = deliveryWindowInfo.currentDeliveryOption.handle,
                deliveryWindows = deliveryWindowInfo.deliveryOptions
            )
        }
        getView()?.showDeliveryWindows(options)
    }

    private fun showChangeConfirmationDialog(newProductType: ProductType?) {
        // The confirmation callback carries the delivery option the user clicked.
        val newDeliveryOption = selectedDeliveryOption ?: deliveryWindowInfo.currentDeliveryOption
        // The total adds the product type price to the current option's price, not the new
        // option's. For example, 3999 + 899 gives 4898 cents, which becomes 48.98.
        val oldDeliveryOptionPrice = deliveryWindowInfo.currentDeliveryOption.priceInCents
        // The caller must pass a non-null product type here.
        val newProductTypePrice = newProductType!!.price
        val totalPrice =
            (newProductTypePrice + oldDeliveryOptionPrice).toFloat() / 100f
        val configuration = configurationRepository.configuration
        val priceText = buildString {
            append(configuration.locale.currency.symbol)

            // A whole amount drops its fraction, so 4000 cents is shown as "40"; otherwise the
            // float text is used, for example "48.98".
            if (totalPrice - totalPrice.toInt() == 0f)
                append(totalPrice.toInt())
            else
                append(totalPrice)

            // The shipping text is appended directly after the amount, inside the same price
            // string.
            append(shippingPriceMapper.getPrice(newProductType))
        }
        // The menu preferences warning is added only when the preset is disabled; otherwise no
        // warning text is passed.
        val messageNoPreset = if (!newProductType.presetIsEnabled) {
            stringProvider.getString("subscriptionSettings.menuType.menuPreferencesWarning")
        } else {
            ""
        }
        val dialogTitle = stringProvider.getString("subscriptionsSetting.menuType.confirmationTitle")
        val dialogMessage = CommonStrings.getMenuTypeChangeConfirmationMessage(
            stringProvider, newProductType.productName, priceText, messageNoPreset
        )

        // The confirm callback uses the option captured when the dialog was built, not whatever
        // selectedDeliveryOption holds later.
        getView()?.showConfirmationDialog(
            title = dialogTitle,
            message = dialogMessage,
            confirmCallback = { onChangeConfirmationDialogConfirmed(newDeliveryOption) },
            cancelCallback = { onChangeConfirmationDialogCanceled() }
        )
    }

    private fun onError(e: Throwable) {
        // Loading errors are logged and shown; nothing retries the load.
        Timber.e(e, "DeliveryWindow onError")
        getView()?.showError(e)
    }

    companion object {
        /**
         * Sent as the screen name with the open-screen tracking event in onPostAttach.
         */
        private const val SCREEN_NAME = "Delivery Day Selector"
    }
}
