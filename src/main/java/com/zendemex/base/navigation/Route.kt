package com.zendemex.base.navigation

/**
 * Marker type with no members; any class can serve as a navigation destination.
 */
interface Route
