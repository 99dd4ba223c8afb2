/*
 * Converts domain invite requests into raw request bodies, sends them through the remote data
 * source, and turns both results and failures back into domain terms. The freebie invite maps its
 * raw response to a domain invite, while the share invite passes the server's string through
 * unchanged. Both calls send every error through one private translator, so callers only receive
 * InviteError values.
 */
package com.zendemex.sharingpanel.data

import com.zendemex.errors.ServerException
import com.zendemex.sharingpanel.data.datasource.RemoteReferralInviteDataSource
import com.zendemex.sharingpanel.data.mapper.FreebieInviteMapper
import com.zendemex.sharingpanel.data.mapper.FreebieReferralInviteEmailMapper
import com.zendemex.sharingpanel.data.mapper.HelloShareReferralInviteEmailMapper
import com.zendemex.sharingpanel.domain.ReferralInviteRepository
import com.zendemex.sharingpanel.domain.model.FreebieInvite
import com.zendemex.sharingpanel.domain.model.FreebieReferralInviteEmail
import com.zendemex.sharingpanel.domain.model.HelloShareReferralInviteEmail
import com.zendemex.sharingpanel.domain.model.InviteError
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection

class DefaultReferralInviteRepository(
    private val remoteDataSource: RemoteReferralInviteDataSource,
    private val freebieInviteMapper: FreebieInviteMapper,
    private val freebieReferralInviteEmailMapper: FreebieReferralInviteEmailMapper,
    private val helloShareReferralInviteEmailMapper: HelloShareReferralInviteEmailMapper
) : ReferralInviteRepository {

    override fun freebieInvite(
        referralInviteEmail: FreebieReferralInviteEmail
    ): Single<FreebieInvite> {
        return remoteDataSource
                .freebieInvite(freebieReferralInviteEmailMapper.toRaw(referralInviteEmail))
                .map(freebieInviteMapper::toDomain)
                .onErrorResumeNext {
                    // Errors from the map step above are caught here too; for example, a
                    // ServerException with code 404 becomes InviteError.NotFound.
                    Single.error(getDomainErrorFromServerException(it))
                }
    }

    override fun helloShareInvite(
        referralInviteEmail: HelloShareReferralInviteEmail
    ): Single<String> {
        return remoteDataSource
                .helloShareInvite(helloShareReferralInviteEmailMapper.toRaw(referralInviteEmail))
                .onErrorResumeNext {
                    Single.error(getDomainErrorFromServerException(it))
                }
    }

    /**
     * Only a ServerException with code 404 maps to NotFound. Any other code, and any throwable
     * that is not a ServerException, becomes Generic carrying the original message.
     */
    private fun getDomainErrorFromServerException(throwable: Throwable): Exception {
        return when (throwable) {
            is ServerException -> when (throwable.code) {
                HttpURLConnection.HTTP_NOT_FOUND -> InviteError.NotFound
                else -> InviteError.Generic(throwable.message)
            }
            else -> InviteError.Generic(throwable.message)
        }
    }
}
