/*
 * Handles a finished meal choice for a week. It switches the week's editable menu back to view
 * mode, closes its editable order summary and pushes the week id to the order summary show
 * subject. It then emits the follow-up intents.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class MealChoiceDoneMiddleware(
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val myMenuPublisher: MyMenuPublisher,
    private val editableOrderSummaryPublisher: EditableOrderSummaryPublisher
) :
    BaseMviMiddleware<EditableMenuToolbarIntent.MealChoiceDone, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun processIntent(
        intent: EditableMenuToolbarIntent.MealChoiceDone,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> {
        // These three calls run in this order as soon as processIntent is called, before the
        // returned Observable is subscribed. An exception here is thrown from processIntent itself
        // rather than emitted.
        editableMenuModeHandler.setMode(intent.weekId, EditableMenuMode.VIEW)
        editableOrderSummaryPublisher.close(intent.weekId)
        myMenuPublisher.orderSummaryShowSubject.onNext(intent.weekId)

        // Observable.just emits the seven intents in this order and then completes.
        // HelloShareFreebieAvailable is the type HelloShareFreebieAvailableMiddleware filters on,
        // and its week id feeds that middleware's order summary check.
        return Observable.just(
            EditableMenuToolbarIntent.Analytics.MealChoiceSaveSucceeded(intent.weekId),
            EditableMenuToolbarIntent.ScrollToTop,
            EditableMenuToolbarIntent.PerformEarlyCheckInPostSelectionActions(intent.weekId),
            EditableMenuToolbarIntent.CheckPaymentMethodUpdate(intent.weekId),
            EditableMenuToolbarIntent.ChargeAtMealSelection(intent.weekId),
            EditableMenuToolbarIntent.HelloShareFreebieAvailable(intent.weekId),
            EditableMenuToolbarIntent.ShowMealChoiceSuccessMessage
        )
    }

    override fun getFilterType(): Class<EditableMenuToolbarIntent.MealChoiceDone> = EditableMenuToolbarIntent.MealChoiceDone::class.java

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown = EditableMenuToolbarIntent.Error.Unknown(throwable)
}
