/*
 * Models the popup's button choices as a closed set of variants. Each variant carries the text
 * shown on its button.
 */
package com.zendemex.features.manualcreditpopup.ui.model

sealed class ManualCreditAction(open val buttonText: String) {

    /**
     * This is the only variant that carries a deeplink URL besides its button text.
     */
    data class CheckCreditBalance(override val buttonText: String, val deeplinkUrl: String) :
        ManualCreditAction(buttonText = buttonText)

    data class TryAgain(override val buttonText: String) : ManualCreditAction(buttonText = buttonText)

    data class SendFreeBoxes(override val buttonText: String) : ManualCreditAction(buttonText = buttonText)

    data class SendAnotherFreeBox(override val buttonText: String) : ManualCreditAction(buttonText = buttonText)
}
