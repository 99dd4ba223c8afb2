/*
 * Two-value button style marker, either PRIMARY or SECONDARY, carrying no extra data.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow;

public enum ButtonState {
    PRIMARY, SECONDARY
}
