/*
 * Matches a utilization factor string to an enum constant name after upper-casing it with the root
 * locale. Null, blank or unknown text all fall back to LOW.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import java.util.Locale

class UtilizationFactorMapper {
    fun apply(factor: String?): UtilizationFactor {
        val normalizedFactor = factor?.uppercase(Locale.ROOT) ?: ""
        return if (normalizedFactor in UtilizationFactor.values().map { it.name }) {
            UtilizationFactor.valueOf(normalizedFactor)
        } else {
            UtilizationFactor.LOW
        }
    }
}
