/*
 * Pairs the given adid with a client value that is always "android".
 */
package com.zendemex.auth.model.raw

import kotlinx.serialization.Serializable

@Serializable
class SessionTrackingInformation(
    val adid: String,
) {
    val client: String = "android"
}
