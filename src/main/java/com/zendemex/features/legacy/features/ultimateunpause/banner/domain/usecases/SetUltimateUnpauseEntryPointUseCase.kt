/*
 * Stores the chosen ultimate unpause entry point by handing the value straight to the flag's
 * updateCompletable and returning that Completable as is, adding no mapping, error handling or
 * scheduling.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases

import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPoint
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPointFlag
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class SetUltimateUnpauseEntryPointUseCase(
    private val ultimateUnpauseEntryPointFlag: UltimateUnpauseEntryPointFlag,
) : CompletableUseCase<UltimateUnpauseEntryPoint> {

    override fun execute(params: UltimateUnpauseEntryPoint): Completable {
        return ultimateUnpauseEntryPointFlag.updateCompletable(params)
    }
}
