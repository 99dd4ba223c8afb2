/*
 * Handles UnskipWeekFromSkippedStore intents on a one-time middleware base: executeOnce supplies
 * the DeliveryDate, and postProcessing unskips it and emits the result intent. The lookup uses the
 * state's subscription id and week. The success drawer model is mapped from the same DeliveryDate
 * that was unskipped, and errors become WeekUnskippedFailed carrying an error toast.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.delivery.actions.DefaultDeliveryActionsProcessor
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.OneTimeMviMiddleware
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

/**
 * On an unskip from the skipped store, resolves the delivery date for the current week once, then
 * unskips that delivery and hands the success drawer model on; a failure gives an error toast.
 */
class UnskipFromStoreMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val deliveryActionsProcessor: DefaultDeliveryActionsProcessor,
    private val stringProvider: StringProvider,
    private val successfulUnskipUiModelUiModelMapper: Mapper<DeliveryDate, SuccessfulUnskipUiModel>
) : OneTimeMviMiddleware<AddonsIntents.UnskipWeekFromSkippedStore, AddonsIntents, AddonsState, DeliveryDate>() {

    override fun getFilterType() = AddonsIntents.UnskipWeekFromSkippedStore::class.java

    /**
     * The toast texts come from the string provider under fixed keys; the error icon, its tint and
     * the Error config mark it as a failure.
     */
    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.WeekUnskippedFailed(
        ConfirmationToastUiModel(
            icon = R.drawable.ic_error_circle_outline,
            iconTint = ZestColor.Functional.error600,
            message = stringProvider.getString("autosave.confirmationtoast.error"),
            ctaMessage = stringProvider.getString("autosave.confirmationtoast.viewcart"),
            config = ConfirmationToastUiModel.NotificationConfig.Error
        )
    )

    /**
     * state.week is passed as deliveryDateId, so it must hold a delivery date id for this
     * subscription.
     */
    override fun executeOnce(
        intent: AddonsIntents.UnskipWeekFromSkippedStore,
        state: AddonsState
    ): Observable<DeliveryDate> = getDeliveryDateUseCase.observe(
        GetDeliveryDateUseCase.Params(
            subscriptionId = state.subscriptionId,
            deliveryDateId = state.week
        )
    )

    /**
     * The unskip uses data.id, not state.week, and is a Completable; toSingle emits the success
     * intent only once it completes, and an unskip error propagates instead, with no success model
     * built.
     */
    override fun postProcessing(
        data: DeliveryDate,
        intent: AddonsIntents.UnskipWeekFromSkippedStore,
        state: AddonsState
    ): Observable<AddonsIntents> = deliveryActionsProcessor.unskip(data.id)
        .toSingle<AddonsIntents> { AddonsIntents.WeekUnskipped.SkippedStore(successfulUnskipUiModelUiModelMapper.apply(data)) }
        .toObservable()
}
