/*
 * A marker interface with no members; ScreenProvider's type parameter must implement it.
 */
package com.zendemex.base.navigation

interface Screen
