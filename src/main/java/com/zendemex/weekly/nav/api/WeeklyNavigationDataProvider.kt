package com.zendemex.weekly.nav.api

import io.reactivex.rxjava3.core.Observable

/**
 * Emits the full weekly nav model; subscribers should treat each emission as a complete
 * replacement.
 */
interface WeeklyNavigationDataProvider {

    /**
     * Watches the weekly nav data.
     *
     * @return an [Observable] of [WeeklyNavModel] representing the weekly nav data.
     *
     */
    fun observe(): Observable<WeeklyNavModel>
}
