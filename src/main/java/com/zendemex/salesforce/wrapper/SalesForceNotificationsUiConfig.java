/*
 * Immutable value holding two int settings for notifications. Equality, hashing and the text form
 * are all based on both fields.
 */
package com.zendemex.salesforce.wrapper;

public final class SalesForceNotificationsUiConfig {

    private final int statusBarColor;
    private final int notificationIcon;

    public SalesForceNotificationsUiConfig(int statusBarColor, int notificationIcon) {
        this.statusBarColor = statusBarColor;
        this.notificationIcon = notificationIcon;
    }

    public final int getStatusBarColor() {
        return this.statusBarColor;
    }

    public final int getNotificationIcon() {
        return this.notificationIcon;
    }

    /**
     * Two configs are equal only when both ints match; null or any other type is unequal, since
     * instanceof fails on them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SalesForceNotificationsUiConfig)) {
            return false;
        }
        SalesForceNotificationsUiConfig uiConfig = (SalesForceNotificationsUiConfig) o;
        if (this.statusBarColor != uiConfig.statusBarColor) {
            return false;
        }
        return this.notificationIcon == uiConfig.notificationIcon;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * statusBarColor + notificationIcon; for example (2, 5) gives
        // 31 * 2 + 5 = 67.
        return (Integer.hashCode(this.statusBarColor) * 31) + Integer.hashCode(this.notificationIcon);
    }

    @Override
    public String toString() {
        return "SalesForceNotificationsUiConfig(statusBarColor=" + this.statusBarColor + ", notificationIcon=" + this.notificationIcon + ")";
    }
}
