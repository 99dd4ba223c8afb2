/*
 * The four check-in choices, used by DeliveryCheckInInfo's Main, BeginChat and AgentsOffline.
 */
package com.zendemex.core.deliverycheckin.domain.model

enum class DeliveryCheckInOption {
    WENT_WELL,
    PROBLEM_DELIVERY,
    PROBLEM_INGREDIENTS,
    OTHER
}
