/*
 * Experiment assignment attached to a complaint item, carrying its variation and an active flag.
 */
package com.zendemex.core.customercomplaints.domain.model

data class CustomerComplaintExperiment(
    val active: Boolean,
    val id: String,
    val optimizelyKey: String,
    val variation: CustomerComplaintVariation
)
