/*
 * Processes only SaveMealSelection intents, building the week id from the state's week and
 * subscription id. It takes the first value of the selection-changes and delivery-date streams,
 * saves when the menu changed, and then emits Analytics.Save followed by MealSelectionSaved; a
 * failure anywhere in the chain also makes the editable order summary show a meal choice error for
 * that week.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.appreview.domain.flag.IsAddOnsChangedFlag
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.saveselection.api.domain.usecase.SaveMealSelectionUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Saves the week's selection when it has changes, remembers for the session that add-ons changed,
 * then reports the save with the box's product handle as base SKU.
 */
class SaveMealSelectionMiddleware(
    private val saveMealSelectionUseCase: SaveMealSelectionUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val editableOrderSummaryPublisher: EditableOrderSummaryPublisher,
    private val isAddOnsChangedFlag: IsAddOnsChangedFlag,
) : BaseMviMiddleware<AddonsIntents.SaveMealSelection, AddonsIntents, AddonsState>() {

    override fun getFilterType() = AddonsIntents.SaveMealSelection::class.java

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.SaveMealSelection, state: AddonsState): Observable<AddonsIntents> {
        val weekId = WeekId(state.week, state.subscriptionId)
        // Zip waits for both values; a stream that completes without one makes firstOrError fail,
        // which reaches doOnError.
        return Single.zip(
            getSelectionChangesUseCase.observe(weekId).firstOrError(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(state.subscriptionId, state.week)).firstOrError(),
        ) { changes, deliveryDate -> changes to deliveryDate.productHandle }
            .flatMapObservable { (changes, baseSku) ->
                val save = if (changes.hasMenuChanged()) {
                    // The flag is written only after the save succeeds, using addonsChanged from
                    // the same changes snapshot.
                    saveMealSelectionUseCase.execute(weekId)
                        .andThen(isAddOnsChangedFlag.updateCompletable(changes.addonsChanged))
                } else {
                    // Nothing is saved when the menu is unchanged, yet both intents below are
                    // still emitted.
                    Completable.complete()
                }
                // The intents wait for the save and the flag write to complete, so
                // MealSelectionSaved never comes before a finished save.
                save.andThen(Observable.just<AddonsIntents>(AddonsIntents.Analytics.Save(baseSku), AddonsIntents.MealSelectionSaved))
            }
            .doOnError { editableOrderSummaryPublisher.showMealChoiceError(weekId) }
    }
}
