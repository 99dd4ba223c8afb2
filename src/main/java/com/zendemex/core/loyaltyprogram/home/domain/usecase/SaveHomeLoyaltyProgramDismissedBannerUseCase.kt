/*
 * Marks the current loyalty banner as dismissed. It takes one value each of the current banner and
 * the stored list of dismissed ids, maps the banner to an id, appends that id to the list and
 * writes the list back. The Single then emits the new id. Both streams must emit at least once, or
 * firstOrError makes the Single fail.
 */
package com.zendemex.core.loyaltyprogram.home.domain.usecase

import com.zendemex.core.loyaltyprogram.home.domain.mapper.HomeDismissedLoyaltyProgramBannerMapper
import com.zendemex.core.loyaltyprogram.home.domain.model.HomeLoyaltyProgramDismissedBannersFlag
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class SaveHomeLoyaltyProgramDismissedBannerUseCase(
    private val getBannerUseCase: GetLoyaltyProgramBannerUseCase,
    private val bannerMapper: HomeDismissedLoyaltyProgramBannerMapper,
    private val dismissedBannersFlag: HomeLoyaltyProgramDismissedBannersFlag,
) : UseCase<Unit, String> {
    override fun get(params: Unit): Single<String> {
        // zip waits for both one-shot sources before running the combiner, so nothing is written
        // until a subscriber arrives and both values exist.
        return Single.zip(
            getBannerUseCase.observe(Unit).firstOrError(),
            dismissedBannersFlag.observe().firstOrError(),
            BiFunction { bannerToDismiss: LoyaltyProgramBanner, storedDismissedBannerIds: List<String> ->
                val dismissedBannerId = bannerMapper.apply(bannerToDismiss)
                // Ids are appended without removing duplicates, so dismissing the same banner
                // twice turns ["a"] into ["a", "a"].
                val updatedDismissedIds =
                    buildList {
                        addAll(storedDismissedBannerIds)
                        add(dismissedBannerId)
                    }
                // The write is a side effect inside the combiner, so it runs once for each
                // subscription to the returned Single.
                dismissedBannersFlag.update(updatedDismissedIds)
                dismissedBannerId
            },
        )
    }
}
