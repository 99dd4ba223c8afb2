/*
 * Serializable response carrying one flag: whether an email is registered.
 */
package com.zendemex.auth.model.raw

import kotlinx.serialization.Serializable

@Serializable
class EmailStatusRaw(
    val registered: Boolean
)
