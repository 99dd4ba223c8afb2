/*
 * Origin and type strings added as parameters to each share event.
 */
package com.zendemex.hellofriends.sharingoptions.domain.model

data class SocialShareTrackingInfo(val origin: String, val type: String)
