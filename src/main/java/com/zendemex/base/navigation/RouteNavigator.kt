/*
 * A navigator type with no members; because R is contravariant, a RouteNavigator<Route> can stand
 * in for a navigator of any Route subtype.
 */
package com.zendemex.base.navigation

interface RouteNavigator<in R : Route>
