/*
 * Defines every destination the main screens can be asked to open as a tree of Parcelable types
 * under an abstract DeepLink root, grouped by sealed classes per tab, with a few destinations
 * sitting directly under the root. Each subtype flattens its fields into a Parcel in
 * writeToParcel, and its CREATOR rebuilds an instance by reading the same values in the same
 * order. A Parcel stores no field names, so the write order and the read order of each type are
 * the only contract between the two sides. Destinations with no data are Kotlin objects that write
 * one placeholder int and return the existing singleton on read. The two FreeFoodTab destinations
 * embed UrlQueryParams by calling its own writeToParcel and CREATOR inline, so its bytes sit
 * directly after any fields written before it.
 */
package com.zendemex.androidapp.ui.flows.main

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.route.MainRoute

/**
 * Root of every destination. It is abstract rather than sealed, so the types declared at this
 * level (OpenReactivation, InboxTab and OpenCheckoutForm) sit beside the sealed tab groups, and a
 * `when` expression over DeepLink needs an else branch.
 */
abstract class DeepLink : Parcelable {

    /**
     * Needs subscriptionId; the other two strings default to empty, so a caller with only the id
     * still builds a complete instance. The parcel layout is subscriptionId, voucherCode,
     * utmCampaign.
     */
    class OpenReactivation(
        val subscriptionId: String,
        val voucherCode: String = "",
        val utmCampaign: String = ""
    ) : DeepLink() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenReactivation> {
                // Reads the three strings back in exactly the order writeToParcel wrote them.
                // Swapping two reads would not fail; it would quietly put the voucher code into
                // utmCampaign and the campaign into voucherCode.
                override fun createFromParcel(parcel: Parcel) = OpenReactivation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                // Required by Parcelable.Creator for typed arrays; returns a null-filled array of
                // the requested size, so size 3 gives three null slots.
                override fun newArray(size: Int) = arrayOfNulls<OpenReactivation>(size)
            }
        }

        /**
         * Zero reports that the written data holds no file descriptors, so
         * CONTENTS_FILE_DESCRIPTOR is never set for this type.
         */
        override fun describeContents() = 0

        /**
         * flags is not needed because only strings are written. An empty default such as
         * voucherCode = "" is written as an empty string and is read back as "", not as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(subscriptionId)
            out.writeString(voucherCode)
            out.writeString(utmCampaign)
        }
    }

    /**
     * These are destinations of the reactivation flow; each writes its string fields in declaration
     * order.
     */
    sealed class Reactivation : DeepLink() {

        /**
         * All six fields default to empty, so OpenWebView() is a valid instance, and the field
         * names are used here only as labels. Reordering or inserting a constructor parameter also
         * means changing both the positional reads in CREATOR and the writes below, because both
         * rely on position alone.
         */
        class OpenWebView(val withPromoCode: String = "", val oc: String = "", val meals: String = "", val dm_gifts: String = "", val dm: String = "", val dm_dollars: String = "") : Reactivation() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenWebView> {
                    // The six reads fill the parameters by position: the first string becomes
                    // withPromoCode, the third becomes meals and the sixth becomes dm_dollars.
                    override fun createFromParcel(parcel: Parcel) = OpenWebView(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenWebView>(size)
                }
            }

            override fun describeContents() = 0

            /**
             * All six strings are written even when they are empty, so the reader can always
             * consume exactly six, and the parcel position ends where the next value begins.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(withPromoCode)
                out.writeString(oc)
                out.writeString(meals)
                out.writeString(dm_gifts)
                out.writeString(dm)
                out.writeString(dm_dollars)
            }
        }

        /**
         * Needs one string, and the parcel holds only screenName.
         */
        class OpenSeamlessJourney(val screenName: String) : Reactivation() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenSeamlessJourney> {
                    // Positional read of the single string written by writeToParcel below.
                    override fun createFromParcel(parcel: Parcel) = OpenSeamlessJourney(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenSeamlessJourney>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(screenName)
            }
        }
    }

    /**
     * Sealed group of menu destinations. Because it is sealed, a `when` expression over MenuTab
     * must name every subtype below or use else, so adding a subtype forces its handlers to be
     * updated.
     */
    sealed class MenuTab : DeepLink() {
        /**
         * Its parcel is one string, subscriptionId, written and read in that single slot.
         */
        class OpenNextEditableWeek(val subscriptionId: String) : MenuTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenNextEditableWeek> {
                    override fun createFromParcel(parcel: Parcel) = OpenNextEditableWeek(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenNextEditableWeek>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
            }
        }

        /**
         * A destination without data, modeled as an object, so there is exactly one instance and
         * equality is identity. Its parcel form is one placeholder int.
         */
        object OpenSkippableWeek : MenuTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenSkippableWeek> {
                override fun createFromParcel(parcel: Parcel): OpenSkippableWeek {
                    // Consumes the placeholder int that writeToParcel wrote and ignores its value.
                    // Skipping this read would leave four bytes unread and shift whatever is read
                    // next from the same parcel.
                    parcel.readInt()
                    // Returns the existing singleton instead of constructing a new object, so
                    // identity and `is` checks against OpenSkippableWeek still hold after a round
                    // trip.
                    return OpenSkippableWeek
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenSkippableWeek>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The 1 is only a placeholder that the reader discards. Any int would do, as long
                // as exactly one int is written, so that the read and the write stay balanced.
                out.writeInt(1)
            }
        }

        /**
         * Uses the same placeholder scheme as OpenSkippableWeek: write one int, read and discard
         * one int, then return the singleton.
         */
        object OpenRateableWeek : MenuTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenRateableWeek> {
                override fun createFromParcel(parcel: Parcel): OpenRateableWeek {
                    // Discards the placeholder so the parcel position moves past this entry.
                    parcel.readInt()
                    return OpenRateableWeek
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenRateableWeek>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Another destination without data that uses the single placeholder int; the singleton
         * itself is the whole payload.
         */
        object ShowFeatureDiscoveryOnManageWeek : MenuTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowFeatureDiscoveryOnManageWeek> {
                override fun createFromParcel(parcel: Parcel): ShowFeatureDiscoveryOnManageWeek {
                    // Balances the writeInt(1) in writeToParcel; the value is not checked.
                    parcel.readInt()
                    return ShowFeatureDiscoveryOnManageWeek
                }

                override fun newArray(size: Int) = arrayOfNulls<ShowFeatureDiscoveryOnManageWeek>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Its parcel is just subscriptionId.
         */
        class OpenSubscription(val subscriptionId: String) : MenuTab() {

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenSubscription> {
                    override fun createFromParcel(parcel: Parcel) = OpenSubscription(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenSubscription>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
            }
        }

        /**
         * An object destination without data, using the placeholder-int layout; its CREATOR
         * returns the same instance every time.
         */
        object OpenSubscriptionsList : MenuTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenSubscriptionsList> {
                override fun createFromParcel(parcel: Parcel): OpenSubscriptionsList {
                    parcel.readInt()
                    return OpenSubscriptionsList
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenSubscriptionsList>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Two required strings, written subscriptionId first and weekId second; the CREATOR reads
         * them back in that order.
         */
        class OpenSubscriptionWeekOverview(
            val subscriptionId: String,
            val weekId: String
        ) : MenuTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenSubscriptionWeekOverview> {
                    // The first read fills subscriptionId and the second fills weekId, matching
                    // the writes at the end of this class.
                    override fun createFromParcel(parcel: Parcel) = OpenSubscriptionWeekOverview(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OpenSubscriptionWeekOverview>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
                out.writeString(weekId)
            }
        }

        /**
         * Its parcel is one string, subscriptionId.
         */
        class OpenSubscriptionSettings(val subscriptionId: String) : MenuTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenSubscriptionSettings> {
                    override fun createFromParcel(parcel: Parcel) = OpenSubscriptionSettings(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenSubscriptionSettings>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
            }
        }

        /**
         * Its parcel holds only voucherCode, the string that identifies this destination.
         */
        class OpenSeasonalLanding(val voucherCode: String) : MenuTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenSeasonalLanding> {
                    override fun createFromParcel(parcel: Parcel) = OpenSeasonalLanding(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenSeasonalLanding>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(voucherCode)
            }
        }

        /**
         * Its parcel is a single string, subscriptionId.
         */
        class OpenSubscriptionWithMenuPreference(val subscriptionId: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenSubscriptionWithMenuPreference> {
                    override fun createFromParcel(parcel: Parcel) = OpenSubscriptionWithMenuPreference(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenSubscriptionWithMenuPreference>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
            }
        }

        /**
         * Two strings, subscriptionId then menuId, read back positionally in the same order.
         */
        class OpenMealChoice(
            val subscriptionId: String,
            val menuId: String
        ) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenMealChoice> {
                    override fun createFromParcel(parcel: Parcel) = OpenMealChoice(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OpenMealChoice>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
                out.writeString(menuId)
            }
        }

        /**
         * groupType is nullable here, unlike the other addon destinations. writeString accepts
         * null and readString returns null for it, so a null group survives the round trip.
         */
        class OpenMegaAddonsForEditableWeek(val groupType: String?) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenMegaAddonsForEditableWeek> {
                    override fun createFromParcel(parcel: Parcel) = OpenMegaAddonsForEditableWeek(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenMegaAddonsForEditableWeek>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(groupType)
            }
        }

        /**
         * Needs groupType, which is written and read as the only string.
         */
        class OpenNextEditableWeekAndScrollToMegaAddonsTiles(val groupType: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenNextEditableWeekAndScrollToMegaAddonsTiles> {
                    override fun createFromParcel(parcel: Parcel) = OpenNextEditableWeekAndScrollToMegaAddonsTiles(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenNextEditableWeekAndScrollToMegaAddonsTiles>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(groupType)
            }
        }

        /**
         * Two strings, weekId then groupType; the CREATOR follows the same order.
         */
        class OpenWeekAndOpenAddonStore(
            val weekId: String,
            val groupType: String
        ) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenWeekAndOpenAddonStore> {
                    override fun createFromParcel(parcel: Parcel) = OpenWeekAndOpenAddonStore(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OpenWeekAndOpenAddonStore>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(weekId)
                out.writeString(groupType)
            }
        }

        /**
         * Its parcel is only groupType.
         */
        class OpenEditableWeekAndOpenAddonStore(val groupType: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenEditableWeekAndOpenAddonStore> {
                    override fun createFromParcel(parcel: Parcel) = OpenEditableWeekAndOpenAddonStore(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenEditableWeekAndOpenAddonStore>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(groupType)
            }
        }

        /**
         * Two strings, weekId then groupType. The layout matches OpenWeekAndOpenAddonStore, so the
         * two types can only be told apart by their class.
         */
        class OpenWeekAndScrollToAddonCategory(
            val weekId: String,
            val groupType: String
        ) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenWeekAndScrollToAddonCategory> {
                    override fun createFromParcel(parcel: Parcel) = OpenWeekAndScrollToAddonCategory(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OpenWeekAndScrollToAddonCategory>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(weekId)
                out.writeString(groupType)
            }
        }

        /**
         * The first string is `week`, not weekId as in the siblings, and the second is addonId;
         * both are written and read in that order.
         */
        class OpenWeekInformedAndOpenAddonStoreFocusOnItem(
            val week: String,
            val addonId: String
        ) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenWeekInformedAndOpenAddonStoreFocusOnItem> {
                    override fun createFromParcel(parcel: Parcel) = OpenWeekInformedAndOpenAddonStoreFocusOnItem(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OpenWeekInformedAndOpenAddonStoreFocusOnItem>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(week)
                out.writeString(addonId)
            }
        }

        /**
         * Its parcel is one string, addonId.
         */
        class OpenEditableWeekAndOpenAddonStoreFocusOnItem(val addonId: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenEditableWeekAndOpenAddonStoreFocusOnItem> {
                    override fun createFromParcel(parcel: Parcel) = OpenEditableWeekAndOpenAddonStoreFocusOnItem(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenEditableWeekAndOpenAddonStoreFocusOnItem>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(addonId)
            }
        }

        /**
         * Both parameters have defaults, so OpenHomeNextEditableWeek() means no scroll and no
         * label. labelHandle is private, and within the class only writeToParcel reads it.
         */
        class OpenHomeNextEditableWeek(
            val scrollToAddons: Boolean = false,
            private val labelHandle: String? = null
        ) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenHomeNextEditableWeek> {
                    // The Boolean is rebuilt from an int: any non-zero value is true. For example,
                    // scrollToAddons = true is written as 1 and read back as 1 != 0, which is
                    // true; false is written as 0 and read back as false.
                    override fun createFromParcel(parcel: Parcel) = OpenHomeNextEditableWeek(
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<OpenHomeNextEditableWeek>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The flag goes first as an int, then labelHandle, which may be null; the CREATOR
                // reads an int and then a string in the same order.
                out.writeInt(if (scrollToAddons) 1 else 0)
                out.writeString(labelHandle)
            }
        }

        /**
         * Needs labelHandle, written and read as the only string.
         */
        class OpenHomeNextEditableWeekRecipeHandle(val labelHandle: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenHomeNextEditableWeekRecipeHandle> {
                    override fun createFromParcel(parcel: Parcel) = OpenHomeNextEditableWeekRecipeHandle(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenHomeNextEditableWeekRecipeHandle>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(labelHandle)
            }
        }

        /**
         * A class with no fields rather than an object, so every construction and every unparcel
         * creates a new instance. With no equals override, == between two instances is false, so
         * code that matches this destination must use `is`. It still uses the placeholder-int
         * layout.
         */
        class OpenHomeNextEditableWeekCrmDiscount : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenHomeNextEditableWeekCrmDiscount> {
                    override fun createFromParcel(parcel: Parcel): OpenHomeNextEditableWeekCrmDiscount {
                        parcel.readInt()
                        // After discarding the placeholder it builds a fresh instance, unlike the
                        // object destinations, which return their singleton.
                        return OpenHomeNextEditableWeekCrmDiscount()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<OpenHomeNextEditableWeekCrmDiscount>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * An object destination without data; its CREATOR reads the placeholder and hands back the
         * one instance.
         */
        object OpenHomeNextEditableWeekEditPlanTapTarget : MenuTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenHomeNextEditableWeekEditPlanTapTarget> {
                override fun createFromParcel(parcel: Parcel): OpenHomeNextEditableWeekEditPlanTapTarget {
                    parcel.readInt()
                    return OpenHomeNextEditableWeekEditPlanTapTarget
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenHomeNextEditableWeekEditPlanTapTarget>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Two strings, subscriptionId then weekId, in both the writer and the reader.
         */
        class OpenEarlyCheckInWeek(val subscriptionId: String, val weekId: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenEarlyCheckInWeek> {
                    override fun createFromParcel(parcel: Parcel) = OpenEarlyCheckInWeek(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenEarlyCheckInWeek>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
                out.writeString(weekId)
            }
        }
        /**
         * Same two-string layout as OpenEarlyCheckInWeek: subscriptionId first, weekId second.
         */
        class OpenHomeNextEditableWeekEarlyCheckInSlider(val subscriptionId: String, val weekId: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenHomeNextEditableWeekEarlyCheckInSlider> {
                    override fun createFromParcel(parcel: Parcel) = OpenHomeNextEditableWeekEarlyCheckInSlider(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenHomeNextEditableWeekEarlyCheckInSlider>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
                out.writeString(weekId)
            }
        }

        /**
         * Two strings in the order subscriptionId, weekId; only the order links the parcel to the
         * fields.
         */
        class OpenStorefrontScreenOfSelectedWeek(val subscriptionId: String, val weekId: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenStorefrontScreenOfSelectedWeek> {
                    override fun createFromParcel(parcel: Parcel) = OpenStorefrontScreenOfSelectedWeek(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenStorefrontScreenOfSelectedWeek>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(subscriptionId)
                out.writeString(weekId)
            }
        }

        /**
         * Its constructor takes weekId before subscriptionId, and the CREATOR passes the first
         * string read into weekId.
         */
        class OpenMissingDeliveryAfterPlanSettingsReschedule(val weekId: String, val subscriptionId: String) : MenuTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenMissingDeliveryAfterPlanSettingsReschedule> {
                    override fun createFromParcel(parcel: Parcel) = OpenMissingDeliveryAfterPlanSettingsReschedule(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenMissingDeliveryAfterPlanSettingsReschedule>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // weekId is written first here, matching this constructor and its CREATOR. That is
                // the reverse of the sibling two-string destinations, so copying their code into
                // this class would swap the two values.
                out.writeString(weekId)
                out.writeString(subscriptionId)
            }
        }

        /**
         * An object destination with the single placeholder int as its whole parcel.
         */
        object OpenHomeNextEditableWeekEarlyCheckInTapTarget : MenuTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenHomeNextEditableWeekEarlyCheckInTapTarget> {
                override fun createFromParcel(parcel: Parcel): OpenHomeNextEditableWeekEarlyCheckInTapTarget {
                    parcel.readInt()
                    return OpenHomeNextEditableWeekEarlyCheckInTapTarget
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenHomeNextEditableWeekEarlyCheckInTapTarget>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Another object destination using the placeholder layout; the read in its CREATOR only
         * advances the parcel.
         */
        object OpenNextEditableWeekCustomerWalletDrawer : MenuTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenNextEditableWeekCustomerWalletDrawer> {
                override fun createFromParcel(parcel: Parcel): OpenNextEditableWeekCustomerWalletDrawer {
                    parcel.readInt()
                    return OpenNextEditableWeekCustomerWalletDrawer
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenNextEditableWeekCustomerWalletDrawer>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    /**
     * Sealed group of explore destinations; a `when` expression over ExploreTab must cover the
     * three subtypes below.
     */
    sealed class ExploreTab : DeepLink() {

        object OpenRecipesList : ExploreTab() {

            // Callers of the older screens write OpenRecipesList(), which gives this same object.
            operator fun invoke() = this

            /**
             * Parcelling always resolves to the singleton, just as the operator invoke above does.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenRecipesList> {
                override fun createFromParcel(parcel: Parcel): OpenRecipesList {
                    // Discards the placeholder int written by writeToParcel.
                    parcel.readInt()
                    return OpenRecipesList
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenRecipesList>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * tabIndex is written with writeInt and read with readInt, so any Int round-trips,
         * including negative values. No range is checked here.
         */
        class OpenNews(val tabIndex: Int) : ExploreTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenNews> {
                    override fun createFromParcel(parcel: Parcel) = OpenNews(parcel.readInt())

                    override fun newArray(size: Int) = arrayOfNulls<OpenNews>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(tabIndex)
            }
        }

        /**
         * Its parcel is one string, recipeId.
         */
        class OpenRecipeDetails(val recipeId: String) : ExploreTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenRecipeDetails> {
                    override fun createFromParcel(parcel: Parcel) = OpenRecipeDetails(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenRecipeDetails>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(recipeId)
            }
        }
    }

    /**
     * Sealed group of shop destinations. Only the subtypes that extend ShopTab belong to it for
     * `when` and `is` checks.
     */
    sealed class ShopTab : DeepLink() {

        /**
         * Its parcel is one string, shopId.
         */
        class OpenShopHighlightPlan(val shopId: String) : ShopTab() {

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenShopHighlightPlan> {
                    override fun createFromParcel(parcel: Parcel) = OpenShopHighlightPlan(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenShopHighlightPlan>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(shopId)
            }
        }

        /**
         * The constructor parameter queryParams is not itself a property; it is copied into query,
         * which is the only field and the only value parcelled. The empty default means OpenShop()
         * carries "".
         */
        class OpenShop(queryParams: String = "") : ShopTab() {

            val query: String = queryParams

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenShop> {
                    // The string read here goes back through the constructor parameter, so it
                    // lands in query again.
                    override fun createFromParcel(parcel: Parcel) = OpenShop(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenShop>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(query)
            }
        }

        /**
         * An object destination with the placeholder-int layout.
         */
        object OpenCheckoutSuccess : ShopTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenCheckoutSuccess> {
                override fun createFromParcel(parcel: Parcel): OpenCheckoutSuccess {
                    parcel.readInt()
                    return OpenCheckoutSuccess
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenCheckoutSuccess>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Declared inside ShopTab but extends DeepLink directly, so it is not a ShopTab: `is
         * ShopTab` is false for it, and a `when` over ShopTab does not include it. Only its name
         * nests it under ShopTab.
         */
        object OpenCheckoutForm : DeepLink() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenCheckoutForm> {
                override fun createFromParcel(parcel: Parcel): OpenCheckoutForm {
                    parcel.readInt()
                    return OpenCheckoutForm
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenCheckoutForm>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Two required strings, domain then query, written and read positionally in that order.
         */
        class RedirectAdyen(val domain: String, val query: String) : ShopTab() {

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<RedirectAdyen> {
                    // The first string read becomes domain and the second becomes query.
                    override fun createFromParcel(parcel: Parcel) =
                        RedirectAdyen(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<RedirectAdyen>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(domain)
                out.writeString(query)
            }
        }
    }

    /**
     * Sealed group of profile destinations; a `when` expression over ProfileTab must cover every
     * subtype below.
     */
    sealed class ProfileTab : DeepLink() {

        /**
         * An object destination; one placeholder int is its entire parcel.
         */
        object OpenOrderHistory : ProfileTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenOrderHistory> {
                override fun createFromParcel(parcel: Parcel): OpenOrderHistory {
                    parcel.readInt()
                    return OpenOrderHistory
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenOrderHistory>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Its parcel is one string, voucherCode.
         */
        class OpenGiftsAndOffers(val voucherCode: String) : ProfileTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenGiftsAndOffers> {
                    override fun createFromParcel(parcel: Parcel) = OpenGiftsAndOffers(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenGiftsAndOffers>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(voucherCode)
            }
        }

        /**
         * An object destination using the placeholder-int layout.
         */
        object OpenPaymentMethod : ProfileTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenPaymentMethod> {
                override fun createFromParcel(parcel: Parcel): OpenPaymentMethod {
                    parcel.readInt()
                    return OpenPaymentMethod
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenPaymentMethod>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * An object destination; the CREATOR discards the placeholder and returns this instance.
         */
        object OpenProfile : ProfileTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenProfile> {
                override fun createFromParcel(parcel: Parcel): OpenProfile {
                    parcel.readInt()
                    return OpenProfile
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenProfile>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * An object destination with the single placeholder int.
         */
        object OpenEmailPreferences : ProfileTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenEmailPreferences> {
                override fun createFromParcel(parcel: Parcel): OpenEmailPreferences {
                    parcel.readInt()
                    return OpenEmailPreferences
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenEmailPreferences>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
        /**
         * Its parcel is one string, categoryId.
         */
        class OpenHelpCenterFaq(val categoryId: String) : ProfileTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenHelpCenterFaq> {
                    override fun createFromParcel(parcel: Parcel) = OpenHelpCenterFaq(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenHelpCenterFaq>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(categoryId)
            }
        }

        /**
         * Only path is stored and parcelled.
         */
        class OpenMailSubscriptionConfirmation(val path: String) : ProfileTab() {
            /**
             * A computed alias that returns path unchanged on every access, so url and path always
             * agree.
             */
            val url: String get() = path

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenMailSubscriptionConfirmation> {
                    override fun createFromParcel(parcel: Parcel) = OpenMailSubscriptionConfirmation(parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<OpenMailSubscriptionConfirmation>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(path)
            }
        }

        /**
         * navigationTabId defaults to PROFILE, so OpenPlanSettings() targets that tab.
         */
        class OpenPlanSettings(
            val navigationTabId: MainRoute.NavigationTabId = MainRoute.NavigationTabId.PROFILE
        ) : ProfileTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenPlanSettings> {
                    // The enum travels as its constant name and is rebuilt with valueOf. Renaming
                    // a MainRoute.NavigationTabId constant makes parcels written under the old
                    // name throw IllegalArgumentException here instead of restoring.
                    override fun createFromParcel(parcel: Parcel) =
                        OpenPlanSettings(MainRoute.NavigationTabId.valueOf(parcel.readString()))

                    override fun newArray(size: Int) = arrayOfNulls<OpenPlanSettings>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes the name rather than the ordinal, so reordering the enum's constants does
                // not change which tab is restored.
                out.writeString(navigationTabId.name)
            }
        }

        /**
         * An object destination with the placeholder-int layout.
         */
        object OpenPastDeliveries : ProfileTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenPastDeliveries> {
                override fun createFromParcel(parcel: Parcel): OpenPastDeliveries {
                    parcel.readInt()
                    return OpenPastDeliveries
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenPastDeliveries>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    /**
     * Sealed group of home destinations. All four are objects without data, so each one's parcel
     * is a single placeholder int.
     */
    sealed class HomeTab : DeepLink() {

        /**
         * Its CREATOR discards one int and returns this singleton.
         */
        object OpenActiveSubscriptionSettings : HomeTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenActiveSubscriptionSettings> {
                override fun createFromParcel(parcel: Parcel): OpenActiveSubscriptionSettings {
                    parcel.readInt()
                    return OpenActiveSubscriptionSettings
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenActiveSubscriptionSettings>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * An object destination; reading and writing stay balanced at one int each.
         */
        object OpenGettingStartedWebView : HomeTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenGettingStartedWebView> {
                override fun createFromParcel(parcel: Parcel): OpenGettingStartedWebView {
                    parcel.readInt()
                    return OpenGettingStartedWebView
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenGettingStartedWebView>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
        /**
         * An object destination using the same one-int placeholder.
         */
        object OpenDeliveryCheckInSupportedWeeks : HomeTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenDeliveryCheckInSupportedWeeks> {
                override fun createFromParcel(parcel: Parcel): OpenDeliveryCheckInSupportedWeeks {
                    parcel.readInt()
                    return OpenDeliveryCheckInSupportedWeeks
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenDeliveryCheckInSupportedWeeks>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * An object destination; the placeholder int carries no meaning and is ignored on read.
         */
        object OpenLoyaltyChallenge : HomeTab() {

            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenLoyaltyChallenge> {
                override fun createFromParcel(parcel: Parcel): OpenLoyaltyChallenge {
                    parcel.readInt()
                    return OpenLoyaltyChallenge
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenLoyaltyChallenge>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    /**
     * Sealed group whose two destinations embed UrlQueryParams inside their own parcel data.
     */
    sealed class FreeFoodTab : DeepLink() {

        /**
         * The parcel layout is tabId as an int, followed by whatever UrlQueryParams writes for
         * itself.
         */
        class OpenFreebiesTab(
            val tabId: Int,
            val urlQueryParams: UrlQueryParams
        ) : FreeFoodTab() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenFreebiesTab> {
                    // Reads the int first, then hands the same parcel to UrlQueryParams.CREATOR,
                    // so it consumes its own bytes from the current position. No class name is
                    // stored, so the reader always rebuilds exactly UrlQueryParams.
                    override fun createFromParcel(parcel: Parcel) = OpenFreebiesTab(parcel.readInt(), UrlQueryParams.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<OpenFreebiesTab>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(tabId)
                // Calls UrlQueryParams.writeToParcel with the same flags right after the int. This
                // inline embedding pairs with the direct CREATOR call in the reader, whereas
                // writeParcelable and readParcelable would add a class-name header.
                urlQueryParams.writeToParcel(out, flags)
            }
        }

        /**
         * Its parcel consists only of the bytes UrlQueryParams writes, with nothing before or
         * after them.
         */
        class OpenHelloshareTab(
            val urlQueryParams: UrlQueryParams
        ) : FreeFoodTab() {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OpenHelloshareTab> {
                    // Delegates straight to UrlQueryParams.CREATOR, mirroring the inline write
                    // below.
                    override fun createFromParcel(parcel: Parcel) = OpenHelloshareTab(UrlQueryParams.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<OpenHelloshareTab>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                urlQueryParams.writeToParcel(out, flags)
            }
        }

        companion object {}
    }

    /**
     * An object destination placed directly under DeepLink, outside any tab group, with the same
     * placeholder-int layout as the object destinations inside the groups.
     */
    object InboxTab : DeepLink() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InboxTab> {
            override fun createFromParcel(parcel: Parcel): InboxTab {
                // Discards the placeholder int before returning the singleton, keeping the parcel
                // position aligned.
                parcel.readInt()
                return InboxTab
            }

            override fun newArray(size: Int) = arrayOfNulls<InboxTab>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
