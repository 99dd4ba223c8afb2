/*
 * Declares a contract that supplies, for a week id, a stream of skip toolbar UI models.
 */
package com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.provider

import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.model.SkipToolbarUiModel

import io.reactivex.rxjava3.core.Observable

interface SkipToolbarInfoProvider {
    fun get(weekId: String): Observable<SkipToolbarUiModel>
}
