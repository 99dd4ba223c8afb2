package com.zendemex.system.services

/**
 * Single query point for screen reader state so callers need not touch the platform accessibility
 * service.
 */
interface AccessibilityHelper {

    /**
     * Returns value depending on whether accessibility is enabled and whether accessibility
     * services that have requested touch exploration are enabled.
     */
    fun isScreenReaderEnabled(): Boolean
}
