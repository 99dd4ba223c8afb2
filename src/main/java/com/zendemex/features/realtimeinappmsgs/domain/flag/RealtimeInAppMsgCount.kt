/*
 * Contract for a counter that is read once as a Single and raised as a Completable.
 */
package com.zendemex.features.realtimeinappmsgs.domain.flag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface RealtimeInAppMsgCount {
    fun increase(): Completable
    fun getCount(): Single<Int>
}
