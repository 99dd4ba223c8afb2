/*
 * Backs the counter with the persistent flag: getCount takes the flag's first emitted value, and
 * increase stores that value plus one, so a stored 2 becomes 3.
 */
package com.zendemex.features.realtimeinappmsgs.domain.flag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultRealtimeInAppMsgCount(private val countFlag: RealtimeInAppMsgCountFlag) : RealtimeInAppMsgCount {
    override fun increase(): Completable {
        return getCount().flatMapCompletable {
            countFlag.updateCompletable(it + 1)
        }
    }

    override fun getCount(): Single<Int> {
        return countFlag.observe()
            .firstOrError()
    }
}
