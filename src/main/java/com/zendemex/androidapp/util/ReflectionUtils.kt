/*
 * Reflection helpers that never throw: each one catches any exception, logs it through Timber and
 * returns null, or false in the case of setField. Access to the field or method is forced with
 * isAccessible before use.
 */
@file:JvmName("ReflectionUtils")

package com.zendemex.androidapp.util

import java.lang.reflect.Field
import java.lang.reflect.Method
import timber.log.Timber

fun Class<*>.getDeclaredFieldOrNull(fieldName: String) = try {
    getDeclaredField(fieldName)
} catch (e: Exception) {
    Timber.e(e, "Failed to locate field via reflection")
    null
}

fun Class<*>.getDeclaredMethodOrNull(methodName: String, vararg parameterTypes: Class<*>) = try {
    getDeclaredMethod(methodName, *parameterTypes)
} catch (e: Exception) {
    Timber.e(e, "Failed to locate method via reflection")
    null
}

fun Field.setField(target: Any?, value: Any?) = try {
    isAccessible = true
    set(target, value)
    true
} catch (e: Exception) {
    Timber.e(e, "Failed to set field via reflection")
    false
}

/**
 * A null result can mean either that the call failed or that the method itself returned null.
 */
fun Method.invokeMethod(target: Any?, vararg args: Any?) = try {
    isAccessible = true
    invoke(target, *args)
} catch (e: Exception) {
    Timber.e(e, "Failed to invoke method via reflection")
    null
}
