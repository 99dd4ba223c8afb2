/*
 * Converts between the API's handle-to-boolean map and OnboardingFlag values, in both directions.
 */
package com.zendemex.core.loyaltyonboardingflags.data.mapper

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag

class OnboardingFlagMapper {

    /**
     * Each map entry becomes one flag; an empty map gives an empty list.
     */
    fun toDomain(flags: Map<String, Boolean>) = flags
        .map { (key, value) ->
            OnboardingFlag(
                handle = key,
                value = value
            )
        }
        .toList()

    /**
     * Builds a one-entry map, the shape the PATCH body takes.
     */
    fun toRaw(flag: OnboardingFlag) = mapOf(
        flag.handle to flag.value
    )
}
