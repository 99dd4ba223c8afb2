/*
 * Holds a session-scoped Boolean flag that defaults to false, stored through the given repository.
 */
package com.zendemex.features.legacy.features.topupwallet.domain.flags

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class TopUpWalletBannerDismissedFlag(repository: FlagsRepository) :
    Flag.ForSession<Boolean>("TopUpWalletBannerDismissedFlag", false, repository)
