/*
 * Either carries a freebie count or marks that no card data exists.
 */
package com.zendemex.features.hellofriends.domain.model

sealed class FreebieCard {
    data class Data(val freebieCount: Int) : FreebieCard()
    object NoData : FreebieCard()
}
