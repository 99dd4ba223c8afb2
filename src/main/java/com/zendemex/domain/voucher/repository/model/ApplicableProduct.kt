/*
 * Lists the products a discount campaign can target: add-ons, box or premium.
 */
package com.zendemex.domain.voucher.repository.model

enum class ApplicableProduct {
    ADDONS,
    BOX,
    PREMIUM
}
