/*
 * Records a dismissed banner week through the flag's update, which runs on subscription, then
 * emits a key made from the week id.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases

import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseDismissedBannerWeekFlag
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class SaveUltimateUnpauseDismissedBannerWeekUseCase(
    private val dismissedBannerWeekFlag: UltimateUnpauseDismissedBannerWeekFlag,
) : UseCase<String, String> {

    override fun get(weekId: String): Single<String> {
        // The return value of update is discarded; an empty weekId emits only the prefix.
        return Single.fromCallable { dismissedBannerWeekFlag.update(weekId) }
            .map {
                "UltimateUnpauseBannerWeek" + weekId
            }
    }
}
