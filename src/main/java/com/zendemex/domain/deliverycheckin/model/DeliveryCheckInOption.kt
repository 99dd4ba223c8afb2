/*
 * The four check-in answers; Main carries a list of them.
 */
package com.zendemex.domain.deliverycheckin.model

enum class DeliveryCheckInOption {
    WENT_WELL,
    PROBLEM_DELIVERY,
    PROBLEM_INGREDIENTS,
    OTHER,
}
