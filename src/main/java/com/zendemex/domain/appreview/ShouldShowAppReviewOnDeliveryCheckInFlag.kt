/*
 * Declares a Boolean Flag.ForSession named after this class, passing false and the given
 * FlagsRepository to its constructor.
 */
package com.zendemex.domain.appreview

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShouldShowAppReviewOnDeliveryCheckInFlag(repository: FlagsRepository) :
    Flag.ForSession<Boolean>(
        "ShouldShowAppReviewOnDeliveryCheckInFlag",
        false,
        repository
    ) {
    companion object
}
