/*
 * Turns each cart info banner update for a week into a batch of internal intents for the editable
 * order summary screen. On an InitialData intent it observes the use case for that intent's
 * weekId. Each AddMinimumMeal value is tracked, every value is mapped to a UI model, and each
 * emission yields three intents: a below-minimum flag, the banner model, and a show or hide of the
 * selection-saved message. Errors are mapped to an Internal.Error intent by getErrorHandler.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.components.BelowMinimumMealsBannerDisplayEventKey
import com.zendemex.food.autosave.cart.infobanner.api.domain.model.CartInfoBannerInfo
import com.zendemex.food.autosave.cart.infobanner.api.domain.usecase.GetCartInfoBannerInfoUseCase
import com.zendemex.food.autosave.cart.infobanner.api.ui.mapper.CartInfoBannerUiModelMapper
import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class CartInfoBannerMiddleware(
    private val getCartInfoBannerInfoUseCase: GetCartInfoBannerInfoUseCase,
    private val cartInfoBannerUiModelMapper: CartInfoBannerUiModelMapper,
    private val autoSaveTracker: AutoSaveTracker
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getFilterType(): Class<out EditableOrderSummaryIntent.InitialData> =
        EditableOrderSummaryIntent.InitialData::class.java

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * Because observe is a stream, every new emission yields a fresh group of intents. Tracking
     * runs in doOnNext before mapping, so the event fires once for each emitted AddMinimumMeal
     * value, repeats included.
     */
    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        getCartInfoBannerInfoUseCase
            .observe(intent.weekId)
            .doOnNext { cartInfoBannerInfo -> handleTracking(cartInfoBannerInfo) }
            .flatMap { cartInfoBannerInfo ->
                val cartInfoBanner: CartInfoBannerUiModel = cartInfoBannerUiModelMapper.apply(cartInfoBannerInfo)
                // Order is fixed: the BelowMinimumMeals flag first, then the banner, then the
                // saved-message intent. An AddMinimumMeal info yields BelowMinimumMeals(true),
                // CartInfoBanner(model), HideSelectionSavedMessage.
                val intents = mutableListOf<EditableOrderSummaryIntent.Internal>(
                    EditableOrderSummaryIntent.Internal.BelowMinimumMeals(cartInfoBannerInfo is CartInfoBannerInfo.AddMinimumMeal),
                    EditableOrderSummaryIntent.Internal.CartInfoBanner(cartInfoBanner)
                )
                // Only CutOffDateSaved shows the message; every other kind emits the hide intent,
                // so a message shown for an earlier emission is cleared.
                if (cartInfoBannerInfo is CartInfoBannerInfo.CutOffDateSaved) {
                    intents.add(EditableOrderSummaryIntent.Internal.ShowSelectionSavedMessage)
                } else {
                    intents.add(EditableOrderSummaryIntent.Internal.HideSelectionSavedMessage)
                }
                Observable.fromIterable(intents)
            }

    /**
     * Side effect only; it adds nothing to the emitted intents.
     */
    private fun handleTracking(cartInfoBannerInfo: CartInfoBannerInfo) {
        if (cartInfoBannerInfo is CartInfoBannerInfo.AddMinimumMeal) {
            autoSaveTracker.track(BelowMinimumMealsBannerDisplayEventKey)
        }
    }
}
