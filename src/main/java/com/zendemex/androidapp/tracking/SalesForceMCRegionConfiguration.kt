/*
 * Holds the fixed region settings that SalesForceMCHelper hands to the client wrapper at init.
 * Each entry carries mid, token, appId and url strings, plus the country codes that select it,
 * matched case-insensitively.
 */
package com.zendemex.androidapp.tracking

/**
 * No entry overrides url, so every region shares this default value.
 */
enum class SalesForceMCRegionConfiguration(
    val mid: String,
    val token: String,
    val appId: String,
    val countries: List<String>,
    val url: String =
        "==wLt92YuMXawFGZ19GbjdmbpRXZrJXYt5SZjlmdlRmL5x2MoBDeulXO5EXb0YnNyNmduNHNnhna0UzYt9yL6MHc0RHa"
) {
    CA(
        mid = "wcDOxADMwETN",
        token = "PNlS5wUe5RlQ59UZOhmNKJWRChjaRlTV",
        appId = "0IzMhdjYhdTMkJWZtgTY3EWL0czY00iYmFTMtUDM4YWMyEDO",
        countries = listOf("CA")
    ),
    /**
     * This one entry covers three countries; a country belongs in one list only, because lookup
     * returns the first entry whose list matches.
     */
    DACH(
        mid = "5gTO5ADMwATN",
        token = "W1mR3lzbZtkQatWaox0d5d0MUlnVDB3c",
        appId = "3YWZwMzNxQWO5QWMtcDMmhTL4QDZ00CN0MjZtATY0ATNkJjN",
        countries = listOf("DE", "AT", "CH")
    ),
    GB(
        mid = "yYjNxADMwETN",
        token = "KZWd2s2aaNUba92S2p3bRpkY6dUQ09UT",
        appId = "yUmNyAzMyQGOmJGOtATYihTLycTY00SYhRjZtkjM3IGNxgTO",
        countries = listOf("GB")
    ),
    OCEANIA(
        mid = "5EDMwADMwETN",
        token = "x1kURNFSWRGdzhkboh2dNFWOxc0UtB3U",
        appId = "yMTNjlDO2UDMxgDZtMGZmFWL5QGM00CO0YmNtczMhhTYjNGN",
        countries = listOf("AU", "NZ")
    ),
    /**
     * SE lists no countries, so lookup can never match it, and it is returned only as the fallback
     * for an unmatched country.
     */
    SE(
        mid = "wkzN5ADMwATN",
        token = "zEjWyt0U5RjbRZTe1R1VQJTdBRVR3cFV",
        appId = "0gTNiBjYxUTY3AzMtU2NiFWLlFmZ00yYyYGMtITOmRDOjVWY",
        countries = listOf()
    ),
    US(
        mid = "wcTOwADMwETN",
        token = "3FlQ0UjUz0mZIRVeNFzdyMXVZNTbXhXV",
        appId = "5MjMwE2MhNTNlJGOtgTMmFWLjhDN00iZ5AzMtETOmdDN2QmZ",
        countries = listOf("US")
    )
}
