package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallenge
import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Determines whether the loyalty challenge is expired past the maximum number of weeks to show.
 *
 * A challenge is considered past the maximum weeks if its end date is
 * [OFFSET_WEEKS_TO_SHOW] weeks in the past compared to the current date.
 * Any error results in `true`.
 */
class IsLoyaltyChallengeExpiredPastMaximumWeeksToShowUseCase(
    private val getLoyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<Unit, Boolean> {

    /**
     * Errors map to true, so a failed load treats the challenge as past the window and it is
     * hidden instead of shown.
     */
    override fun get(params: Unit): Single<Boolean> = getLoyaltyChallengeUseCase.observe(false)
        .firstOrError()
        .map { challenge -> challenge.isPassedMaximumWeeksToShow() }
        .onErrorReturn { true }

    /**
     * Compares the challenge end date against OFFSET_WEEKS_TO_SHOW weeks before now; the exact
     * boundary rule is decided by DateTimeUtils.
     */
    private fun LoyaltyChallenge.isPassedMaximumWeeksToShow(): Boolean = with(dateTimeUtils) {
        isNumberOfWeeksInThePast(
            endDate,
            OFFSET_WEEKS_TO_SHOW
        )
    }

    companion object {
        /**
         * Weeks after endDate during which an expired challenge with actionable rewards may still
         * be shown.
         */
        const val OFFSET_WEEKS_TO_SHOW = 4
    }
}
