// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the manager of API features that the component tree hands out; CheckoutSDKController
// only declares it, and the tree calls none of its members.
package com.selviren.mobile.sdk.core.natives.apifeatures

internal class ApiFeaturesManager
