/*
 * Replaces the mode stream with a single VIEW when the browse-by-categories check is on, otherwise
 * passes the input through.
 */
package com.zendemex.domain.menu.experiment.browsebycategories

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import io.reactivex.rxjava3.core.Observable

class BrowseEditableMenuModeFilter(
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
) {
    operator fun invoke(input: Observable<EditableMenuMode>): Observable<EditableMenuMode> {
        // The check is resolved first, and input is subscribed only when the check is off.
        return shouldShowBrowseByCategoriesUseCase.get(Unit).flatMapObservable {
            if (it.isEnabled()) {
                Observable.just(EditableMenuMode.VIEW)
            } else {
                input
            }
        }
    }
}
