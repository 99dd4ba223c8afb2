/*
 * Message text and URL shared together as one social share.
 */
package com.zendemex.hellofriends.sharingoptions.domain.model

data class SocialShareData(
    val message: String,
    val url: String,
)
