/*
 * Clears the offer distribution and standalone wallet caches, each under a key resolved by its own
 * use case and handed to the matching repository clear call.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.CustomerWalletRepository
import io.reactivex.rxjava3.core.Completable

class DefaultClearWalletCacheUseCase(
    private val customerWalletRepository: CustomerWalletRepository,
    private val getOfferDistributionCacheKeyUseCase: GetOfferDistributionCacheKeyUseCase,
    private val getStandaloneWalletCacheKeyUseCase: GetStandaloneWalletCacheKeyUseCase
) : ClearWalletCacheUseCase {

    /**
     * Both clears run merged, in no fixed order; the Completable finishes once both do, or fails
     * on the first error from either chain.
     */
    override fun execute(params: Unit): Completable = Completable.mergeArray(
        getOfferDistributionCacheKeyUseCase.get(Unit)
            .flatMapCompletable(customerWalletRepository::clearOfferDistribution),
        getStandaloneWalletCacheKeyUseCase.get(Unit)
            .flatMapCompletable(customerWalletRepository::clearStandaloneWallet)
    )
}
