/*
 * Singleton cases that class credit as worth more than, less than or equal to a box, or as absent.
 */
package com.zendemex.features.hellofriends.domain.model

sealed interface CreditWorth {
    object WorthGreaterThanBox : CreditWorth
    object WorthLessThanBox : CreditWorth
    object WorthEqualToBox : CreditWorth
    object NoCredit : CreditWorth
}
