package com.braintreepayments.popupbridge;

/**
 * Marker interface with no members, so implementers take on no required methods.
 */
public interface PopupBridgeMessageListener {
}
