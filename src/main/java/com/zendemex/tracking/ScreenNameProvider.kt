/*
 * Exposes the current screen name; Default reads it from shared storage on every call and never
 * caches it.
 */
package com.zendemex.tracking

interface ScreenNameProvider {
	fun getScreenName(): String

	class Default(private val sharedScreenStorage: SharedScreenStorage) : ScreenNameProvider {

		override fun getScreenName(): String {
			return sharedScreenStorage.currentActiveScreenName
		}
	}
}
