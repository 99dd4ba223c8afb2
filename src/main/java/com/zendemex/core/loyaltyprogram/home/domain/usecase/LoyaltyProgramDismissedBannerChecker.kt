package com.zendemex.core.loyaltyprogram.home.domain.usecase

import com.zendemex.core.loyaltyprogram.home.domain.mapper.HomeDismissedLoyaltyProgramBannerMapper
import com.zendemex.core.loyaltyprogram.home.domain.model.HomeLoyaltyProgramDismissedBannersFlag
import com.zendemex.core.loyaltyprogram.home.domain.model.LoyaltyProgramBanner
import io.reactivex.rxjava3.core.Observable

/**
 * This class checks a [HomeLoyaltyProgramDismissedBannersFlag] flag to determine if the current
 * banner should be displayed. It considers the number of times the banner has been dismissed and
 * returns either the original banner or [LoyaltyProgramBanner.None] accordingly.
 */
public class LoyaltyProgramDismissedBannerChecker(
    private val dismissedBanners: HomeLoyaltyProgramDismissedBannersFlag,
    private val dismissedBannerMapper: HomeDismissedLoyaltyProgramBannerMapper
) {

    /**
     * Takes a banner for display and returns a new one based on dismissal status.
     *
     * @param bannerToShow The banner to be potentially displayed.
     *
     * @return An observable emitting the original banner if it hasn't been dismissed
     * twice, or [LoyaltyProgramBanner.None] otherwise.
     */
    public fun check(bannerToShow: LoyaltyProgramBanner): Observable<LoyaltyProgramBanner> =
        dismissedBanners.observe()
            .take(1)
            .map { dismissedBannersList ->
                val bannerName = dismissedBannerMapper.apply(bannerToShow)
                // A banner stays visible until its key appears twice: zero or one dismissal shows
                // it, two or more hide it.
                if (dismissedBannersList.count { it == bannerName } < 2) {
                    bannerToShow
                } else {
                    LoyaltyProgramBanner.None
                }
            }

    public companion object
}
