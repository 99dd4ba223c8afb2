/*
 * Carries four boolean flags, mealSwap, pause, donate and oneOffChange, which are read through
 * final getters. Its equals, hashCode and toString all cover the same four fields, so instances
 * behave as values.
 */
package com.zendemex.androidapp.data.deliverydate.datasource.model;

public final class AllowedActionsRaw {
    private boolean mealSwap;
    private boolean pause;
    private boolean donate;
    private boolean oneOffChange;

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

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AllowedActionsRaw)) {
            return false;
        } else {
            AllowedActionsRaw other = (AllowedActionsRaw)o;
            // Compares the flags in declaration order and returns false at the first mismatch.
            if (this.mealSwap != other.mealSwap) {
                return false;
            } else if (this.pause != other.pause) {
                return false;
            } else if (this.donate != other.donate) {
                return false;
            } else {
                return this.oneOffChange == other.oneOffChange;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each flag in as 0 or 1 with multiplier 31. For example, mealSwap and donate true
        // with the others false gives ((1*31+0)*31+1)*31+0 = 29822.
        int result = this.mealSwap ? 1 : 0;
        result = result * 31 + (this.pause ? 1 : 0);
        result = result * 31 + (this.donate ? 1 : 0);
        result = result * 31 + (this.oneOffChange ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all four flags in declaration order, the same order used by equals and hashCode.
        return "AllowedActionsRaw(mealSwap="
                + this.mealSwap
                + ", pause="
                + this.pause
                + ", donate="
                + this.donate
                + ", oneOffChange="
                + this.oneOffChange
                + ")";
    }
}
