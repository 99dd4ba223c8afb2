/*
 * Argument-free Screen object; equality is identity of the single instance.
 */
package com.zendemex.route.screen

import com.zendemex.navigation.Screen

object ReactivationMyMenuScreen : Screen
