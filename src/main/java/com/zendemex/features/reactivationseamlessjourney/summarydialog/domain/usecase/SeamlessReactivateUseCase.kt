/*
 * Reactivates a subscription by combining the reactivation subscription with the stored voucher
 * and passing both to the repository. The repository's outcome becomes Success, or Error carrying
 * its message. Failures from any source are not caught here and propagate to the caller.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.usecase

import com.zendemex.androidapp.data.seamlessreactivation.ReactivationSeamlessNativeJourneyRepository
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class SeamlessReactivateUseCase(
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    private val repository: ReactivationSeamlessNativeJourneyRepository
) : UseCase<Unit, SeamlessReactivateUseCase.Result> {

    override fun get(params: Unit): Single<Result> =
        Single.zip(
            getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params()),
            getStoredReactivationVoucherUseCase.observe(Unit).firstOrError(),
            pair()
        )
            .flatMap {
                // Runs only after both sources succeed. If either fails, zip fails before the
                // repository is called.
                repository.reactivate(it.first.toSubscription(), it.second.voucherCode).map { result ->
                    if (result.isSuccessful) {
                        Result.Success
                    } else {
                        Result.Error(result.message)
                    }
                }
            }

    sealed class Result {
        object Success : Result()
        /**
         * The message may be null when the repository result carries none.
         */
        data class Error(val message: String?) : Result()
    }
}
