/*
 * Exposes the patch-failed flag as a stream of Booleans that decides whether the alert banner is
 * shown.
 */
package com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase

import com.zendemex.core.organicaddonsforlife.domain.patchfailed.flag.AddonsForLifePatchFailedFlag
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldShowAddOnsForLifeAlertBannerUseCase(
    private val flag: AddonsForLifePatchFailedFlag
) : ObservableUseCase<Unit, Boolean> {

    /**
     * Nothing is mapped or filtered, so each value emitted by the flag is the banner answer.
     */
    override fun observe(params: Unit): Observable<Boolean> = flag.observe()
}
