/*
 * Facebook permission names, public profile and email, kept as one list.
 */
package com.zendemex.features.legacy.util

object FacebookConstants {
    val FB_PERMISSIONS = listOf("public_profile", "email")
}
