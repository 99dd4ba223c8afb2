/*
 * Handles a Cook It click by emitting only TrackCookItClick with the clicked recipe's id and name.
 * State is not read, and no other intent is emitted here.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

class OpenCookingStepsMiddleware : BaseMiddleware<CookItIntents.OnCookItClick, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.OnCookItClick::class.java

    override fun processIntent(intent: CookItIntents.OnCookItClick, state: CookItState): Observable<CookItIntents> =
        Observable.just(CookItIntents.Analytics.TrackCookItClick(intent.recipeId, intent.recipeName))

    override fun getErrorHandler(throwable: Throwable) = CookItIntents.Error(throwable)
}
