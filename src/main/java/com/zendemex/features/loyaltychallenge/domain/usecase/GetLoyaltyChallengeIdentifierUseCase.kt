/*
 * Reads the current loyalty challenge once and returns only its challenge id and enrollment id.
 */
package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeIdentifier
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetLoyaltyChallengeIdentifierUseCase(
    private val getLoyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
) : UseCase<Unit, LoyaltyChallengeIdentifier> {

    /**
     * Maps emissions from observe(false) and keeps only the first; if the stream completes empty,
     * firstOrError fails with NoSuchElementException.
     */
    override fun get(params: Unit): Single<LoyaltyChallengeIdentifier> =
        getLoyaltyChallengeUseCase.observe(false)
            .map {
                LoyaltyChallengeIdentifier(
                    challengeId = it.id,
                    enrollmentId = it.enrollmentId,
                )
            }.firstOrError()
}
