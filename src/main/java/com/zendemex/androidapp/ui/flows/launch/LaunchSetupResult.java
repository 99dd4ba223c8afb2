/*
 * Immutable value holding three launch-setup flags: whether onboarding was skipped, whether an
 * update is forced and whether the user is authenticated. Equality, hashing and the text form are
 * all built from these three flags.
 */
package com.zendemex.androidapp.ui.flows.launch;

public final class LaunchSetupResult {

    private final boolean wasOnBoardingSkipped;
    private final boolean forceUpdate;
    private final boolean isAuthenticated;

    public LaunchSetupResult(boolean wasOnBoardingSkipped, boolean forceUpdate, boolean isAuthenticated) {
        this.wasOnBoardingSkipped = wasOnBoardingSkipped;
        this.forceUpdate = forceUpdate;
        this.isAuthenticated = isAuthenticated;
    }

    public final boolean getWasOnBoardingSkipped() {
        return wasOnBoardingSkipped;
    }

    public final boolean getForceUpdate() {
        return forceUpdate;
    }

    public final boolean isAuthenticated() {
        return isAuthenticated;
    }

    /**
     * Two results are equal only when all three flags match, checked in field order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LaunchSetupResult)) {
            return false;
        } else {
            LaunchSetupResult other = (LaunchSetupResult) o;
            if (this.wasOnBoardingSkipped != other.wasOnBoardingSkipped) {
                return false;
            } else if (this.forceUpdate != other.forceUpdate) {
                return false;
            } else {
                return this.isAuthenticated == other.isAuthenticated;
            }
        }
    }

    public int hashCode() {
        // Combines the flags as ((a*31)+b)*31+c, with each flag counted as 0 or 1. For example,
        // true, false, true gives ((1*31)+0)*31+1 = 962, and all eight combinations hash to
        // different values.
        byte flag = this.wasOnBoardingSkipped ? (byte) 1 : 0;
        int result = flag * 31;
        flag = this.forceUpdate ? (byte) 1 : 0;
        result = (result + flag) * 31;
        flag = this.isAuthenticated ? (byte) 1 : 0;
        return result + flag;
    }

    public String toString() {
        return "LaunchSetupResult(wasOnBoardingSkipped=" + this.wasOnBoardingSkipped + ", forceUpdate=" + this.forceUpdate + ", isAuthenticated=" + this.isAuthenticated + ")";
    }
}
