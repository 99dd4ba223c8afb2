/*
 * Turns the stream of selection changes for a week into the confirm button state, re-evaluated on
 * every emission.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetBrowseConfirmButtonStatusUseCase(
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
) : ObservableUseCase<WeekId, SelectionButtonStatus> {

    override fun observe(params: WeekId): Observable<SelectionButtonStatus> =
        getSelectionChangesUseCase.observe(params).map {
            // Any change to the menu shows Confirm; with no change the button offers Skip instead.
            if (it.hasMenuChanged()) {
                SelectionButtonStatus.Confirm
            } else {
                SelectionButtonStatus.Skip
            }
        }
}
