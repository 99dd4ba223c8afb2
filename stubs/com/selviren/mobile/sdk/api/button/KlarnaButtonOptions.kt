// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the button's fixed look, as KlarnaExpressButton reads it.
package com.selviren.mobile.sdk.api.button

enum class KlarnaButtonLabel {
    KLARNA_PRODUCT
}

enum class KlarnaButtonShape {
    ROUNDED_RECT
}

enum class KlarnaButtonTheme {
    KLARNA
}
