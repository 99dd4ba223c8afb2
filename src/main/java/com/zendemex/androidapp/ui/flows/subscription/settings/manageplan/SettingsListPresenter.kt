/*
 * Runs the subscription settings screen: it loads the settings info for one subscription, stores
 * it in `info`, shares parts of it with the hosting activity through a callback object, and pushes
 * a mapped UI model to the view. `initializeWith` has to run before the view attaches, because
 * `onPostAttach` starts the load using `subscriptionId` and the callback. Most click handlers read
 * `info`, so they only work once the first load has finished. Voucher changes go through
 * validation, then a coupon patch, then a local merge of the patched subscription. Payment method
 * changes check the payment status, show a dialog, and refresh the displayed method.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.manageplan

import androidx.annotation.VisibleForTesting
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.settings.payment.PaymentMethodFeatureHelper
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivityCallback
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancelButtonExperiment
import com.zendemex.androidapp.ui.flows.subscription.settings.experiment.cancelbutton.CancelButtonExperimentUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.error.ErrorParser
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.payment.GetPaymentStatusUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.model.CouponDisplayInfo
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.voucher.ApplyVoucherToSubscriptionUseCase
import com.zendemex.domain.subscription.voucher.GetCouponFinalPriceUseCase
import com.zendemex.domain.subscription.voucher.ReplaceCouponCodeUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.net.HttpURLConnection
import retrofit2.HttpException
import timber.log.Timber

/**
 * `customerRepository` is not kept as a field. It is read once, at construction, to fill
 * `customerId`.
 */
