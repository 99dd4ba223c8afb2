/*
 * Declares a single callback that receives a delivery date id when started.
 */
package com.zendemex.features.legacy.view.material.tabs

interface BadgeAnimationListener {
    fun onStarted(deliveryDateId: String)
}
