/*
 * Turns the Init intent into one SubscribeToChanges.MenuMode intent for the same week, without
 * side effects and without reading the current state.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class InitMiddleware : BaseMviMiddleware<EditableMenuToolbarIntent.Init, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun processIntent(
        intent: EditableMenuToolbarIntent.Init,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> = Observable.just(
        EditableMenuToolbarIntent.SubscribeToChanges.MenuMode(intent.weekId)
    )

    /**
     * Returns the intent class this middleware is typed to handle; errors map to Error.Unknown
     * carrying the throwable.
     */
    override fun getFilterType(): Class<EditableMenuToolbarIntent.Init> = EditableMenuToolbarIntent.Init::class.java

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown = EditableMenuToolbarIntent.Error.Unknown(throwable)
}
