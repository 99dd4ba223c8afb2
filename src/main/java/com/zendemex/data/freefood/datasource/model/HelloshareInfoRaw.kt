package com.zendemex.data.freefood.datasource.model

/**
 * Class to encapsulate raw helloshare information.
 */
class HelloshareInfoRaw(
    val creditLeft: Float,
    val customerReferrals: List<HelloshareRaw>,
)
