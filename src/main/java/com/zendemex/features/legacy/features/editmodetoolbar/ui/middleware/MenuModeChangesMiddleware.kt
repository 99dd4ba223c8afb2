/*
 * Turns a request to watch a week's menu mode into a stream of state-changed intents. Each mode
 * that the handler emits for the intent's week is wrapped with that week id in a ToolbarMenuMode.
 * Any failure is mapped to an Unknown error intent that carries the throwable.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ToolbarMenuMode
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class MenuModeChangesMiddleware(
    private val menuModeHandler: EditableMenuModeHandler
) : BaseMviMiddleware<EditableMenuToolbarIntent.SubscribeToChanges.MenuMode, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown =
        EditableMenuToolbarIntent.Error.Unknown(throwable)

    override fun getFilterType(): Class<EditableMenuToolbarIntent.SubscribeToChanges.MenuMode> =
        EditableMenuToolbarIntent.SubscribeToChanges.MenuMode::class.java

    override fun processIntent(
        intent: EditableMenuToolbarIntent.SubscribeToChanges.MenuMode,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> =
        menuModeHandler.observeMode(intent.weekId)
            .map { mode -> EditableMenuToolbarIntent.StateChanged.MenuMode(ToolbarMenuMode(intent.weekId, mode)) }
}
