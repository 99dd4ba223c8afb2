package com.zendemex.androidapp.domain.user

import com.zendemex.androidapp.domain.repository.UsersRepository
import com.zendemex.base.domain.Signal
import io.reactivex.rxjava3.core.Single

/**
 * ResetPasswordUseCase
 *
 * @property usersRepository used to reset users password
 */
class ResetPasswordUseCase(private val usersRepository: UsersRepository) {

    /**
     * Emits Signal once the reset call completes; an error from the repository reaches the
     * subscriber unchanged.
     */
    fun build(params: Params): Single<Signal> = usersRepository.resetPassword(params.email)
            .toSingleDefault(Signal)

    /**
     * ResetPasswordUseCase.Params
     *
     * @property email user email
     */
    class Params(internal val email: String)
}
