/*
 * Picks one of two fixed Facebook app id strings, depending on whether the build is production.
 */
package com.zendemex.tracking.facebook

class FacebookIdProvider(private val isProductionBuild: Boolean) {

	fun getAppId(): String {
		return if (isProductionBuild) {
			"FACEBOOK_PRODUCTION_APP_ID"
		} else {
			"FACEBOOK_DEBUG_APP_ID"
		}
	}

	companion object
}
