/*
 * Handles the two ways of leaving the editable menu. The work is wrapped in
 * Observable.fromCallable, so it runs only when the stream is subscribed and yields a single
 * event. A confirmation request becomes a ShowDiscardConfirmation event that carries the dialog
 * texts. A discard request tells the MealSelector to drop that week's changes and then emits
 * Ignored.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.ConfirmDiscardDialogUiModelMapper
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuInternal
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class EditableMenuDismissMiddleware(
    private val confirmDiscardDialogUiModelMapper: ConfirmDiscardDialogUiModelMapper,
    private val mealSelector: MealSelector,
) : SimpleMiddleware<EditableMenuCommand.ExitPage, BrowseInternalEvent> {

    override fun execute(command: EditableMenuCommand.ExitPage): Observable<BrowseInternalEvent> =
        Observable.fromCallable {
            when (command) {
                EditableMenuCommand.ExitPage.ShowConfirmationDialog ->
                    EditableMenuInternal.ShowDiscardConfirmation(
                        confirmDiscardDialogUiModelMapper.apply(Unit)
                    )

                is EditableMenuCommand.ExitPage.DiscardSelection -> {
                    // This runs synchronously inside the callable, before Ignored is emitted. If
                    // it throws, subscribers get the exception as the stream's error and no event.
                    mealSelector.perform(
                        MealSelector.Action.DiscardChanges(
                            weekId = command.weekId.id,
                            subscriptionId = command.weekId.subscriptionId,
                        )
                    )
                    EditableMenuInternal.Ignored
                }
            }
        }
}
