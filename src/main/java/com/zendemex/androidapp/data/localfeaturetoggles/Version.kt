/*
 * Parses and compares version strings of up to three numeric parts. parse turns text into a
 * Version, falling back to UNDEFINED for null or malformed input, and equals and compareTo compare
 * each part as a number, so leading zeros do not matter.
 */
package com.zendemex.androidapp.data.localfeaturetoggles

import java.math.BigDecimal

internal class Version(
    val major: String,
    val minor: String,
    val patch: String
) : Comparable<Version> {

    companion object {
        internal val UNDEFINED = Version("-1", "-1", "-1")

        fun parse(text: String?): Version {
            return if (text == null) {
                UNDEFINED
            } else {
                parseInternal(text)
            }
        }

        private fun parseInternal(text: String): Version {
            // Major takes one or two digits, minor and patch one to three, each optional and
            // dot-led; "4.12" gives groups "4", ".12" and "", which become major 4, minor 12 and a
            // defaulted patch "0".
            val re = Regex("^([\\d]{1,2})(\\.[\\d]{1,3})?(\\.[\\d]{1,3})?$")
            if (!re.matches(text)) {
                return UNDEFINED
            }
            val elements =
                re.find(text)!!.destructured.toList().map { it.replace(".", "") }.filterNot { it == "" }
            val major = elements[0]
            val minor = elements.getOrNull(1) ?: "0"
            val patch = elements.getOrNull(2) ?: "0"
            return Version(major, minor, patch)
        }
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return arrayOf(major, minor, patch).joinToString(".")
    }

    override fun equals(other: Any?): Boolean =
        if (other !is Version) {
            false
        } else {
            major.toBigDecimal() == other.major.toBigDecimal() &&
                minor.toBigDecimal() == other.minor.toBigDecimal() &&
                patch.toBigDecimal() == other.patch.toBigDecimal()
        }

    override fun compareTo(other: Version): Int {
        // Anything compared with UNDEFINED counts as equal, so an unparsable version never sorts
        // above or below another.
        if (other == UNDEFINED || this == UNDEFINED) {
            return 0
        }
        val toBigDecimals: (Version) -> List<BigDecimal> = { version: Version ->
            arrayOf(version.major, version.minor, version.patch).map { it.toBigDecimal() }
        }
        // Parts are checked major, minor, patch and the first difference decides, e.g. 4.12.0
        // against 4.9.3 returns a positive value from 12 versus 9.
        toBigDecimals(this).zip(toBigDecimals(other)).forEach {
            if (it.first != it.second) {
                return it.first.compareTo(it.second)
            }
        }
        return 0
    }
}
