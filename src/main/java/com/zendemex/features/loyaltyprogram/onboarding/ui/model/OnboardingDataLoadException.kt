/*
 * Wraps any failure while loading onboarding data and keeps the original as its cause.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

internal data class OnboardingDataLoadException(override val cause: Throwable) :
    Exception("Unable to load onboarding data", cause)
