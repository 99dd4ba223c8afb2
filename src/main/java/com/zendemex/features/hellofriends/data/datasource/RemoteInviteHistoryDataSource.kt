/*
 * Passes invite history requests straight to InviteHistoryApi and returns the raw freebie and
 * HelloShare history Singles for the mappers to convert.
 */
package com.zendemex.features.hellofriends.data.datasource

import com.zendemex.features.hellofriends.data.model.FreebieHistoryRaw
import com.zendemex.features.hellofriends.data.model.HelloShareHistoryRaw
import io.reactivex.rxjava3.core.Single

class RemoteInviteHistoryDataSource(
    private val inviteHistoryApi: InviteHistoryApi
) {
    /**
     * Takes no arguments; errors surface through the Single.
     */
    fun getFreebieHistory(): Single<FreebieHistoryRaw> = inviteHistoryApi.getFreebieHistory()

    fun getHelloShareHistory(): Single<HelloShareHistoryRaw> =
        inviteHistoryApi.getHelloShareHistory()
}
