/*
 * Loads the editable week info for the subscription and delivery date named in a LoadInitialData
 * intent, then hands the result on as a single ShowRecipes intent; getErrorHandler wraps any
 * throwable in an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekIntents.LoadInitialData
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadEditableWeekRecipesMiddleware(
    private val getEditableWeekInfoUseCase: GetEditableWeekInfoUseCase
) : BaseMiddleware<LoadInitialData, EditableWeekIntents, EditableWeekState>() {

    override fun getFilterType(): Class<LoadInitialData> = LoadInitialData::class.java

    /**
     * The state argument is not read; the load depends only on the intent's two ids.
     */
    override fun processIntent(intent: LoadInitialData, state: EditableWeekState): Observable<EditableWeekIntents> =
        getEditableWeekInfoUseCase.build(GetEditableWeekInfoUseCase.Params(intent.subscriptionId, intent.deliveryDateId))
            .toObservable()
            .map {
                // A Single emits one value, so each load yields exactly one ShowRecipes intent.
                EditableWeekIntents.ShowRecipes(it)
            }

    override fun getErrorHandler(throwable: Throwable): EditableWeekIntents = EditableWeekIntents.Error(throwable)
}
