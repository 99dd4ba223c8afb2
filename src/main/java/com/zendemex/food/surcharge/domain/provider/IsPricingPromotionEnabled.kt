/*
 * Lets callers ask whether pricing promotion is on without knowing how it is decided.
 */
package com.zendemex.food.surcharge.domain.provider

interface IsPricingPromotionEnabled {
    fun isEnabled(): Boolean
}
