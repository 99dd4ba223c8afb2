/*
 * Maps free-text utilization factors to the enum without regard to case, falling back to LOW.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor

class UtilizationFactorMapper {
    fun apply(it: String?): UtilizationFactor {
        return if (it.isNullOrBlank()) {
            UtilizationFactor.LOW
        } else {
            val factors = UtilizationFactor.values().map { factor -> factor.name }
            // Checking names first keeps valueOf from throwing. For example, "low" matches LOW and
            // an unknown word also gives LOW.
            if (it.uppercase() !in factors) {
                UtilizationFactor.LOW
            } else {
                UtilizationFactor.valueOf(it.uppercase())
            }
        }
    }
}
