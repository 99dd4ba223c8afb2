/*
 * Picks a RegionConfiguration by asking countryProvider for a country code on every call to
 * getConfiguration and sending that code to one private builder per region. The isStaging flag is
 * fixed at construction, and each builder uses it to choose between two credential sets. Nothing
 * is cached, so if the provider returns a different code, the next call sees it. Each builder
 * returns a new RegionConfiguration with mid, token and appId set and url left at its default.
 * Within a builder, the staging and production sets share the same mid and differ in token and
 * appId.
 */
package com.zendemex.salesforce.configuration

/**
 * Takes the environment flag as a value but the country as a function, so the country is read
 * again on every lookup rather than once at construction.
 */
internal class ConfigurationFactoryImpl(
    private val isStaging: Boolean,
    private val countryProvider: () -> String
) : ConfigurationFactory {
    /**
     * String matching in this when is exact and case-sensitive, so "fr" goes to the Benelux
     * builder, while "FR", " fr" or "" fall through to else and get getSEConfiguration. Branches
     * are tried in order, so "se" matches the Nordics line before else is reached.
     */
    override fun getConfiguration(): RegionConfiguration = when (countryProvider()) {
        "us" -> getUSConfiguration(isStaging)
        "ca" -> getCAConfiguration(isStaging)
        "be", "fr", "lu", "nl" -> getBeneluxConfiguration(isStaging)
        "au", "nz" -> getOceaniaConfiguration(isStaging)
        "gb" -> getGBConfiguration(isStaging)
        "no", "se", "dk" -> getNordicsConfiguration(isStaging)
        "es", "it" -> getSouthernEurope(isStaging)
        "de", "at", "ch" -> getDachConfiguration(isStaging)
        "cg" -> getCGConfiguration(isStaging)
        "er" -> getERConfiguration(isStaging)
        "ao" -> getAOConfiguration(isStaging)
        "gn" -> getGNConfiguration(isStaging)
        "gq" -> getGQConfiguration(isStaging)
        "ck" -> getCKConfiguration(isStaging)
        else -> getSEConfiguration(isStaging)
    }


    /**
     * Reached only for "us"; like every builder here, it returns a fresh instance on each call.
     */
    private fun getUSConfiguration(isStaging: Boolean) = if (isStaging) {
        // Staging credentials for the "us" code.
        RegionConfiguration(
            mid = "wcTOwADMwETN",
            token = "6NzbmBVaxF1RR5mWVlHeTlFN5pEawJ0U",
            appId = "zMWZhZzM4kzMlFDZtMjMmFWLwQTN00yNxgTYtI2M5UTZiZTY"
        )
    } else {
        // Production credentials for "us", with the same mid as staging.
        RegionConfiguration(
            mid = "wcTOwADMwETN",
            token = "3FlQ0UjUz0mZIRVeNFzdyMXVZNTbXhXV",
            appId = "5MjMwE2MhNTNlJGOtgTMmFWLjhDN00iZ5AzMtETOmdDN2QmZ"
        )
    }

    /**
     * Reached only for "ca"; mid is shared between both branches.
     */
    private fun getCAConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "wcDOxADMwETN",
            token = "rNDaylDd0YTaDtmYSFDbhNkdlZGNwUWV",
            appId = "3IjYyEGMzQDZwgjYtIDMhlTLxMjN00yM0UTZtcDZjRTYhlTO"
        )
    } else {
        RegionConfiguration(
            mid = "wcDOxADMwETN",
            token = "PNlS5wUe5RlQ59UZOhmNKJWRChjaRlTV",
            appId = "0IzMhdjYhdTMkJWZtgTY3EWL0czY00iYmFTMtUDM4YWMyEDO"
        )
    }

    /**
     * Serves four codes: "be", "fr", "lu" and "nl".
     */
    private fun getBeneluxConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "1MTNyADMwETN",
            token = "KhFRjNzViV2ZPVzUuRUT51mWqNFbkRTW",
            appId = "1AzM2IjY5AzY2MWMtY2NjJWLihjN00SZ2UGOtYmZlRDMhljY"
        )
    } else {
        RegionConfiguration(
            mid = "1MTNyADMwETN",
            token = "yRWV3YmZ4dzNDNDWtlkb1QVRCZUW4NjM",
            appId = "3IDOwUzNwYTZzQjNtUTNjFWLxETM00SOzY2MtI2MwUTZ1UWZ"
        )
    }

    /**
     * Serves "au" and "nz"; its mid is identical to the one used by getCKConfiguration.
     */
    private fun getOceaniaConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "5EDMwADMwETN",
            token = "2RTTlNFe2oWOZdETul0VrBjbsFUdWRnd",
            appId = "xcTZ2IjMjJjNxETNtcTYwIWLlZTY00CO4E2YtYzY5kTYiJzM"
        )
    } else {
        RegionConfiguration(
            mid = "5EDMwADMwETN",
            token = "x1kURNFSWRGdzhkboh2dNFWOxc0UtB3U",
            appId = "yMTNjlDO2UDMxgDZtMGZmFWL5QGM00CO0YmNtczMhhTYjNGN"
        )
    }

    /**
     * Reached only for "gb".
     */
    private fun getGBConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "yYjNxADMwETN",
            token = "n10d2p3dCVlRKxGSyZXMXZHexMXQOpnR",
            appId = "llTOiVmZyUTO5IWOtEGNwEWL4cjY00yMwITNtMWZwImMwcDN"
        )
    } else {
        RegionConfiguration(
            mid = "yYjNxADMwETN",
            token = "KZWd2s2aaNUba92S2p3bRpkY6dUQ09UT",
            appId = "yUmNyAzMyQGOmJGOtATYihTLycTY00SYhRjZtkjM3IGNxgTO"
        )
    }

    /**
     * Serves "no", "se" and "dk". Every value in both branches begins with a newline character.
     */
    private fun getNordicsConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "\n2MTNyADMwETN",
            token = "\nBlzSq9EMUFFS2pVbSpXYKJFa2NmcRhmd",
            appId = "\nmFmN4Q2MyYTNwImNtUGNwIWL4ADO00SYygDNtQzNwkjMxQmZ"
        )
    } else {
        RegionConfiguration(
            mid = "\n2MTNyADMwETN",
            token = "\njJ3SmhWU4lGZiZXMnJGb1FmV5VEWER2d",
            appId = "\nmFTM3gDZ0kTM3QzNtkzYxgTL4MTO00yNzMjZtYzMlNmYjNTZ"
        )
    }

    /**
     * Serves "es" and "it". As in the Nordics builder, every value starts with a newline
     * character.
     */
    private fun getSouthernEurope(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "\n1ETO0ADMwETN",
            token = "\n5ZlbhFWU4QkbnFTRORGWPR3SwpHZCdlN",
            appId = "\n3gjZkFzNyUTMmBjMtUWZjlTL1UDZ00CMwEWNtAzNyYWY5UTY"
        )
    } else {
        RegionConfiguration(
            mid = "\n1ETO0ADMwETN",
            token = "\nNRlUUVUaQVnSShDcH5UeNRXSENnRyUUO",
            appId = "\n0IzY3cjY4IDN2kTYtUWNmFWL5cTZ00SMxUTNtkjY0EWMzQDM"
        )
    }

    /**
     * Serves "de", "at" and "ch". Its mid is the same for staging and production.
     */
    private fun getDachConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "5gTO5ADMwATN",
            token = "hN0RYdlcmpEdKBHeT5GWZdTaRBnd3VHe",
            appId = "2EGO5gTZ0czM5IjNtU2M2kTLmFGM00CO1QTNtkzMxYGO5YDM"
        )
    } else {
        RegionConfiguration(
            mid = "5gTO5ADMwATN",
            token = "W1mR3lzbZtkQatWaox0d5d0MUlnVDB3c",
            appId = "3YWZwMzNxQWO5QWMtcDMmhTL4QDZ00CN0MjZtATY0ATNkJjN"
        )
    }

    /**
     * Despite its name, this builder is never chosen for "se", which the Nordics branch claims
     * first. It is reached only through else, for any code not listed above, including blank or
     * upper-case input.
     */
    private fun getSEConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "wkzN5ADMwATN",
            token = "MlVNUlDa5ome0w0ULdWRMxGZ2VnZrVWS",
            appId = "2QGNidDMjZjZzcDNtUTO1IWL3Q2N00CM0QDOtQ2YyQmYmhDO"
        )
    } else {
        RegionConfiguration(
            mid = "wkzN5ADMwATN",
            token = "zEjWyt0U5RjbRZTe1R1VQJTdBRVR3cFV",
            appId = "0gTNiBjYxUTY3AzMtU2NiFWLlFmZ00yYyYGMtITOmRDOjVWY"
        )
    }

    /**
     * Reached only for "cg".
     */
    private fun getCGConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "1QTNyADMwETN",
            token = "mdDO6J3TVRkRudnVJBHcrVjS4gzUhNzV",
            appId = "mlDOzIWM2QzN5EDZtEjZ1kTL2UTZ00CMwETYtMWN3gjY5MGM"
        )
    } else {
        RegionConfiguration(
            mid = "1QTNyADMwETN",
            token = "J9UWk1WeZVGU0wmQsNjRY5mawIUWwYDd",
            appId = "iJjZwETZjhjYyU2YtETZlhTLkhTM00yMwQTMtUmMyMTNjJGO"
        )
    }

    /**
     * Reached only for "er".
     */
    private fun getERConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "wgzMyADMwETN",
            token = "EBjNoRDTPF1ZppGUwQGTsFFZoZmeQFlW",
            appId = "wYWNlJGZzUDOxgTZtMWM2EWL4EWM00COyUmYtUDOjdDNmNWN"
        )
    } else {
        RegionConfiguration(
            mid = "wgzMyADMwETN",
            token = "5RTS5FmdyQ2Uz9UZkNGSGJnRURmYzdjd",
            appId = "lZWYllTO0E2N1EzYtgTYllTLlZmZ00yM0U2MtQmZmJGZiN2Y"
        )
    }

    /**
     * Reached only for "ao".
     */
    private fun getAOConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "2QTNyADMwETN",
            token = "I5mevF2Nul1YyVjbI52cPZUdnVkSjdHZ",
            appId = "2MDM0ImYygjY0MGMtMzNxgTLjBjY00COkZjNtUjYykjMzUmZ"
        )
    } else {
        RegionConfiguration(
            mid = "2QTNyADMwETN",
            token = "vZ1YINlZ41mS0QkVElzQJB1RN9UWpJkR",
            appId = "xETMiVTNzUjM4QzYtUWNygTL1AjZ00SO2E2NtITYykTZwcDM"
        )
    }

    /**
     * Reached only for "gn".
     */
    private fun getGNConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "4ETMzADMwETN",
            token = "IV2Ya10cHZDOwEEe4EUNE1Eb1EHOuNlV",
            appId = "wQjY2ADZ2YjYjRWMtUjMmJWLihjZ00CN0gTYtUTM5YmNiZGZ"
        )
    } else {
        RegionConfiguration(
            mid = "4ETMzADMwETN",
            token = "DN3SLVDVWd3bR5WdoNkN5pHW5MHMYFXS",
            appId = "iNjZ4Q2MjFWZ4QDMtUGNzgTLygDO00CZhJDOtgjZklTY3EmM"
        )
    }

    /**
     * Reached only for "gq".
     */
    private fun getGQConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "3EjN3ADMwETN",
            token = "11kcuhmYulWc1cTZnVjTJxmWnlTV2IHU",
            appId = "kVGNmFzYhBjZiJ2NtMTZkJWL1EzM00SZ3kTMtkDOwcDMxUmY"
        )
    } else {
        RegionConfiguration(
            mid = "3EjN3ADMwETN",
            token = "Ml0YXxEan5EaRZEaZxWboBVZhhnehBVM",
            appId = "3QTMmFDOzkDNmZmYtUTZilTLkFzN00yNhdzYtgzNyEWO1EjY"
        )
    }

    /**
     * Reached only for "ck". It shares its mid with the Oceania builder, but its token and appId
     * differ.
     */
    private fun getCKConfiguration(isStaging: Boolean) = if (isStaging) {
        RegionConfiguration(
            mid = "5EDMwADMwETN",
            token = "z9kRTFkdSVTQIRFNKVUbUtEZ5BlSFhkT",
            appId = "xQ2YiBTN5cTN1QWNtYTNlhTLiFzN00SO3ATOtAzYxUmZxQjN"
        )
    } else {
        RegionConfiguration(
            mid = "5EDMwADMwETN",
            token = "IRUUPhHerNlRzAXTxR3NxMTaZVTdDF3R",
            appId = "kFTYxUTOyYjZxEmYtUGOxgTLmJmY00SN0czNtUzY3UWOlNTY"
        )
    }

    /**
     * This companion has an empty body, so it adds no members of its own; it only provides a
     * receiver that extensions on ConfigurationFactoryImpl.Companion can attach to.
     */
    companion object
}
