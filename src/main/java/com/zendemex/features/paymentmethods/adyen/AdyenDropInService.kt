/*
 * Handles the two backend round-trips that Drop-in requests. makePaymentsCall sends the submitted
 * payment through the verification use case, and makeDetailsCall sends the follow-up action data
 * to the details path stored by the first call. The calls share state through lateinit fields:
 * entryPoint, paymentMethodType and paymentDetailsPath are filled by makePaymentsCall, and
 * makeDetailsCall returns an error result until they are set. Both calls block on their Rx result
 * with blockingGet, send tracking events on success and turn any failure into the mapper's generic
 * error.
 */
package com.zendemex.features.paymentmethods.adyen

import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.threeds2.ThreeDS2Service
import com.zendemex.domain.payment.repository.model.PaymentData
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.domain.mapper.PaymentEntryPointMapper
import com.zendemex.features.paymentmethods.domain.mapper.PaymentVerificationMapper
import com.zendemex.features.paymentmethods.domain.tracking.AdyenTrackingManager
import com.zendemex.features.paymentmethods.domain.usecase.PaymentMakeDetailsUseCase
import com.zendemex.features.paymentmethods.domain.usecase.PaymentVerificationUseCase
import com.zendemex.features.paymentmethods.ui.mapper.AdyenDropInResponseMapper
import com.zendemex.route.PaymentMethodsRoute
import com.zendemex.serialization.AnySerializer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
internal class AdyenDropInService : Hilt_AdyenDropInService() {

    @Inject
    lateinit var paymentVerificationUseCase: PaymentVerificationUseCase

    @Inject
    lateinit var paymentMakeDetailsUseCase: PaymentMakeDetailsUseCase

    @Inject
    lateinit var paymentVerificationMapper: PaymentVerificationMapper

    @Inject
    lateinit var adyenDropInResponseMapper: AdyenDropInResponseMapper

    @Inject
    lateinit var entryPointMapper: PaymentEntryPointMapper

    @Inject
    lateinit var json: Json

    @Inject
    lateinit var adyenTrackingManager: AdyenTrackingManager

    /**
     * Assigned before paymentMethodType in makePaymentsCall. Because of that order, the
     * paymentMethodType check in makeDetailsCall also guarantees this field is set.
     */
    private lateinit var entryPoint: PaymentMethodsRoute.EntryPoint

    private lateinit var paymentMethodType: PaymentType

    /**
     * Assigned only when a verification response carries an action. A null path is stored as "",
     * which makeDetailsCall treats as missing.
     */
    private lateinit var paymentDetailsPath: String

    override fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult {
        // If the bundle is absent or holds another type, an error result is returned before any
        // network call.
        val entryPoint = getEntryPoint() ?: return DropInServiceResult.Error(adyenDropInResponseMapper.getErrorMessage())
        this.entryPoint = entryPoint
        val workflow = entryPointMapper.toPaymentWorkflow(this.entryPoint)
        val version = ThreeDS2Service.INSTANCE.getSDKVersion()
        val paymentData = paymentVerificationMapper.toPaymentData(
            paymentComponentJson,
            version!!,
        )
        // Stored on the instance so that both tracking events and the later details call report
        // the same method type.
        paymentMethodType = getPaymentMethod(paymentData)

        adyenTrackingManager.sendPaymentSubmittedEvent(paymentMethodType, this.entryPoint)
        return paymentVerificationUseCase.get(
            PaymentVerificationUseCase.Params(
                paymentVerificationData = paymentData,
                originUrl = RedirectComponent.getReturnUrl(applicationContext),
                paymentWorkflow = workflow,
            ),
        ).doOnSuccess {
            // Only responses that need a follow-up action record a path. A final result leaves any
            // path from an earlier call in place.
            if (it.action != null) {
                paymentDetailsPath = it.paymentDetailsPath ?: ""
            }
            adyenTrackingManager.sendTokenizationStartEvent(paymentMethodType, it, this.entryPoint)
        }.map {
            adyenDropInResponseMapper.toDropInServiceResult(it)
        }.onErrorReturnItem(
            DropInServiceResult.Error(adyenDropInResponseMapper.getErrorMessage()),
        ).blockingGet()
    }

    override fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult {
        // Without a preceding payments call that returned an action with a non-blank path, no
        // request is made.
        if (!::paymentMethodType.isInitialized ||
            !::paymentDetailsPath.isInitialized ||
            paymentDetailsPath.isBlank()
        ) {
            return DropInServiceResult.Error(adyenDropInResponseMapper.getErrorMessage())
        }

        // The org.json object is re-serialized and decoded with the injected Json into a
        // String-keyed map. AnySerializer decides the runtime value types, and the cast to
        // Map<String, Any> is unchecked.
        val jsonObject = actionComponentJson.toString()
        @Suppress("UNCHECKED_CAST")
        val data = json.decodeFromString(MapSerializer(String.serializer(), AnySerializer), jsonObject) as Map<String, Any>

        return paymentMakeDetailsUseCase.get(
            PaymentMakeDetailsUseCase.Params(paymentDetailsPath, data),
        ).doOnSuccess {
            adyenTrackingManager.sendTokenizationEndEvent(paymentMethodType, it, entryPoint)
        }.map {
            adyenDropInResponseMapper.toDropInServiceResult(it)
        }.onErrorReturnItem(DropInServiceResult.Error(adyenDropInResponseMapper.getErrorMessage()))
            .blockingGet()
    }

    /**
     * The when covers every PaymentData subtype without an else branch. Braintree cards and Adyen
     * cards both map to CREDIT_CARD, so tracking does not tell them apart.
     */
    private fun getPaymentMethod(paymentData: PaymentData): PaymentType {
        return when (paymentData) {
            is PaymentData.CreditCard -> PaymentType.CREDIT_CARD
            is PaymentData.Ideal -> PaymentType.IDEAL
            is PaymentData.Sepa -> PaymentType.SEPA
            is PaymentData.Klarna -> PaymentType.KLARNA
            is PaymentData.Bancontact -> PaymentType.BANCONTACT
            is PaymentData.PayPal -> PaymentType.PAYPAL
            is PaymentData.BraintreeCreditCard -> PaymentType.CREDIT_CARD
        }
    }

    /**
     * Returns null when there is no additional data or when the stored value is not an EntryPoint.
     * The key matches the one set by AdyenDropInConfigurationProvider.
     */
    private fun getEntryPoint(): PaymentMethodsRoute.EntryPoint? {
        return getAdditionalData()?.getSerializable("PAYMENT_METHOD_ENTRY_POINT_KEY") as? PaymentMethodsRoute.EntryPoint
    }

    companion object
}
