/*
 * Declares a final class with no members, so its instances hold no state.
 */
package com.zendemex.androidapp.data.customeronboarding.model;

public final class DisplayRulesMapper {
}
