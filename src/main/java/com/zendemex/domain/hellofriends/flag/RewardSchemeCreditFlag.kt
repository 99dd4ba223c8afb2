/*
 * Defines a persistent integer flag stored under the RewardSchemeCredit key, with -1 as its
 * default value.
 */
package com.zendemex.domain.hellofriends.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class RewardSchemeCreditFlag(repository: FlagsRepository) :
    Flag.Persistent<Int>(
        key = "RewardSchemeCredit",
        flagsRepository = repository,
        default = -1
    ) {
    companion object
}
