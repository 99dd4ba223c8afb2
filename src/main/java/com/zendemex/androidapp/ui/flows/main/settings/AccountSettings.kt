/*
 * Sealed root type that both authorized settings states here extend.
 */
package com.zendemex.androidapp.ui.flows.main.settings

internal sealed class AccountSettings
