/*
 * Emits the extra-meal banner analytics intent at most once per toolbar showing. A ShowToolbar
 * whose banner info is not Hidden is tracked only while the flag is false, and HideToolbar clears
 * the flag so that the next showing can be tracked again.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ExtraMealPriceBannerInfo
import io.reactivex.rxjava3.core.Observable

class ExtraMealAnalyticsMiddleware :
    BaseMviMiddleware<EditableMenuToolbarIntent, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    /**
     * Set only when the analytics intent actually passes through doOnNext, meaning when the
     * returned stream is subscribed, not when it is built.
     */
    private var hasTrackedExtraMealPromoCard = false

    /**
     * Filters on the base intent type, so every toolbar intent reaches processIntent.
     */
    override fun getFilterType(): Class<EditableMenuToolbarIntent> = EditableMenuToolbarIntent::class.java

    override fun processIntent(
        intent: EditableMenuToolbarIntent,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> {
        return when {
            intent is EditableMenuToolbarIntent.ShowToolbar &&
                !hasTrackedExtraMealPromoCard &&
                intent.info.extraMealPriceBannerInfo !is ExtraMealPriceBannerInfo.Hidden -> {
                Observable.just(EditableMenuToolbarIntent.Analytics.ShowExtraMealBanner(intent.weekId))
            }

            intent is EditableMenuToolbarIntent.HideToolbar -> {
                // Example sequence: show (tracked), show (skipped), hide (reset), show (tracked
                // again).
                hasTrackedExtraMealPromoCard = false
                Observable.empty<EditableMenuToolbarIntent>()
            }

            else -> {
                Observable.empty<EditableMenuToolbarIntent>()
            }
        }.doOnNext {
            if (it is EditableMenuToolbarIntent.Analytics.ShowExtraMealBanner) {
                hasTrackedExtraMealPromoCard = true
            }
        }
    }

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown = EditableMenuToolbarIntent.Error.Unknown(throwable)
}
