/*
 * Page states; StandaloneWalletEvent sends the constant's name as page_state.
 */
package com.zendemex.features.standalonewallet.domain.model

enum class PageState {
    OFFERS,
    EMPTY
}
