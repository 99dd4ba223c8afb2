package com.zendemex.androidapp.event;

/**
 * Event to indicate that the onboarding language has changed
 */
public final class OnboardingLanguageChangedEvent {
}
