/*
 * Loads the charge info banner for the week in an InitialData intent and emits it as a
 * ChargeInfoBanner intent. The value from the use case's get is mapped to a UI model and wrapped
 * in a one-item Observable. If loading or mapping fails, onErrorReturnItem replaces the failure
 * with a banner holding ChargeInfoBannerUiModel.EMPTY, so the screen gets an empty banner instead
 * of an error from this chain.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.chargebanner.api.domain.usecase.GetChargeInfoBannerUseCase
import com.zendemex.chargebanner.api.ui.mapper.ChargeInfoBannerUiModelMapper
import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ChargeInfoBannerMiddleware(
    private val getChargeInfoBannerUseCase: GetChargeInfoBannerUseCase,
    private val chargeInfoBannerUiModelMapper: ChargeInfoBannerUiModelMapper
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<out EditableOrderSummaryIntent.InitialData> =
        EditableOrderSummaryIntent.InitialData::class.java

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * The explicit type argument on flatMapObservable widens the stream to
     * EditableOrderSummaryIntent, so the fallback item passed to onErrorReturnItem and the
     * declared return type line up.
     */
    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        getChargeInfoBannerUseCase
            .get(intent.weekId)
            .flatMapObservable<EditableOrderSummaryIntent> { chargeBannerInfo ->
                Observable.just(
                    EditableOrderSummaryIntent.Internal.ChargeInfoBanner(
                        chargeInfoBannerUiModelMapper.apply(chargeBannerInfo)
                    )
                )
            }
            .onErrorReturnItem(EditableOrderSummaryIntent.Internal.ChargeInfoBanner(ChargeInfoBannerUiModel.EMPTY))
}
