/*
 * Defines two numbered variations and a control option for box status.
 */
package com.zendemex.domain.payment.repository.model

enum class BoxStatusVariation {
    VARIATION_1,
    VARIATION_2,
    CONTROL
}
