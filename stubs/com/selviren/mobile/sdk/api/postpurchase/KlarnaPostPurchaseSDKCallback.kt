// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the callback type KlarnaPostPurchaseSDK holds; the tree calls none of it.
package com.selviren.mobile.sdk.api.postpurchase

interface KlarnaPostPurchaseSDKCallback
