/*
 * Size and meal count, passed unchanged into the older product type.
 */
package com.zendemex.domain.reactivation.models

data class Specs(val size: Int, val meals: Int)
