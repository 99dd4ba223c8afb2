/*
 * Names four kinds of edit to a delivery: skip, change date, resize, donate.
 */
package com.zendemex.feature.editdelivery.edit.domain.model

enum class EditDeliveryOption {
    SKIP,
    CHANGE_DELIVERY_DATE,
    RESIZE,
    DONATE
}
