/*
 * A route object with no parameters, so one shared instance serves every navigation.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

object ShopLandingRoute:Route{
}
