/*
 * Availability states, each paired with the lowercase string that names it.
 */
package com.zendemex.features.deliverycheckin.domain.customercare.model

enum class CustomerCareStatus(
    val value: String
) {
    Online("online"),
    Offline("offline")
}
