/*
 * Converts a Date to whole seconds since the epoch, dropping milliseconds.
 */
package com.zendemex.data.customer

import java.util.Date

private fun Date.epochTime(): Long = time / 1000
