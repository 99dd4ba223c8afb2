/*
 * Loads hello credits and the freebie count concurrently, taking only the first emission of each
 * and discarding the values; the merged Completable fails if either load fails.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class GetCreditsAndFreebiesUseCase(
    private val freeFoodRepository: FreeFoodRepository,
) : CompletableUseCase<Unit> {
    override fun execute(params: Unit): Completable =
        Completable.mergeArray(
            freeFoodRepository.getHelloCredits().firstOrError().ignoreElement(),
            freeFoodRepository.getFreebieCount(true).firstOrError().ignoreElement(),
        )
}
