/*
 * A parameterless singleton DeepLinkActivityDestination, so equality is identity.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

object ShopScreen : DeepLinkActivityDestination()
