/*
 * Records that the user dismissed the home banner for the current enrollment, and returns an
 * identifier string for that banner. It reads the first cached enrollment (no forced fetch) and
 * the current dismissed list. It replaces any entry for the same enrollment with one holding the
 * enrollment's present banner state, then writes the list back. That stored state is what the
 * banner use case later compares against its expired states.
 */
package com.zendemex.core.loyaltychallenge.domain.home.usecase

import com.zendemex.core.loyaltychallenge.domain.home.mapper.EnrollmentIdentifierMapper
import com.zendemex.core.loyaltychallenge.domain.home.mapper.HomeLoyaltyChallengeBannerStateMapper
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeDismissedBannersFlag
import com.zendemex.core.loyaltychallenge.domain.home.model.LoyaltyChallengeDismissedBanner
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentIdentifier
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class SaveHomeLoyaltyChallengeDismissedBannerStateUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val enrollmentIdentifierMapper: EnrollmentIdentifierMapper,
    private val bannerStateMapper: HomeLoyaltyChallengeBannerStateMapper,
    private val dismissedBanners: HomeLoyaltyChallengeDismissedBannersFlag,
) : UseCase<String, String> {

    /**
     * firstOrError makes the Single fail if either source completes without emitting, and in that
     * case nothing is written.
     */
    override fun get(bannerTypeId: String): Single<String> {
        return Single.zip(
            getEnrollmentUseCase.observe(forceFetched = false)
                .firstOrError(),
            dismissedBanners.observeFlag()
                .firstOrError(),
        ) { enrollment, currentBanners ->
            val enrollmentIdentifier = enrollmentIdentifierMapper.apply(enrollment)
            // The list is copied so that removal and append do not touch the list the flag
            // emitted.
            val bannersAfterUpdate = currentBanners.toMutableList()

            val state = bannerStateMapper.apply(enrollment)

            // Removing before adding keeps at most one entry per enrollment. Dismissing again
            // overwrites the old state instead of duplicating it.
            bannersAfterUpdate.removeIf { it.identifier == enrollmentIdentifier }
            bannersAfterUpdate.add(
                LoyaltyChallengeDismissedBanner(
                    identifier = enrollmentIdentifier,
                    state = state,
                ),
            )

            // The write happens inside the zipper, so it runs only on subscription and only after
            // both sources have emitted.
            dismissedBanners.updateFlag(bannersAfterUpdate)

            getBannerIdentifier(bannerTypeId, enrollmentIdentifier)
        }
    }

    private fun getBannerIdentifier(bannerTypeId: String, enrollmentIdentifier: EnrollmentIdentifier): String {
        // The parts are joined with no separator. For example, "home" with parts reading "c1" and
        // "e2" gives "homec1e2".
        return bannerTypeId + enrollmentIdentifier.challengeId + enrollmentIdentifier.enrollmentId
    }
}
