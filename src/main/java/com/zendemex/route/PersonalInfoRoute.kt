/*
 * Singleton data object Route that also implements java.io.Serializable and has no fields.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data object PersonalInfoRoute : Route, Serializable
