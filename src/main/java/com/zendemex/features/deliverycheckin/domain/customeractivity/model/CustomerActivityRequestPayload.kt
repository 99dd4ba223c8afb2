package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Data class representing the payload of a customer activity event.
 *
 * @property option The option selected by the customer, such as ingredients, delivery, or other.
 * @property popupAction The action performed on the popup by the customer, such as seen or option_clicked.
 * @property week The week in which the activity occurred.
 */
data class CustomerActivityRequestPayload(
    val option: CustomerActivityOption,
    val popupAction: CustomerActivityAction,
    val week: String,
)
