/*
 * Marker interface for screens that FragmentProvider turns into Fragments.
 */
package com.zendemex.navigation

interface Screen
