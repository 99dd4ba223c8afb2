/*
 * Wraps a menu in an Observable so it can be chained into the editable-week steps.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip

import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Observable

class SortAndFilterMenuUseCaseWIP() {
    // Currently emits the menu unchanged
    fun build(params: Params): Observable<Menu> {
        // just emits this one menu and then completes.
        return Observable.just(params.menu)
    }

    data class Params(
        val menu: Menu
    )
}
