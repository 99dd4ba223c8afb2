package com.zendemex.core.food.skippedstore.api.domain

import com.zendemex.core.food.skippedstore.api.domain.model.SkippedStoreInfoState
import io.reactivex.rxjava3.core.Observable

interface SkippedStoreInfoStateProvider {
    fun get(weekId: String): Observable<SkippedStoreInfoState>
}
