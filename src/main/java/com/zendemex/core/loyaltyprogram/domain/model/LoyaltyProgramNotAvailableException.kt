/*
 * A singleton exception, so every throw uses the same instance.
 */
package com.zendemex.core.loyaltyprogram.domain.model

data object LoyaltyProgramNotAvailableException : Exception()
