/*
 * Parses version strings into three numeric parts and orders them part by part. parse takes the
 * first regex match anywhere in the text, so "build 23.4" yields 23.4.0. It returns the UNDEFINED
 * sentinel for null or unmatched input. Comparisons involving UNDEFINED report equal, and isValid
 * separates the sentinel from real versions.
 */
package com.zendemex.experimentation.version

import androidx.annotation.VisibleForTesting
import java.math.BigDecimal

/**
 * Modeling and validating the mobile app versions
 */

@VisibleForTesting
internal class Version(
    private val major: String,
    private val minor: String,
    private val patch: String,
    ) : Comparable<Version> {

    companion object {
        @Suppress("MagicNumber")
        internal val UNDEFINED = "-1".let { Version(major = it, minor = it, patch = it) }
        /**
         * Major must be exactly two digits not preceded by a digit or digit-dot, so "123.4" has no
         * match; minor and patch take one to three digits.
         */
        val versionRegex = """(?<!\d)(?<!\d\.)\d{2}\.\d{1,3}(\.\d{1,3})?""".toRegex()

        fun parse(version: String?): Version =
            if (version == null) UNDEFINED else parseInternal(version)

        private fun parseInternal(input: String): Version {
            if (versionRegex.find(input) == null) return UNDEFINED
            val parsed = versionRegex.find(input)!!.value
                .split(".")
                .map { it.toInt().toString() }
            val major = parsed[0]
            val minor = parsed.getOrNull(1) ?: "0"
            // The patch part is optional in the pattern
            val patch = parsed.getOrNull(2) ?: "0"
            return Version(major, minor, patch)
        }
    }

    override fun hashCode() = toString().hashCode()
    override fun toString() = arrayOf(major, minor, patch).joinToString(".")
    override fun equals(other: Any?) = when {
        other is Version -> {
            major.toBigDecimal() == other.major.toBigDecimal() &&
                    minor.toBigDecimal() == other.minor.toBigDecimal() &&
                    patch.toBigDecimal() == other.patch.toBigDecimal()
        }
        else -> false
    }

    override fun compareTo(other: Version): Int {
        fun versionsInDecimal(version: Version) =
            listOf(version.major, version.minor, version.patch).map { it.toBigDecimal() }

        return when {
            // Either side being UNDEFINED counts as equal, which makes both < and > false against
            // it.
            other == UNDEFINED -> 0
            this == UNDEFINED -> 0
            else -> {
                // The first differing part decides: for 23.10.0 against 23.9.5 it stops at minor,
                // 10 > 9, and returns a positive result.
                versionsInDecimal(this).zip(versionsInDecimal(other)).forEach {
                    if (it.first != it.second) return it.first.compareTo(it.second)
                }
                0
            }
        }
    }

    fun isValid(): Boolean = this != UNDEFINED
}
