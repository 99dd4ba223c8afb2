package com.zendemex.features.loyaltyprogram.journey.ui.model

/**
 * Wraps the failure that stopped journey data loading, keeping it as cause.
 */
internal data class JourneyDataLoadException(override val cause: Throwable) :
    Exception("Unable to load journey data", cause)
