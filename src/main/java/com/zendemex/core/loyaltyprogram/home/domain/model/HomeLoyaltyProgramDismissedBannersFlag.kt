package com.zendemex.core.loyaltyprogram.home.domain.model

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * We can assume that every key is unique because it contains the banner type and the milestone
 * number if it exists in the same string.
 */
public class HomeLoyaltyProgramDismissedBannersFlag(
    repository: FlagsRepository
) : Flag.Persistent<List<String>>("HomeLoyaltyProgramDismissedBannersFlag", ArrayList(), repository)
