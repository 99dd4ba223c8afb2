/*
 * Loads freebie or HelloShare invite history from the remote data source. Each raw response is
 * mapped by its own mapper into the same InviteHistory domain type, so callers handle both kinds
 * alike.
 */
package com.zendemex.features.hellofriends.data

import com.zendemex.features.hellofriends.data.datasource.RemoteInviteHistoryDataSource
import com.zendemex.features.hellofriends.data.mapper.FreebieHistoryMapper
import com.zendemex.features.hellofriends.data.mapper.HelloShareHistoryMapper
import com.zendemex.features.hellofriends.domain.InviteHistoryRepository
import com.zendemex.features.hellofriends.domain.model.InviteHistory
import io.reactivex.rxjava3.core.Single

class DefaultInviteHistoryRepository(
    private val remoteInviteHistoryDataSource: RemoteInviteHistoryDataSource,
    private val freebieHistoryMapper: FreebieHistoryMapper,
    private val helloShareHistoryMapper: HelloShareHistoryMapper,
) : InviteHistoryRepository {

    /**
     * No customer id is passed, so the data source alone decides whose history is returned; a
     * failed request errors the Single before mapping.
     */
    override fun getFreebieHistory(): Single<InviteHistory> =
        remoteInviteHistoryDataSource.getFreebieHistory().map(freebieHistoryMapper::toDomain)

    override fun getHelloShareHistory(): Single<InviteHistory> =
        remoteInviteHistoryDataSource.getHelloShareHistory().map(helloShareHistoryMapper::toDomain)
}
