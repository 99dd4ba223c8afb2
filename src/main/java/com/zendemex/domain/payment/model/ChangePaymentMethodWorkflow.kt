/*
 * Turns workflow strings into enum entries. fromValue needs an exact, case-sensitive match, so
 * "cams" gives CHARGE_AT_MEAL_SELECTION and any other string gives UNKNOWN.
 */
package com.zendemex.domain.payment.model

enum class ChangePaymentMethodWorkflow(val value: String) {
    UNPAUSE("unpause"),
    MEAL_SELECTION("meal-selection"),
    CHARGE_AT_MEAL_SELECTION("cams"),
    TOP_UP_CHECK_BALANCE("top-up-check-balance"),
    RELOAD("reload"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
