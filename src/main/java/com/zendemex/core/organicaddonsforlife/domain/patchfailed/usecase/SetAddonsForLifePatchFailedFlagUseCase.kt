/*
 * Writes the patch-failed flag from the caller's Boolean and returns a Completable that follows
 * the flag's own update.
 */
package com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase

import com.zendemex.core.organicaddonsforlife.domain.patchfailed.flag.AddonsForLifePatchFailedFlag
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SetAddonsForLifePatchFailedFlagUseCase(
    private val flag: AddonsForLifePatchFailedFlag
) : CompletableUseCase<SetAddonsForLifePatchFailedFlagUseCase.Params> {

    data class Params(
        val freeAddonsForLifeFailed: Boolean
    )

    /**
     * The Params field is stored as is, so passing false resets the flag to its default value.
     */
    override fun execute(params: Params): Completable = flag.updateCompletable(
        value = params.freeAddonsForLifeFailed
    )
}
