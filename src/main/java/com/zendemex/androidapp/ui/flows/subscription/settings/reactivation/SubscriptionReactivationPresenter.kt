/*
 * Drives the subscription reactivation screen. It loads reactivation data for one subscription id
 * and shows the price, shipping name and address, voucher code and delivery option. It can apply a
 * voucher and then reactivates the subscription. After a successful reactivation it refreshes
 * customer and delivery data, drops a matching locally stored voucher, tracks the result and
 * publishes sticky refresh events. `setParams` and `setSourceScreenName` must run before attach,
 * and the click handlers need `reactivationInfo` to have finished loading, because all three of
 * those fields are lateinit.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.getFullName
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetDeliveryOptionByHandleUseCase
import com.zendemex.androidapp.domain.settings.reactivation.GetOldReactivationInfoUseCase
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.androidapp.domain.subscription.model.CouponDisplayInfo
import com.zendemex.androidapp.domain.subscription.voucher.ApplyVoucherToSubscriptionUseCase
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.androidapp.event.ReloadSubscriptionOnDeliveriesEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.ReactivationLaunchTraceFlow
import com.zendemex.androidapp.platform.Tracer
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.error.ErrorParser
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every asynchronous call is registered through `disposeLater` or `subscribeToDisposeLater`, so
 * its lifetime is tied to the BasePresenter's disposal handling.
 */
