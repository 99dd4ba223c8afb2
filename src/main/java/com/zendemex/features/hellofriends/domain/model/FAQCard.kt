/*
 * Tells whether the FAQ card is shown (Data) or not (NoData).
 */
package com.zendemex.features.hellofriends.domain.model

sealed class FAQCard {
    object Data : FAQCard()
    object NoData : FAQCard()
}
