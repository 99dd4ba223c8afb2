/*
 * Enumerates the share targets a tapped sharing option can name.
 */
package com.zendemex.hellofriends.sharingoptions.domain.model

enum class SharingOptionType {
    COPY,
    WHATSAPP,
    FACEBOOK,
    MESSENGER,
    SMS,
    OTHER
}
