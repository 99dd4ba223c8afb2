/*
 * Treats a screen reader as on only when accessibility is enabled and touch exploration is
 * enabled, asking AccessibilityManager again on every call.
 */
package com.zendemex.system.services.implementation

import android.content.Context
import android.view.accessibility.AccessibilityManager

import com.zendemex.system.services.AccessibilityHelper

class DefaultAccessibilityHelper(private val context: Context) : AccessibilityHelper {

    override fun isScreenReaderEnabled(): Boolean {
        val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }
}
