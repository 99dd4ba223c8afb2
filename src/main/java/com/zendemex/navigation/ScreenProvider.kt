/*
 * Generic marker typed by Screen kind; NavigationHub keys these providers by class.
 */
package com.zendemex.navigation

interface ScreenProvider<S : Screen>
