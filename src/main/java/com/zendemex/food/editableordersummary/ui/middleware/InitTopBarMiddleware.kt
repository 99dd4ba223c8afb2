/*
 * Builds the editable order summary's top bar for one week when a Load intent arrives. It joins
 * three streams: the selected meal count, the delivery date with product handle, and the menu
 * selection's save state. From these it emits an Internal.LoadTopBar intent whenever any of them
 * produces a new value. Each source stream drops consecutive duplicates, so a repeated value never
 * rebuilds the top bar. A thrown error is wrapped by getErrorHandler into an Internal.Error
 * intent.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.usecase.GetSelectedMealsCountUseCase
import com.zendemex.food.editableordersummary.ui.mappers.SelectedItemsBadgeUiModelMapper
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class InitTopBarMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSelectedMealsCountUseCase: GetSelectedMealsCountUseCase,
    private val deliveryDateFormatter: DeliveryFormatter,
    private val selectedItemsBadgeUiModelMapper: SelectedItemsBadgeUiModelMapper,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent,
    private val stringProvider: StringProvider
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData.Load, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // combineLatest emits nothing until all three sources have emitted at least once. After
        // that, each new value from any source is combined with the latest values of the other
        // two.
        return Observable.combineLatest(
            getSelectedMealsCount(intent.weekId),
            getDeliveryDateInfo(intent.weekId),
            isNotSaving(intent.weekId.id)
        ) { selectedMealsCount, deliveryInfo, isNotSaving ->
            EditableOrderSummaryIntent.Internal.LoadTopBar(
                selectedItemsBadgeUiModelMapper.toSelectedItemsBadgeUiModel(
                    SummaryInfo.EditableOrderSummaryInfo(intent.weekId.id, selectedMealsCount)
                ),
                stringProvider
                    .getString(EDITABLE_ORDER_SUMMARY_HEADER_SUBTITLE)
                    .replace(
                        DELIVERY_DATE_PLACEHOLDER,
                        deliveryDateFormatter.formatDate(deliveryInfo.calculatedDeliveryDate)
                    ),
                deliveryInfo.baseSku,
                isNotSaving
            )
        }
    }

    /**
     * Maps every save state except SAVING to true, so a switch between two non-saving states emits
     * nothing new after distinctUntilChanged.
     */
    private fun isNotSaving(weekId: String): Observable<Boolean> {
        return menuSelectionSavedPillComponent.observe(weekId)
            .map { it != SaveState.SAVING }
            .distinctUntilChanged()
    }

    private fun getSelectedMealsCount(weekId: WeekId): Observable<Int> {
        return getSelectedMealsCountUseCase.observe(weekId).distinctUntilChanged()
    }

    /**
     * Keeps only the calculated date and the product handle, exposed as baseSku. Because the data
     * class compares just these two fields, other changes in the use case result do not trigger a
     * new top bar.
     */
    private fun getDeliveryDateInfo(weekId: WeekId): Observable<DeliveryInfo> = getDeliveryDateUseCase.observe(
        GetDeliveryDateUseCase.Params(
            weekId.subscriptionId,
            weekId.id
        )
    ).map {
        DeliveryInfo(
            it.calculatedDeliveryDate,
            it.productHandle
        )
    }.distinctUntilChanged()

    override fun getErrorHandler(throwable: Throwable) = EditableOrderSummaryIntent.Internal.Error(throwable)

    override fun getFilterType() = EditableOrderSummaryIntent.InitialData.Load::class.java

    internal data class DeliveryInfo(val calculatedDeliveryDate: String, val baseSku: String)

    private companion object {
        private const val EDITABLE_ORDER_SUMMARY_HEADER_SUBTITLE = "editableOrderSummary.headerView.subtitle"
        /**
         * String.replace substitutes every occurrence of this token in the localized subtitle with
         * the formatted date. If the string has no such token, the subtitle is used unchanged.
         */
        private const val DELIVERY_DATE_PLACEHOLDER = "[DATE]"
    }
}