class SettingsListPresenter(
    private val trackingHelper: SubscriptionSettingsTrackingHelper,
    private val configurationRepository: ConfigurationRepository,
    customerRepository: CustomerRepository,
    private val errorParser: ErrorParser,
    private val dateTimeUtils: DateTimeUtils,
    private val userManager: UserManager,
    private val subscriptionRepository: SubscriptionRepository,
    private val featurePaymentMainMenu: PaymentMethodFeatureHelper,
    private val applyVoucherUseCase: ApplyVoucherToSubscriptionUseCase,
    private val paymentDetailUseCase: GetPaymentDetailUseCase,
    private val paymentStatusUseCase: GetPaymentStatusUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getSubscriptionSettingsInfoUseCase: GetSubscriptionSettingsInfoUseCase,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase,
    private val settingsModelsMapper: SettingsUiModelMapper,
    private val stringProvider: StringProvider,
    private val getCouponFinalPriceUseCase: GetCouponFinalPriceUseCase,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<SettingsListContract.View>() {

    /**
     * Set by `onSubscriptionSettingsInfoLoaded` and replaced by `onPatchSuccess`. Reading it
     * before the first load completes throws `UninitializedPropertyAccessException`.
     */
    @VisibleForTesting
    internal lateinit var info: SettingsInfo

    /**
     * Assigned only by `initializeWith`, which must be called before attach because
     * `getInitialData` reads it.
     */
    @VisibleForTesting
    private lateinit var subscriptionId: String

    /**
     * Must be numeric text, because `getSubscriptionSettingsInfo` converts it with `toInt`. An
     * empty value is instead caught earlier by `getInitialData`.
     */
    @VisibleForTesting
    private val customerId: String = customerRepository.readCustomer().id

    /**
     * State shared with the hosting activity. The presenter writes product options, the customer
     * address and the delivery option into it, and consumes its one-shot
     * `redirectToMenuPreferences` flag.
     */
    private lateinit var subscriptionEditAddressCallback: SubscriptionSettingsActivityCallback

    /**
     * Loading starts only after attach, so the results have a view to render into.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        getInitialData()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Subscription Settings")
    }

    fun initializeWith(subscriptionId: String, callBack: SubscriptionSettingsActivityCallback) {
        this.subscriptionId = subscriptionId
        subscriptionEditAddressCallback = callBack
    }

    /**
     * Product options are put on the shared callback before navigating, so the next screen can
     * read them from there.
     */
    fun onServingAmountClick() {
        subscriptionEditAddressCallback.productOptions = info.productOptions
        view?.openServingAmount(subscriptionId)
    }

    /**
     * The shipping address goes onto the callback before the delivery window screen opens. The
     * tracking event gets the weekday name resolved with the "US" argument.
     */
    fun onDeliveryWindowClicked() {
        val subscription = info.subscription
        subscriptionEditAddressCallback.customerAddress = subscription.shippingAddress
        view?.openBoxDeliveryWindow(subscription)

        val deliveryDay = dateTimeUtils.getDayName(subscription.deliveryWeekday, "US")
        trackingHelper.sendStartEditDeliveryWindowEvent(subscription.id, deliveryDay, subscription.deliveryTime)
    }

    fun onBoxAddressClick() {
        view?.openBoxAddress(info.subscription)
    }

    fun onMenuPreferencesClick() {
        view?.openMenuPreferences(subscriptionId)
    }

    /**
     * Publishing the event as sticky means subscribers that register later still receive the
     * refresh.
     */
    fun onCancellationSuccess() {
        publishStickyEvent(RefreshSubscriptionsEvent())
        view?.reloadAfterCancellation(subscriptionId)
    }

    /**
     * Passing true bypasses the cache, so changes saved on other screens show up.
     */
    fun onSettingsChange() {
        getSubscriptionSettingsInfo(true)
    }

    /**
     * Clearing the repository first means this reload cannot reuse the stored subscription data.
     */
    fun onDeliveryOptionUpdate() {
        subscriptionRepository.clear()
        getInitialData()
    }

    fun onCancelSubscriptionClick() {
        startCancellationFlow()
    }

    /**
     * Example with a current coupon of "SAVE10": typing "save10" shows an enabled Remove button,
     * because the match ignores case. "SAVE1" shows an enabled Apply button, and an empty field
     * shows a disabled Apply button.
     */
    fun onVoucherTextChange(voucher: String) {
        when {
            voucher.isEmpty() -> {
                view?.showApplyVoucherButton()
                view?.setVoucherButtonEnabled(false)
            }
            voucher.equals(info.subscription.couponCode, ignoreCase = true) -> {
                view?.showRemoveVoucherButton()
                view?.setVoucherButtonEnabled(true)
            }
            else -> {
                view?.showApplyVoucherButton()
                view?.setVoucherButtonEnabled(true)
            }
        }
    }

    /**
     * Validation comes first. The subscription is patched only in `onValidateVoucherSuccess`, and
     * any failure goes to `onCouponCodeError`. The SKU list holds just the subscription's single
     * product SKU.
     */
    fun onApplyVoucherClick(voucher: String) {
        view?.showProgress(true)
        view?.hideSoftwareKeyboard()
        val skuList = listOf(info.subscription.product.sku)
        val country = configurationRepository.country.code

        val params = ApplyVoucherToSubscriptionUseCase.Params(voucher, customerId, subscriptionId, skuList, country)
        val subscription: Disposable = applyVoucherUseCase.build(params)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribe({ onValidateVoucherSuccess(voucher, it) }, { onCouponCodeError(it) })
        disposeLater(subscription)
    }

    /**
     * Removing a voucher means patching the coupon code to an empty string. `onPatchSuccess` then
     * sees no voucher and clears the field and the discount text.
     */
    fun onRemoveVoucherClick() {
        view?.hideSoftwareKeyboard()
        patchSubscriptionVoucher(EMPTY)
    }

    fun onPaymentMethodClick() {
        view?.openChangePaymentView()
    }

    /**
     * A pending status becomes `PaymentStatusPendingException` and lands in the error branch. A
     * completed status fetches the payment details, which are turned into the dialog message.
     */
    fun onPaymentMethodChanged(subscriptionId: String) {
        val single = paymentStatusUseCase.build(subscriptionId).flatMap { isCompleted ->
            when {
                isCompleted -> paymentDetailUseCase.build(subscriptionId)
                else -> Single.error(GetPaymentStatusUseCase.PaymentStatusPendingException)
            }
        }.map {
            val method = it.name
            // Picks the account identifier to show for each payment type: the PayPal email, the
            // SEPA IBAN or the card number.
            val email = when (it) {
                is GetPaymentDetailUseCase.PaymentMethodType.PayPal -> it.email
                is GetPaymentDetailUseCase.PaymentMethodType.Sepa -> it.iban
                is GetPaymentDetailUseCase.PaymentMethodType.CreditCard -> it.cardNumber
            }
            stringProvider.getString(
                "settings.payment.changed.content",
                method,
                email
            )
        }

        // `doOnSuccess` sits before `subscribe`, so the payment method text is refreshed only when
        // the status was completed and the details loaded.
        val disposable = single
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .doOnSuccess { refreshPaymentMethod(subscriptionId) }
            .subscribe(
                {
                    view?.showPaymentMethodDialog(
                        stringProvider.getString("settings.payment.changed.title"),
                        it,
                        stringProvider.getString("settings.payment.changed.confirmation")
                    )
                },
                {
                    // Every failure, including a pending status, shows the pending message in the
                    // same dialog layout, then logs the error.
                    view?.showPaymentMethodDialog(
                        stringProvider.getString("settings.payment.changed.title"),
                        stringProvider.getString("settings.payment.change.pending"),
                        stringProvider.getString("settings.payment.changed.confirmation")
                    )
                    Timber.e(it)
                }
            )
        disposeLater(disposable)
    }

    /**
     * The final price is requested only when a voucher is present. Its result goes to
     * `onDiscountInfoLoaded`, and its errors share the voucher error handling.
     */
    private fun loadSettingsData() {
        view?.initView()
        when {
            hasVoucher() -> {
                disposeLater(
                    getCouponFinalPriceUseCase.build(GetCouponFinalPriceUseCase.Params(info.subscription.id))
                        .withDefaultSchedulers()
                        .subscribe(::onDiscountInfoLoaded, ::onCouponCodeError)
                )
            }
        }
    }

    @VisibleForTesting
    internal fun getInitialData() {
        // An empty customer id is reported as an error without making any request.
        when {
            customerId.isEmpty() -> {
                onError(Exception("customerId was null"))
            }
            else -> {
                getSubscriptionSettingsInfo(false)
            }
        }
    }

    /**
     * `disableCache` is false for the first load and true after `onSettingsChange`.
     */
    private fun getSubscriptionSettingsInfo(disableCache: Boolean) {
        subscribeToDisposeLater(
            getSubscriptionSettingsInfoUseCase.build(
                GetSubscriptionSettingsInfoUseCase.Params(
                    subscriptionId,
                    customerId.toInt(),
                    disableCache
                )
            )
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { onSubscriptionSettingsInfoLoaded(it) },
            { onError(it) }
        )
    }

    /**
     * `info` is assigned before the steps below because each of them reads it.
     * `onSubscriptionLoaded` starts the discount request before the UI model is applied.
     */
    private fun onSubscriptionSettingsInfoLoaded(info: SettingsInfo) {
        this.info = info
        setUpCallback(this.info)

        onSubscriptionLoaded()
        onSettingsInfoLoaded(this.info)
    }

    /**
     * Re-reads the subscription after a payment change and takes only its first emission. An empty
     * payment method becomes an `IllegalStateException`, which is logged and leaves the displayed
     * text unchanged.
     */
    private fun refreshPaymentMethod(subscriptionId: String) {
        publishStickyEvent(RefreshSubscriptionsEvent())
        val single = getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId)).firstOrError().map { subscription ->
            val paymentMethod = subscription.paymentMethod
            when (paymentMethod.isNotEmpty()) {
                true -> paymentMethod
                false -> throw IllegalStateException("Subscription Payment Method was Null")
            }
        }
        val disposable = single.withDefaultSchedulers()
            .subscribe(
                {
                    view?.setPaymentMethodText(it)
                },
                Timber::e
            )
        disposeLater(disposable)
    }

    private fun setUpCallback(info: SettingsInfo) {
        subscriptionEditAddressCallback.productOptions = info.productOptions
        // The redirect flag is cleared before navigating, so later reloads don't reopen menu
        // preferences.
        if (subscriptionEditAddressCallback.redirectToMenuPreferences) {
            subscriptionEditAddressCallback.redirectToMenuPreferences = false
            onMenuPreferencesClick()
        }
        subscriptionEditAddressCallback.deliveryOption = info.deliveryOption
    }

    private fun startCancellationFlow() {
        view?.openCancellation(info.subscription)
    }

    /**
     * Other `CouponDisplayInfo` kinds only hide the progress indicator.
     */
    private fun onDiscountInfoLoaded(info: CouponDisplayInfo) {
        view?.showProgress(false)
        if (info is CouponDisplayInfo.FinalPrice) {
            view?.setDiscountInfo(getDiscountText(info))
        }
    }

    @VisibleForTesting
    internal fun onSettingsInfoLoaded(settingsInfo: SettingsInfo) {
        // All display decisions, such as the voucher text, whether editing is enabled and menu
        // preference visibility, come from the mapper's model.
        val model = settingsModelsMapper.toModel(settingsInfo)

        view?.apply {
            setVoucherText(model.voucherText)
            onSettingsDataLoaded(model)
            enableEditing(model.isEditingEnabled)
            showMenuPreferences(model.menuPrefEnabled, model.menuPreference)
            showListContainer(true)
        }

        initialiseCancelButtonExperiment(settingsInfo.cancelExperiment)
    }

    /**
     * Hides progress as well, because the load may have failed while the progress indicator was
     * showing.
     */
    private fun onError(e: Throwable) {
        view?.apply {
            showError(errorHandleUtils.getErrorMessage(e))
            showProgress(false)
        }
    }

    /**
     * The discount text comes from the validation response right away rather than waiting for the
     * patch. If the patch fails, `onCouponCodeError` shows the error, but the discount text set
     * here stays.
     */
    private fun onValidateVoucherSuccess(voucher: String, info: CouponDisplayInfo) {
        patchSubscriptionVoucher(voucher)

        if (info is CouponDisplayInfo.FinalPrice) {
            view?.setDiscountInfo(getDiscountText(info))
        }
    }

    @VisibleForTesting
    internal fun onCouponCodeError(e: Throwable) {
        view?.showListContainer(true)
        view?.showProgress(false)
        var message = ""
        if (e is HttpException) {
            when (e.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    message = errorParser.parse(e)
                    Timber.d(message)
                    if (message.isNullOrEmpty()) {
                        message = stringProvider.getString("LIFETIME_COUPON_FAILED")
                    }
                }
                HttpURLConnection.HTTP_NOT_FOUND -> message = stringProvider.getString("voucher.invalidVoucherCode")
            }
            if (message.length > 0) {
                view?.showVoucherValidationMessage(message)
                return
            }
        }
        view?.showVoucherErrorMessage()
    }

    /**
     * Sends the coupon code, which is empty when removing, for the subscription id taken from
     * `info`, and reports errors like validation errors.
     */
    private fun patchSubscriptionVoucher(voucher: String) {
        val id = info.subscription.id
        subscribeToDisposeLater(
            replaceCouponCodeUseCase.build(ReplaceCouponCodeUseCase.Params(id, voucher))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onPatchSuccess,
            ::onCouponCodeError
        )
    }

    @VisibleForTesting
    internal fun onPatchSuccess(subscription: Subscription) {
        val newSubscription = info.subscription.updateFrom(subscription)
        info = info.copy(subscription = newSubscription)
        view?.showListContainer(true)
        subscriptionRepository.clear()
        when {
            hasVoucher().not() -> {
                view?.setVoucherText(EMPTY)
                // `getDiscountText(null)` returns an empty string, which clears the discount line.
                view?.setDiscountInfo(getDiscountText(null))
            }
            else -> {
                // Re-running the text-change logic with the saved code switches the button to
                // Remove.
                onVoucherTextChange(newSubscription.couponCode)
                view?.showVoucherSuccessMessage()
            }
        }
    }

    // A missing coupon code may arrive as the literal text "null"
    private fun hasVoucher(): Boolean =
        info.subscription.couponCode.run {
            // An empty code also counts as no voucher.
            isNotEmpty() && !equals("null", ignoreCase = true)
        }

    /**
     * The amount is divided by 100 before formatting for the configured country, so 250 becomes
     * 2.5, shown with a leading "-". A null price or a null discount gives an empty string.
     */
    private fun getDiscountText(price: CouponDisplayInfo.FinalPrice?): String {
        val discount = price?.discountAmount ?: return EMPTY
        val subtractionSymbol = "-"
        return subtractionSymbol + configurationRepository.country.formatMoney(discount / 100f)
    }

    /**
     * The payment menu helper is told whether this customer has at most one active subscription,
     * and it receives the view as its target.
     */
    private fun onSubscriptionLoaded() {
        val subscription = info.subscription
        val hasSingleActiveSubscription = userManager.hasMoreThanOneActiveSubscriptions().not()

        view?.apply {
            featurePaymentMainMenu.init(this, subscription, hasSingleActiveSubscription)
        }
        loadSettingsData()
    }

    /**
     * `VARIATION1` shows the cancel button without its message and `VARIATION2` shows it with the
     * message. Any other variation leaves the view untouched.
     */
    private fun initialiseCancelButtonExperiment(variation: CancelButtonExperiment.Variation) {
        when (variation) {
            CancelButtonExperiment.Variation.VARIATION1 ->
                view?.showCancelButtonExperiment(CancelButtonExperimentUiModel.HiddenMessageUiModel)
            CancelButtonExperiment.Variation.VARIATION2 ->
                view?.showCancelButtonExperiment(CancelButtonExperimentUiModel.ShownMessageUiModel)
            else -> Unit
        }
    }

    companion object {
        /**
         * Used both as the cleared voucher code and as the "no discount" text.
         */
        private const val EMPTY = ""
    }
}
