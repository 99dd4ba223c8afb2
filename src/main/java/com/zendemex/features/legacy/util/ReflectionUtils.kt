/*
 * Wraps reflection lookups, field writes and method calls so that an Exception is logged through
 * Timber and returned as null, or false for field writes, rather than thrown. Writes and calls
 * switch accessibility on first, so private members can be used.
 */
@file:JvmName("ReflectionUtils")

package com.zendemex.features.legacy.util

import java.lang.reflect.Field
import java.lang.reflect.Method
import timber.log.Timber

fun Class<*>.getDeclaredFieldOrNull(fieldName: String) =
    try {
        getDeclaredField(fieldName)
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to locate field via reflection")
        null
    }

fun Class<*>.getDeclaredMethodOrNull(methodName: String, vararg parameterTypes: Class<*>) =
    try {
        getDeclaredMethod(methodName, *parameterTypes)
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to locate method via reflection")
        null
    }

fun Field.setField(receiver: Any?, value: Any?) =
    try {
        isAccessible = true
        set(receiver, value)
        true
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to set field via reflection")
        false
    }

fun Method.invokeMethod(receiver: Any?, vararg args: Any?) =
    try {
        isAccessible = true
        // Null here can mean either a failed call or a method that returned null or nothing.
        invoke(receiver, *args)
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to invoke method via reflection")
        null
    }
