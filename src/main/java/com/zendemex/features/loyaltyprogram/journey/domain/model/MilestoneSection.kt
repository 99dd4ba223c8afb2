/*
 * Holds a milestone's benefits; the private id still counts in the data class's equality and
 * hashCode.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

data class MilestoneSection(
    private val id: Int,
    val benefits: List<Benefit>
)
