/*
 * The credit response body: the remaining credit plus a list of HelloshareRaw referral entries.
 */
package com.zendemex.androidapp.data.freefood.datasource.model

class HelloshareInfoRaw(
    val creditLeft: Float,
    val customerReferrals: List<HelloshareRaw>
)
