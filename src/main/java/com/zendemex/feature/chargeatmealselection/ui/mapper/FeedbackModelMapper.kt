package com.zendemex.feature.chargeatmealselection.ui.mapper

import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackMappingType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel

/**
 * Mapper which separates the mapping logic for the [FeedbackMappingType] into separate classes.
 *
 * This class knows which mapper to use based on the [FeedbackMappingType].
 */
class FeedbackModelMapper(
    private val chargeAsUsualMapper: ChargeAsUsualMapper,
    private val chargeSuccessMapper: ChargeSuccessMapper,
    private val defaultFailureMapper: DefaultFailureMapper,
    private val softDeclineFailureMapper: SoftDeclineFailureMapper,
    private val hardDeclineFailureMapper: HardDeclineFailureMapper,
    private val fundsDeclineFailureMapper: FundsDeclineFailureMapper,
    private val refundMapper: RefundMapper,
    private val refundOnPauseMapper: RefundOnPauseMapper
) {

    /**
     * Transform the provided [FeedbackMappingType] into the suitable [FeedbackUiModel] wrapper class.
     * @param input - the feedback type which will be used to map to [FeedbackUiModel].
     * @return [FeedbackUiModel] or throws.
     */
    fun toFeedbackUiModel(input: FeedbackMappingType): FeedbackUiModel = when (input) {
        is FeedbackMappingType.ChargeAsUsual ->
            chargeAsUsualMapper.apply(input = input.orderDetailsModel)
        is FeedbackMappingType.ChargeSuccess ->
            chargeSuccessMapper.apply(input = input.orderDetailsModel)
        // This case and the other object cases below carry no order details, so their mappers
        // receive Unit.
        FeedbackMappingType.DefaultFailure ->
            defaultFailureMapper.apply(input = Unit)
        is FeedbackMappingType.Refund ->
            refundMapper.apply(input = input.orderDetailsModel)
        is FeedbackMappingType.RefundOnPause ->
            refundOnPauseMapper.apply(input = input.orderDetailsModel)
        // A hard decline is mapped by its own mapper, separate from the soft and
        // insufficient-funds declines.
        FeedbackMappingType.HardDeclineFailure ->
            hardDeclineFailureMapper.apply(input = Unit)
        // InsufficientFundsFailure is handled by fundsDeclineFailureMapper; the two names differ.
        FeedbackMappingType.InsufficientFundsFailure ->
            fundsDeclineFailureMapper.apply(input = Unit)
        FeedbackMappingType.SoftDeclineFailure ->
            softDeclineFailureMapper.apply(input = Unit)
    }
}
