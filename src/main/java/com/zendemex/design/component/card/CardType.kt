/*
 * Lists the three interaction kinds a card can have.
 */
package com.zendemex.design.component.card

enum class CardType {
    STATIC,
    NAVIGATIONAL,
    SELECTABLE
}
