/*
 * Adds a Date helper giving its millisecond time as truncated whole seconds.
 */
package com.zendemex.androidapp.platform.extension

import java.util.Date

fun Date.epochTime(): Long = time / 1000
