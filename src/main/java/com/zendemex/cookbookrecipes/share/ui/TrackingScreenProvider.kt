/*
 * Supplies the screen name sent with recipe share tracking events.
 */
package com.zendemex.cookbookrecipes.share.ui

interface TrackingScreenProvider {
    fun getScreenName(): String
}
