/*
 * Holds the active screen's name. Default keeps it in memory, empty at first, behind synchronized
 * accessors.
 */
package com.zendemex.androidapp.platform.tracking

interface SharedScreenStorage {
    var currentActiveScreenName: String

    class Default : SharedScreenStorage {
        @get:Synchronized
        @set:Synchronized
        override var currentActiveScreenName = ""
    }
}
