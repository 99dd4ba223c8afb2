/*
 * Selects a discount by promise id through the repository, then clears the wallet cache, and
 * reports the outcome as Success or Error.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.DiscountSelectionRequestRaw
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ApplyDiscountUseCase(
    private val customerWalletRepository: CustomerWalletRepository,
    private val clearWalletCacheUseCase: ClearWalletCacheUseCase
) : UseCase<String, ApplyDiscountUseCase.ApplyDiscountResult> {

    override fun get(promiseId: String): Single<ApplyDiscountResult> {
        val raw = DiscountSelectionRequestRaw(promiseId)
        return customerWalletRepository.selectDiscount(raw)
            .andThen(clearWalletCacheUseCase.execute(Unit))
            .andThen(Single.defer { Single.just<ApplyDiscountResult>(ApplyDiscountResult.Success) })
            .onErrorReturn { ApplyDiscountResult.Error }
    }

    sealed class ApplyDiscountResult {
        data object Success : ApplyDiscountResult()
        data object Error : ApplyDiscountResult()
    }
}
