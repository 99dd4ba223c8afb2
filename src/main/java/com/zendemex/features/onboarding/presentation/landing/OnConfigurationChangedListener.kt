/*
 * Single-method callback, usable as a lambda, receiving a new country code and language.
 */
package com.zendemex.features.onboarding.presentation.landing

fun interface OnConfigurationChangedListener {
    fun onConfigurationChanged(newCountryCode: String, newLanguage: String)
}
