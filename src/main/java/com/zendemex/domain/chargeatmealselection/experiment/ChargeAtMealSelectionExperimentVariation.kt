/*
 * Models the experiment outcome as either the Control object or a Variation that carries the
 * charge-later flag and a type parsed from the variation key.
 */
package com.zendemex.domain.chargeatmealselection.experiment

sealed interface ChargeAtMealSelectionExperimentVariation {

    data object Control : ChargeAtMealSelectionExperimentVariation

    data class Variation(
        val shouldShowChargeLaterOption: Boolean,
        private val type: Type,
    ) : ChargeAtMealSelectionExperimentVariation {

        enum class Type(val key: String) {
            PAY_NOW("payNowOnly"),
            PAY_NOW_AND_CHARGE("payNowAndChargeLater"),
            UNKNOWN("unknown"),
            ;

            companion object {
                fun fromString(typeStr: String?): Type {
                    // An unrecognized or null key gives UNKNOWN instead of an error. For example,
                    // "payNow" gives UNKNOWN.
                    return values().firstOrNull { it.key == typeStr } ?: UNKNOWN
                }
            }
        }
    }
}
