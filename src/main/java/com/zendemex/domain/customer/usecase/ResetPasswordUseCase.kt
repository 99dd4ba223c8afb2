package com.zendemex.domain.customer.usecase

import com.zendemex.domain.customer.UsersRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ResetPasswordUseCase(
    private val usersRepository: UsersRepository
) : CompletableUseCase<ResetPasswordUseCase.Params> {

    /**
     * Completes once the reset call completes; an error from the repository reaches the subscriber
     * unchanged.
     */
    override fun execute(params: Params): Completable = usersRepository.resetPassword(params.email)

    class Params(internal val email: String)
}
