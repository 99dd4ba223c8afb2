/*
 * Marker interface for navigation targets; it declares no members itself.
 */
package com.zendemex.navigation

interface Route
