/*
 * Singleton screen with no arguments; every navigation shares this instance.
 */
package com.zendemex.base.navigation.screen

import com.zendemex.base.navigation.Screen

object OnboardingFlowScreen : Screen
