/*
 * Holds the current screen name; Default synchronizes its getter and setter so threads share one
 * value.
 */
package com.zendemex.tracking

/**
 * Screen name related data share.
 */
interface SharedScreenStorage {
    var currentActiveScreenName: String

    class Default : SharedScreenStorage {
        @get:Synchronized @set:Synchronized override var currentActiveScreenName: String = ""
    }
}
