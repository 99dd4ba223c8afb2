/*
 * Declares an empty sealed base type for account settings variants.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class AccountSettings
