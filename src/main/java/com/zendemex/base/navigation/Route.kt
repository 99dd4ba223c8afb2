package com.zendemex.base.navigation

/**
 * Marker type with no members of its own; any class can serve as a navigation destination. It is
 * a navigation Route, so the route coordinator and navigators take these destinations too.
 */
interface Route : com.zendemex.navigation.Route
