/*
 * Declares a Boolean Flag.ForSession that defaults to false. The delivery check-in eligibility
 * check reads it once and then resets it.
 */
package com.zendemex.appreview.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldShowAppReviewOnDeliveryCheckInFlag(
    repository: FlagsRepository,
) : Flag.ForSession<Boolean>(
    key = "ShouldShowAppReviewOnDeliveryCheckInFlag",
    default = false,
    flagsRepository = repository,
) {
    companion object
}
