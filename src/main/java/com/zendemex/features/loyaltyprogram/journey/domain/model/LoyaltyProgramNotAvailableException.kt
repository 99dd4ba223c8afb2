/*
 * A single exception instance whose data object toString prints its name.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data object LoyaltyProgramNotAvailableException : Exception()
