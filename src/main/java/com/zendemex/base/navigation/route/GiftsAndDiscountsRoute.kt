/*
 * Singleton route with no arguments, so one shared instance serves every use.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

object GiftsAndDiscountsRoute : Route
