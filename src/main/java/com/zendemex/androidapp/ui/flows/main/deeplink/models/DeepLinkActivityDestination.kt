/*
 * The sealed root of every activity target that StartActivity can carry.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

sealed class DeepLinkActivityDestination
