/*
 * Exposes an Observable stream of ConfirmationToastUiModel values for the UI to render.
 */
package com.zendemex.food.autosave.api.domain.components

import io.reactivex.rxjava3.core.Observable

interface AutoSaveUpdatesUiComponent {
    fun observe(): Observable<ConfirmationToastUiModel>
}
