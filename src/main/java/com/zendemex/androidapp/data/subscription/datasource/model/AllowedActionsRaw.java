/*
 * Four permission flags for subscription actions, with equals, hashCode and toString all based on
 * the same four values.
 */
package com.zendemex.androidapp.data.subscription.datasource.model;

public final class AllowedActionsRaw {
    private boolean donate;
    private boolean mealSwap;
    private boolean oneOffChange;
    private boolean pause;

    public final boolean getMealSwap() {
        return this.mealSwap;
    }

    public final boolean getPause() {
        return this.pause;
    }

    public final boolean getDonate() {
        return this.donate;
    }

    public final boolean getOneOffChange() {
        return this.oneOffChange;
    }

    /**
     * The same reference returns true at once. Otherwise obj must be an AllowedActionsRaw whose
     * four flags all match, so null or another type gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AllowedActionsRaw) || this.mealSwap != ((AllowedActionsRaw) obj).mealSwap || this.pause != ((AllowedActionsRaw) obj).pause || this.donate != ((AllowedActionsRaw) obj).donate || this.oneOffChange != ((AllowedActionsRaw) obj).oneOffChange) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Combines the flags as 0/1 digits in base 31, in the order mealSwap, pause, donate,
     * oneOffChange. For example, only pause true gives 31*(31*(31*0+1)+0)+0 = 961; equal flags
     * always give equal hashes, which keeps it consistent with equals.
     */
    public int hashCode() {
        int i = 1;
        int i2 = this.mealSwap ? 1 : 0;
        int i3 = this.pause ? 1 : 0;
        int i4 = this.donate ? 1 : 0;
        // i starts at 1 and drops to 0 when oneOffChange is false, mirroring the ternaries used
        // for the other three flags.
        if (!this.oneOffChange) {
            i = 0;
        }
        return (31 * ((31 * ((31 * i2) + i3)) + i4)) + i;
    }

    public String toString() {
        return "AllowedActionsRaw(mealSwap=" + this.mealSwap + ", pause=" + this.pause + ", donate=" + this.donate + ", oneOffChange=" + this.oneOffChange + ")";
    }
}
