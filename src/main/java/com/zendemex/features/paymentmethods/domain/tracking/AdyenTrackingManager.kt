/*
 * Sends analytics events for Adyen tokenization and its 3DS steps. It turns the entry point into a
 * flow label through PaymentMethodTrackingUtils and leaves the sending to
 * PaymentMethodsTrackingHelper. sendTokenizationStartEvent handles the first payment change
 * response and records in requestType which 3DS step began. sendTokenizationEndEvent handles the
 * later details response and uses that stored step to choose the matching success or failure
 * event. The two calls must run in that order on the same instance. The stored step is never
 * reset, only overwritten by a later start.
 */
package com.zendemex.features.paymentmethods.domain.tracking

import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentResultCode
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.route.PaymentMethodsRoute
import timber.log.Timber

class AdyenTrackingManager(
    private val trackingHelper: PaymentMethodsTrackingHelper,
    private val trackingUtils: PaymentMethodTrackingUtils,
) {
    /**
     * Set only when a start response has a recognised result code. While it is null, the 3DS
     * success and failure events at the end are skipped.
     */
    private var requestType: TokenizationRequestType? = null

    fun sendPaymentSubmittedEvent(
        paymentMethodType: PaymentType,
        entryPoint: PaymentMethodsRoute.EntryPoint,
    ) {
        trackingHelper.sendPaymentDrawerSubmittedEvent(
            PaymentProvider.ADYEN,
            paymentMethodType,
            trackingUtils.getTrackingFlowType(entryPoint),
        )
    }

    fun sendTokenizationStartEvent(
        paymentMethodType: PaymentType,
        paymentChangeStatus: PaymentChangeStatus,
        entryPoint: PaymentMethodsRoute.EntryPoint,
    ) {
        val flow = trackingUtils.getTrackingFlowType(entryPoint)
        // AUTHORISE means another action is needed. Without an action object it counts as a
        // tokenization failure; otherwise it starts a 3DS step. ERROR reports a failure, and any
        // other status, such as SUCCESS, sends nothing here.
        when (paymentChangeStatus.resultStatus) {
            PaymentResultStatus.AUTHORISE ->
                if (paymentChangeStatus.action == null) {
                    trackingHelper.sendTokenizationFailedEvent(
                        PaymentProvider.ADYEN,
                        paymentMethodType,
                        "action is null",
                        flow,
                    )
                } else {
                    send3DSStartEvent(paymentChangeStatus, flow)
                }
            PaymentResultStatus.ERROR ->
                trackingHelper.sendTokenizationFailedEvent(
                    PaymentProvider.ADYEN,
                    paymentMethodType,
                    "Error payment change status",
                    flow,
                )
            else -> {
            }
        }
    }

    fun sendTokenizationEndEvent(
        paymentMethodType: PaymentType,
        paymentChangeStatus: PaymentChangeStatus,
        entryPoint: PaymentMethodsRoute.EntryPoint,
    ) {
        val flow = trackingUtils.getTrackingFlowType(entryPoint)
        // SUCCESS and ERROR close the step recorded at start. AUTHORISE is not expected from the
        // details call, so it is only logged as an error and no event is sent.
        when (paymentChangeStatus.resultStatus) {
            PaymentResultStatus.SUCCESS -> log3DSSuccessEvent(flow)
            PaymentResultStatus.AUTHORISE ->
                Timber.tag("AdyenTrackingManager").e(
                    IllegalStateException("Authorise payment change status received in /details"),
                )
            PaymentResultStatus.ERROR -> {
                // The 3DS failure event goes out before the general tokenization failure, and it
                // is skipped when no step was recorded.
                log3DSFailedEvent(flow)
                trackingHelper.sendTokenizationFailedEvent(
                    PaymentProvider.ADYEN,
                    paymentMethodType,
                    "Error payment change status",
                    flow,
                )
            }
            else -> {
            }
        }
    }

    private fun send3DSStartEvent(
        paymentChangeStatus: PaymentChangeStatus,
        flow: String,
    ) {
        // Each known result code sends its start event and then stores the matching request type.
        // For example, CHALLENGE_SHOPPER sends the 3DS2 challenge start and stores
        // CHALLENGE_SHOPPER. An unknown code is only logged and leaves requestType unchanged.
        when (paymentChangeStatus.resultCode) {
            PaymentResultCode.IDENTIFY_SHOPPER ->
                trackingHelper.send3DS2IdentifyStartEvent(flow)
                    .also { requestType = TokenizationRequestType.IDENTIFY_SHOPPER }
            PaymentResultCode.CHALLENGE_SHOPPER ->
                trackingHelper.send3DS2ChallengeStartEvent(flow)
                    .also { requestType = TokenizationRequestType.CHALLENGE_SHOPPER }
            PaymentResultCode.REDIRECT_SHOPPER ->
                trackingHelper.send3DS1RedirectStartEvent(flow)
                    .also { requestType = TokenizationRequestType.REDIRECT_SHOPPER }
            PaymentResultCode.PENDING ->
                trackingHelper.send3DS2PendingStartEvent(flow)
                    .also { requestType = TokenizationRequestType.PENDING }
            else -> Timber.tag("AdyenTrackingManager").e(
                IllegalStateException(
                    "Invalid payment result code for Authorise status: ${paymentChangeStatus.resultCode}",
                ),
            )
        }
    }

    private fun log3DSSuccessEvent(flow: String) {
        // The elvis return exits early when no start step was recorded, so nothing is sent.
        when (requestType ?: return) {
            TokenizationRequestType.IDENTIFY_SHOPPER -> trackingHelper.send3DS2IdentifySuccessEvent(flow)
            TokenizationRequestType.CHALLENGE_SHOPPER -> trackingHelper.send3DS2ChallengeSuccessEvent(flow)
            TokenizationRequestType.REDIRECT_SHOPPER -> trackingHelper.send3DS1RedirectSuccessEvent(flow)
            TokenizationRequestType.PENDING -> trackingHelper.send3DS2PendingSuccessEvent(flow)
        }
    }

    private fun log3DSFailedEvent(flow: String) {
        when (requestType ?: return) {
            TokenizationRequestType.IDENTIFY_SHOPPER -> trackingHelper.send3DS2IdentifyFailedEvent(flow)
            TokenizationRequestType.CHALLENGE_SHOPPER -> trackingHelper.send3DS2ChallengeFailedEvent(flow)
            TokenizationRequestType.REDIRECT_SHOPPER -> trackingHelper.send3DS1RedirectFailedEvent(flow)
            TokenizationRequestType.PENDING -> trackingHelper.send3DS2PendingFailedEvent(flow)
        }
    }

    /**
     * Kept private, so requestType can only be set from send3DSStartEvent.
     */
    private enum class TokenizationRequestType {
        IDENTIFY_SHOPPER, CHALLENGE_SHOPPER, REDIRECT_SHOPPER, PENDING
    }
}
