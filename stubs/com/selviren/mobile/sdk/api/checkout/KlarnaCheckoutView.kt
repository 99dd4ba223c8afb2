// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the view the checkout WebView is placed in, as CheckoutSDKController uses it.
// It is a plain container: the SDK's checkout scripts are not in the tree and it takes no payment.
package com.selviren.mobile.sdk.api.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class KlarnaCheckoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
