/*
 * Emits at once, as a Single, whether the handle contains "nakedwine"; the match is
 * case-sensitive.
 */
package com.zendemex.core.challengenakedwine.domain.usecase

import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsNakedWineChallengeUseCase : UseCase<String, Boolean> {
    override fun get(handle: String): Single<Boolean> {
        return Single.just("nakedwine" in handle)
    }

    companion object
}
