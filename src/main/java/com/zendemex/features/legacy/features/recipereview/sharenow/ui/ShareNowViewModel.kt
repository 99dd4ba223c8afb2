/*
 * Keeps share-now screen state in a BehaviorSubject. loadInitialData maps its inputs to a UI model
 * and emits it, and the subject replays the latest state to each new subscriber of states. Share
 * tracking is forwarded to ShareNowTrackingHelper.
 */
package com.zendemex.features.legacy.features.recipereview.sharenow.ui

import com.zendemex.features.legacy.features.recipereview.sharenow.ui.mapper.ShareNowUiModelMapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ShareNowViewModel(
    private val shareNowMapper: ShareNowUiModelMapper,
    private val shareNowTrackingHelper: ShareNowTrackingHelper
) {
    /**
     * Created with no initial value, so states emits nothing until loadInitialData has run.
     */
    private val _states: BehaviorSubject<ShareNowState> = BehaviorSubject.create()

    val states: Observable<ShareNowState> = _states

    fun trackShareNow(menuWeek: String, recipeId: String) {
        shareNowTrackingHelper.trackShareWithFriendsButtonClick(menuWeek = menuWeek, recipeId = recipeId)
    }

    fun loadInitialData(discount: String, comment: String, imagePath: String?) {
        _states.onNext(
            ShareNowState(
                shareNowMapper.apply(discount, comment, imagePath)
            )
        )
    }
}
