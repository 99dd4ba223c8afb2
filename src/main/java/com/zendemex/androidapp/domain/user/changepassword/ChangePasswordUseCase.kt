package com.zendemex.androidapp.domain.user.changepassword

import com.zendemex.androidapp.domain.repository.UsersRepository
import com.zendemex.androidapp.util.CustomerUuidUtils
import com.zendemex.auth.AccessTokenRepository
import com.zendemex.base.domain.Signal
import io.reactivex.rxjava3.core.Single

/**
 * ChangePasswordUseCase
 *
 * @property usersRepository used to change user password
 * @property accessTokenRepository used to retrieve the access token
 * @property customerUuidUtils used to retrieve the customer uuid from the access token
 */
class ChangePasswordUseCase(
    private val usersRepository: UsersRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val customerUuidUtils: CustomerUuidUtils
) {

    /**
     * Token lookup runs inside fromCallable, so a missing authentication or access token fails the
     * returned Single instead of throwing at build time.
     */
    fun build(params: Params): Single<Signal> = Single.fromCallable {
        val authentication = checkNotNull(accessTokenRepository.fetchAuthentication()) { "Authentication cannot be null" }
        val accessToken = checkNotNull(authentication.accessToken) { "AccessToken field cannot be null" }
        // The uuid comes from the access token, not from params; only the two passwords are
        // caller-supplied.
        customerUuidUtils.getUuid(accessToken)
    }.flatMap { uuid ->
        usersRepository.changePassword(uuid, params.currentPassword, params.newPassword)
            .toSingleDefault(Signal)
    }

    /**
     * ChangePasswordUseCase.Params
     *
     * @property currentPassword current user password
     * @property newPassword new user password
     */
    class Params(internal val currentPassword: String, internal val newPassword: String)
}
