/*
 * Logged, not thrown, when a translation lookup returns its own key.
 */
package com.zendemex.features.loyaltychallenge.ui.model

class LoyaltyChallengeDynamicTranslationNotTranslatedException(key: String) : Exception("Loyalty Challenge exception: $key is not translated.")
