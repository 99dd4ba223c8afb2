/*
 * Subclasses Flag.ForSession<Boolean> with the name "TopUpBannerDismissedFlag", the value false
 * and the given repository.
 */
package com.zendemex.features.paymentbanner.domain.flags

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class TopUpBannerDismissedFlag(repository: FlagsRepository) :
    Flag.ForSession<Boolean>(
        "TopUpBannerDismissedFlag",
        false,
        repository,
    )
