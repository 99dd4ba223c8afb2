/*
 * Shared provider whose lambda returns ScreenSource.UNKNOWN on every call; JvmName fixes its Java
 * class name.
 */
@file:JvmName("ScreenSourceProviderKt")

package com.zendemex.food.analytics

val unknownScreenSourceProvider = ScreenSourceProvider { ScreenSource.UNKNOWN }
