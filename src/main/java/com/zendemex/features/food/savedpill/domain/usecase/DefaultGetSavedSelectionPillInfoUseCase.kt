/*
 * Decides whether the saved pill shows for one week. With the auto-save flag off, it emits Hidden
 * once and completes. Otherwise it combines the week's delivery cutoff date with the week's save
 * state. It emits Visible carrying that date only when the state is SAVED, and Hidden otherwise.
 */
package com.zendemex.features.food.savedpill.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.food.savedpilll.api.domain.model.SavedSelectionPillInfo
import com.zendemex.food.savedpilll.api.domain.usecase.GetSavedSelectionPillInfoUseCase

import io.reactivex.rxjava3.core.Observable

internal class DefaultGetSavedSelectionPillInfoUseCase(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent,
    private val deliveryDateUseCase: GetDeliveryDateUseCase
) : GetSavedSelectionPillInfoUseCase {

    override fun observe(params: WeekId): Observable<SavedSelectionPillInfo> {
        // The flag is read once per observe call, so an existing stream keeps whichever branch was
        // chosen when it was created.
        return if (autoSaveFeatureFlagState.isEnabled()) {
            getSavedSelectionInfo(params)
        } else {
            Observable.just(SavedSelectionPillInfo.Hidden)
        }
    }

    private fun getSavedSelectionInfo(params: WeekId): Observable<SavedSelectionPillInfo> {
        // Only the cutoff date is kept, and repeats are dropped, so delivery updates that leave
        // the cutoff unchanged cause no new pill value.
        val stickyPillMessageInfoObservable = deliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                params.subscriptionId,
                params.id
            )
        )
            .map { it.cutoffDate }
            .distinctUntilChanged()

        // combineLatest emits nothing until both streams have produced a value, then recomputes
        // whenever either one changes.
        return Observable.combineLatest(
            stickyPillMessageInfoObservable,
            menuSelectionSavedPillComponent.observe(params.id),
            { cutoffDate: String, selectionSaved: SaveState ->
                when (selectionSaved) {
                    // Any state other than SAVED, for example SAVING, yields Hidden.
                    SaveState.SAVED -> SavedSelectionPillInfo.Visible(cutoffDate)
                    else -> SavedSelectionPillInfo.Hidden
                }
            }
        )
    }
}
