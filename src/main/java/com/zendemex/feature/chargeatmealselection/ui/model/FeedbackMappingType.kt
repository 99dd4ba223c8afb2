/*
 * Closed set of payment outcomes. The four failures carry no data, while the charge and refund
 * outcomes each carry an OrderDetailsModel, so an exhaustive when must cover all eight cases.
 */
package com.zendemex.feature.chargeatmealselection.ui.model

import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel

sealed class FeedbackMappingType {
    /**
     * Failure cases are singletons with value-style equality and toString.
     */
    data object InsufficientFundsFailure : FeedbackMappingType()
    data object SoftDeclineFailure : FeedbackMappingType()
    data object HardDeclineFailure : FeedbackMappingType()
    data object DefaultFailure : FeedbackMappingType()
    data class ChargeAsUsual(val orderDetailsModel: OrderDetailsModel) : FeedbackMappingType()
    data class ChargeSuccess(val orderDetailsModel: OrderDetailsModel) : FeedbackMappingType()
    data class Refund(val orderDetailsModel: OrderDetailsModel) : FeedbackMappingType()
    data class RefundOnPause(val orderDetailsModel: OrderDetailsModel) : FeedbackMappingType()
}
