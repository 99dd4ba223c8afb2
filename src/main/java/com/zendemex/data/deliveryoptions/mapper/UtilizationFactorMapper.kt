/*
 * Maps raw utilization factor text to the enum, ignoring case.
 */
package com.zendemex.data.deliveryoptions.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor

class UtilizationFactorMapper {

    fun apply(factor: String?): UtilizationFactor {
        val factorFormatted = factor?.uppercase() ?: ""
        // Checking the names first keeps valueOf from throwing; null or an unknown name yields
        // LOW.
        return if (factorFormatted in UtilizationFactor.values().map { it.name }) {
            UtilizationFactor.valueOf(factorFormatted)
        } else {
            UtilizationFactor.LOW
        }
    }
}
