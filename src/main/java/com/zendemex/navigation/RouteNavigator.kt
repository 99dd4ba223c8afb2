/*
 * Generic marker typed by Route kind; NavigationHub keys these by class.
 */
package com.zendemex.navigation

interface RouteNavigator<R : Route>