class SubscriptionReactivationPresenter(
    private val trackingHelper: SubscriptionReactivationTrackingHelper,
    private val voucherRepository: VoucherRepository,
    private val configurationRepository: ConfigurationRepository,
    private val errorParser: ErrorParser,
    private val dateTimeUtils: DateTimeUtils,
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val applyVoucherUseCase: ApplyVoucherToSubscriptionUseCase,
    private val getReactivationDataUseCase: GetOldReactivationInfoUseCase,
    private val stringProvider: StringProvider,
    private val getDeliveryOptionUseCase: GetDeliveryOptionByHandleUseCase,
    private val tracer: Tracer
) : BasePresenter<SubscriptionReactivationContract.View>() {

    /**
     * Set by `setSourceScreenName`, which falls back to SCREEN_NAME for null. After a reactivation
     * with a voucher, it also gets the voucher code appended before the success event reads it.
     */
    private lateinit var sourceScreenName: String
    /**
     * Set only through `setParams`; `onPostAttach` reads it at once, so a missing call throws on
     * attach.
     */
    private lateinit var subscriptionId: String

    /**
     * Assigned only when the load in `onPostAttach` succeeds. After that, `copy` replaces it
     * whenever a voucher is entered or rejected. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var reactivationInfo: OldReactivationInfo

    /**
     * The load result drives both the details view and the follow-up delivery-option lookup, which
     * uses the subscription's `deliveryTime` as the option handle.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        // A failed load is reported through onError, so no view details are shown and
        // reactivationInfo stays unassigned.
        subscribeToDisposeLater(
            getReactivationDataUseCase
                .build(GetOldReactivationInfoUseCase.Params(subscriptionId))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            onSuccess = { reactivationData ->
                reactivationInfo = reactivationData

                val productType = reactivationInfo.subscription.productType
                view?.initView()
                view?.showSubscriptionDetails(
                    price = getFormattedPrice(productType.price),
                    name = reactivationInfo.subscription.shippingAddress.fullName,
                    address = reactivationInfo.subscription.shippingAddress.toString(),
                    voucherCode = reactivationInfo.voucherCode
                )
                loadDeliveryOption(reactivationInfo.subscription.deliveryTime)
            },
            onError = { onError(it) }
        )

        // These events are sent as soon as the load is subscribed, whether or not it later
        // succeeds.
        trackingHelper.sendOpenScreenEvent(SCREEN_NAME)
        trackingHelper.sendEnteredReactivationEvent(
            screenName = SCREEN_NAME,
            sourceScreenName = sourceScreenName,
            subscriptionId = subscriptionId
        )
    }

    /**
     * The flow started here is stopped by class in `loadDeliveryOption` once the delivery-option
     * lookup terminates. `pageType` is set on the same instance after it is started.
     */
    fun startLaunchTrace() {
        val flow = ReactivationLaunchTraceFlow()
        tracer.startTraceFlow(flow)
        flow.pageType = "native"
    }

    /**
     * Sends whatever `voucherCode` is current. That may be a code typed in `onApplyVoucherClick`
     * whose validation is still pending, or null after `onCouponCodeError` cleared it. The
     * progress indicator is hidden again in `onReactivationSuccess` or `onError`.
     */
    fun onReactivateClick() {
        view?.showProgress(true)
        disposeLater(
            subscriptionRepository.reactivateSubscription(subscriptionId, reactivationInfo.voucherCode)
                .withDefaultSchedulers()
                .subscribe(
                    ::onReactivationSuccess,
                    ::onError
                )
        )
    }

    fun onDeliveryWindowItemClick() {
        view?.openDeliveryWindowActivity(subscriptionId)
    }

    /**
     * An empty code is ignored. Otherwise the code is stored before the server answers, and a
     * rejection later resets it to null. With no cached customer, an empty user id is sent.
     */
    fun onApplyVoucherClick(voucherCode: String) {
        if (voucherCode.isNotEmpty()) {
            reactivationInfo = reactivationInfo.copy(voucherCode = voucherCode)

            val applyVoucherParams = ApplyVoucherToSubscriptionUseCase.Params(
                couponCode = voucherCode,
                userId = customerRepository.readCustomer()?.id ?: "",
                subscriptionId = reactivationInfo.subscription.id,
                skus = listOf(reactivationInfo.subscription.product.sku),
                countryCode = configurationRepository.country.code
            )

            disposeLater(
                applyVoucherUseCase
                    .build(applyVoucherParams)
                    .withDefaultSchedulers()
                    .subscribe(
                        ::onCouponCodeApplied,
                        ::onCouponCodeError
                    )
            )
        }
    }

    /**
     * Prices arrive in minor units, so 4599 becomes 45.99 before it is formatted for the
     * configured country.
     */
    internal fun getFormattedPrice(price: Int): String {
        return configurationRepository.country.formatMoney(price.toFloat() / 100, false)
    }

    internal fun setParams(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    /**
     * A null handle is not looked up; it is reported through `onError` with the subscription id in
     * the message.
     */
    internal fun onGetDeliveryOptionHandleSuccess(handle: String?) {
        if (handle != null) {
            loadDeliveryOption(handle)
        } else {
            onError(
                IllegalArgumentException(
                    "Not valid delivery handle for subscription: " +
                        reactivationInfo.subscription.id
                )
            )
        }
    }

    /**
     * The order matters. `onReactivationSuccessDeleteVoucher` appends the voucher code to
     * `sourceScreenName` before `onReactivationSuccessTrackingInfo` reads it. `presetIsEnabled` is
     * copied from the loaded subscription onto the returned one.
     */
    internal fun onReactivationSuccess(subscription: Subscription) {
        onReactivationSuccessFetchData(subscription)
        onReactivationSuccessDeleteVoucher()
        onReactivationSuccessTrackingInfo(subscription)
        subscription.apply {
            presetIsEnabled = reactivationInfo.subscription.presetIsEnabled
        }
        view?.showProgress(false)
        view?.goToSubscriptionsList()
        // Sticky events stay available to subscribers that register after this screen has
        // navigated away.
        publishStickyEvent(RefreshSubscriptionsEvent(false))
        publishStickyEvent(RefreshNavigationEvent())
        publishStickyEvent(ReloadSubscriptionOnDeliveriesEvent())
    }

    private fun onReactivationSuccessFetchData(subscription: Subscription) {
        // The customer result is discarded; it only sequences the delivery-dates request. Failures
        // are only logged.
        subscribeToDisposeLater(
            customerRepository.fetchCustomer()
                .withDefaultSchedulers()
                .flatMap {
                    // `firstOrError` takes the first emission of the delivery-dates stream so it
                    // fits into the Single chain.
                    getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(subscription.id, true))
                        .firstOrError()
                },
            onSuccess = { processUserManagerData() },
            onError = { Timber.e(it) }
        )
    }

    /**
     * Runs once the customer and delivery dates have been fetched, sending a second navigation
     * refresh after the one in `onReactivationSuccess`.
     */
    private fun processUserManagerData() {
        publishStickyEvent(RefreshNavigationEvent())
    }

    private fun onReactivationSuccessDeleteVoucher() {
        val voucherCode = reactivationInfo.voucherCode
        // For example, with "Reactivation" and code "ABC", the source becomes "Reactivation |
        // VoucherCode: ABC". The locally stored code is removed only when it equals the applied
        // one; either way the result is ignored and errors are just logged.
        if (voucherCode != null && voucherCode.isNotEmpty()) {
            sourceScreenName += " | VoucherCode: $voucherCode"
            disposeLater(
                voucherRepository.getVoucherCode()
                    .flatMap { localCoupon ->
                        if (voucherCode == localCoupon) {
                            // `toSingle` emits the stored code once the removal completes, so both
                            // branches yield the same type.
                            voucherRepository.removeVoucherCode().toSingle { localCoupon }
                        } else Single.just(localCoupon)
                    }
                    .withDefaultSchedulers()
                    .subscribe(
                        {
                        },
                        { e ->
                            Timber.e(e)
                        }
                    )
            )
        }
    }

    private fun onReactivationSuccessTrackingInfo(subscription: Subscription) {
        trackingHelper.sendReactivationSuccessEvent(
            screenName = SCREEN_NAME,
            sourceScreenName = sourceScreenName,
            subscriptionId = subscription.id
        )
    }

    /**
     * Null falls back to this screen's own name.
     */
    fun setSourceScreenName(screenName: String?) {
        sourceScreenName = screenName ?: SCREEN_NAME
    }

    /**
     * The sku and postcode come from the loaded subscription, so this must run after
     * `reactivationInfo` is set. Lookup errors are only logged at debug level, and the trace stops
     * after either success or error.
     */
    private fun loadDeliveryOption(deliveryHandle: String) =
        disposeLater(
            getDeliveryOptionUseCase
                .build(
                    GetDeliveryOptionByHandleUseCase.Params(
                        sku = reactivationInfo.subscription.product.sku,
                        postCode = reactivationInfo.subscription.shippingAddress.postcode,
                        deliveryOptionHandle = deliveryHandle
                    )
                )
                .withDefaultSchedulers()
                .doAfterTerminate {
                    tracer.stopTraceFlow(ReactivationLaunchTraceFlow::class)
                }.subscribe(
                    ::onGetDeliveryOptionDetailsSuccess,
                    { exception -> Timber.d(exception.message ?: "") }
                )
        )

    private fun onGetDeliveryOptionDetailsSuccess(deliveryOption: DeliveryOptionInfo) {
        // Any result that is not Valid is shown as a generic error rather than a delivery option.
        if (deliveryOption is DeliveryOptionInfo.Valid) {
            view?.showDeliveryOption(
                deliveryOption.getFullName(
                    languageCode = configurationRepository.country.language,
                    dateTimeUtils = dateTimeUtils
                )
            )
        } else {
            onError(
                IllegalArgumentException(
                    "Not valid delivery handle for subscription: " +
                        reactivationInfo.subscription.id
                )
            )
        }
    }

    /**
     * Hides progress first so that every failure path leaves the screen usable. For HTTP errors,
     * the response body is logged when it can be read, and an IOException while reading is logged
     * instead.
     */
    private fun onError(throwable: Throwable) {
        view?.showProgress(false)
        if (throwable is HttpException) {
            var bodyContent: String? = null
            try {
                bodyContent = throwable.response()?.errorBody()?.string()
            } catch (e: IOException) {
                Timber.e(e)
            }

            bodyContent?.let {
                Timber.e(bodyContent)
            }
        }

        view?.showError(ErrorHandleUtils.getErrorMessage(throwable))
    }

    /**
     * Clearing the code keeps a rejected voucher out of the next `reactivateSubscription` call. A
     * 400 shows the parsed server detail, or a fallback text when that detail is null or empty. A
     * 404 shows the missing-coupon text. Other codes and non-HTTP errors fall through to the
     * generic error.
     */
    private fun onCouponCodeError(error: Throwable) {
        reactivationInfo = reactivationInfo.copy(voucherCode = null)
        if (error is HttpException) {
            val message = when (error.code()) {
                400 -> {
                    val errorDetails = errorParser.parse(error)
                    errorDetails?.let {
                        Timber.e(it)
                    }
                    if (errorDetails.isNullOrEmpty()) {
                        stringProvider.getString("LIFETIME_COUPON_FAILED")
                    } else errorDetails
                }
                404 -> stringProvider.getString("coupon_code_inexistent")
                else -> null
            }

            if (message != null) {
                view?.showVoucherFail(message)
                return
            }
        }

        view?.showError(ErrorHandleUtils.getErrorMessage(error))
    }

    /**
     * `finalPrice` is in minor units, like the subscription price, and is formatted the same way.
     */
    private fun onCouponCodeApplied(coupon: CouponDisplayInfo) {
        view?.showVoucherApplied(getFormattedPrice(coupon.finalPrice))
    }

    companion object {
        /**
         * Used for tracking events and as the default source screen.
         */
        const val SCREEN_NAME = "Reactivation"
    }
}
