package com.zendemex.features.hellofriends.data

import com.zendemex.features.hellofriends.data.datasource.RemoteResendInviteDataSource
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteEmailMapper
import com.zendemex.features.hellofriends.data.mapper.FreebieResendInviteMapper
import com.zendemex.features.hellofriends.data.mapper.HelloShareResendInviteEmailMapper
import com.zendemex.features.hellofriends.domain.ResendInviteRepository
import com.zendemex.features.hellofriends.domain.model.FreebieResendInvite
import com.zendemex.features.hellofriends.domain.model.FreebieResendInviteEmail
import com.zendemex.features.hellofriends.domain.model.HelloShareResendInviteEmail
import io.reactivex.rxjava3.core.Single

class DefaultResendInviteRepository(
    private val remoteResendInviteDataSource: RemoteResendInviteDataSource,
    private val freebieResendInviteEmailMapper: FreebieResendInviteEmailMapper,
    private val freebieResendInviteMapper: FreebieResendInviteMapper,
    private val helloShareResendInviteEmailMapper: HelloShareResendInviteEmailMapper,
) : ResendInviteRepository {

    /**
     * toRaw is evaluated while building the call's arguments, when this method is invoked, so a
     * failure there is thrown directly instead of arriving as a Single error; the id is passed
     * unchanged.
     */
    override fun resendFreebieInvite(
        id: String,
        freebieResendInviteEmail: FreebieResendInviteEmail,
    ): Single<FreebieResendInvite> =
        remoteResendInviteDataSource.resendFreebieInvite(
            id,
            freebieResendInviteEmailMapper.toRaw(freebieResendInviteEmail),
        ).map(freebieResendInviteMapper::toDomain)

    /**
     * The String from the data source is forwarded without any mapping, unlike the freebie result.
     */
    override fun resendHelloShareInvite(
        id: String,
        helloShareResendInviteEmail: HelloShareResendInviteEmail,
    ): Single<String> =
        remoteResendInviteDataSource.resendHelloShareInvite(
            id,
            helloShareResendInviteEmailMapper.toRaw(helloShareResendInviteEmail),
        )
}
