/*
 * Defines the Zest design system's colour palette as Compose Color constants held in two nested
 * objects. Expanded is a raw palette: hue families, each with numbered steps. Functional gives
 * role names such as primary, error or neutral, with eight steps each. Every Functional value
 * except transparent is its own hex literal rather than a reference into Expanded. Editing an
 * Expanded colour therefore never changes a Functional colour that happens to share its value, and
 * the reverse also holds.
 */
package com.zendemex.design.foundation

import androidx.compose.ui.graphics.Color

/**
 * Color palette of the Zest design system.
 */
object ZestColor {

    /**
     * Has nine hue families. Eight of them run in steps from 100 to 1100. Grey alone runs on to
     * 1300, so it has thirteen entries.
     */
    object Expanded {

        /**
         * Each literal is written as 0xAARRGGBB, the layout that Compose's Color(Long) reads. The
         * leading FF byte makes every entry fully opaque. A new entry written without that byte,
         * for example 0xF6FDE9, would get alpha 0 and draw as fully transparent.
         */
        val lime100 = Color(0xFFF6FDE9)

        val lime200 = Color(0xFFE4FABF)

        val lime300 = Color(0xFFD2F895)

        val lime400 = Color(0xFFBEF452)

        val lime500 = Color(0xFFABED0D)

        val lime600 = Color(0xFF55DE2B)

        val lime700 = Color(0xFF00CB46)

        val lime800 = Color(0xFF00A846)

        val lime900 = Color(0xFF067A46)

        val lime1000 = Color(0xFF056835)

        val lime1100 = Color(0xFF035624)

        val mint100 = Color(0xFFF2FCF9)

        val mint200 = Color(0xFFCBF5E6)

        val mint300 = Color(0xFFA5EED4)

        val mint400 = Color(0xFF7FE7C2)

        val mint500 = Color(0xFF54E1AC)

        val mint600 = Color(0xFF28DB96)

        val mint700 = Color(0xFF0EC87B)

        val mint800 = Color(0xFF10AA78)

        val mint900 = Color(0xFF118C74)

        val mint1000 = Color(0xFF09766A)

        val mint1100 = Color(0xFF006060)

        val cherry100 = Color(0xFFFFEAE9)

        val cherry200 = Color(0xFFFFCCCA)

        val cherry300 = Color(0xFFFEBDB2)

        val cherry400 = Color(0xFFFCAD9A)

        val cherry500 = Color(0xFFFE8680)

        val cherry600 = Color(0xFFFF5E66)

        val cherry700 = Color(0xFFDB1D1D)

        val cherry800 = Color(0xFFB30000)

        val cherry900 = Color(0xFF970000)

        val cherry1000 = Color(0xFF7C0000)

        val cherry1100 = Color(0xFF620000)

        val lemon100 = Color(0xFFFFFCD3)

        val lemon200 = Color(0xFFFFFAB2)

        val lemon300 = Color(0xFFFFF992)

        val lemon400 = Color(0xFFFFF583)

        val lemon500 = Color(0xFFFFE900)

        val lemon600 = Color(0xFFF7E866)

        val lemon700 = Color(0xFFE2C700)

        val lemon800 = Color(0xFFC6AE00)

        val lemon900 = Color(0xFFA48B00)

        val lemon1000 = Color(0xFF8B7600)

        val lemon1100 = Color(0xFF726100)

        val orange100 = Color(0xFFFFF3E3)

        val orange200 = Color(0xFFFFE7C8)

        val orange300 = Color(0xFFFFDBAC)

        val orange400 = Color(0xFFFFD092)

        val orange500 = Color(0xFFFFBF74)

        val orange600 = Color(0xFFFFAE55)

        val orange700 = Color(0xFFFF941A)

        val orange800 = Color(0xFFEF670A)

        val orange900 = Color(0xFFCE4500)

        val orange1000 = Color(0xFFA43700)

        val orange1100 = Color(0xFF7B2900)

        val blue100 = Color(0xFFD3F6FF)

        val blue200 = Color(0xFFBDF2FF)

        val blue300 = Color(0xFF92EAFF)

        val blue400 = Color(0xFF80D7F7)

        val blue500 = Color(0xFF40BDF0)

        val blue600 = Color(0xFF00A2E8)

        val blue700 = Color(0xFF1268FF)

        val blue800 = Color(0xFF002AFF)

        val blue900 = Color(0xFF0023D9)

        val blue1000 = Color(0xFF001DB2)

        val blue1100 = Color(0xFF00178C)

        val pink100 = Color(0xFFF8ECF2)

        val pink200 = Color(0xFFEFD1E0)

        val pink300 = Color(0xFFF4B1D2)

        val pink400 = Color(0xFFF990C4)

        val pink500 = Color(0xFFFF63AA)

        val pink600 = Color(0xFFE3459B)

        val pink700 = Color(0xFFC6278C)

        val pink800 = Color(0xFFAA097D)

        val pink900 = Color(0xFF841484)

        val pink1000 = Color(0xFF691069)

        val pink1100 = Color(0xFF4F0C4F)

        val brown100 = Color(0xFFF8EDCD)

        val brown200 = Color(0xFFF5E4B5)

        val brown300 = Color(0xFFF2DB9C)

        val brown400 = Color(0xFFEFD384)

        val brown500 = Color(0xFFE6C16A)

        val brown600 = Color(0xFFDDAE50)

        val brown700 = Color(0xFFBC8B42)

        val brown800 = Color(0xFFA97739)

        val brown900 = Color(0xFF96622F)

        val brown1000 = Color(0xFF75451A)

        val brown1100 = Color(0xFF5D3714)

        /**
         * Grey is the only family that goes beyond step 1100. Code that assumes every family ends
         * at 1100 would miss grey1200 and grey1300.
         */
        val grey100 = Color(0xFFFFFFFF)

        val grey200 = Color(0xFFF8F8F8)

        val grey300 = Color(0xFFEEEEEE)

        val grey400 = Color(0xFFE4E4E4)

        val grey500 = Color(0xFFDADADA)

        val grey600 = Color(0xFFD0D0D0)

        val grey700 = Color(0xFFC5C5C5)

        val grey800 = Color(0xFFBBBBBB)

        val grey900 = Color(0xFF9F9F9F)

        val grey1000 = Color(0xFF838383)

        val grey1100 = Color(0xFF676767)

        val grey1200 = Color(0xFF4B4B4B)

        val grey1300 = Color(0xFF242424)
    }

    /**
     * Names colours by role, not by hue. Each role has steps 100 to 800, so a role step does not
     * map to the Expanded step with the same number.
     */
    object Functional {

        /**
         * This is the only entry that takes a Color constant instead of a hex literal, and the
         * only one without a step number.
         */
        val transparent = Color.Transparent

        val primary100 = Color(0xFFF6FDE9)

        val primary200 = Color(0xFFE4FABF)

        val primary300 = Color(0xFFD2F895)

        val primary400 = Color(0xFF96DC14)

        val primary500 = Color(0xFF00A846)

        val primary600 = Color(0xFF067A46)

        val primary700 = Color(0xFF056835)

        val primary800 = Color(0xFF035624)

        /**
         * Secondary and success repeat primary's eight literals exactly. primary400 is 0xFF96DC14,
         * a value that appears in no Expanded family. Because the three roles are separate
         * literals, changing one role leaves the other two as they were.
         */
        val secondary100 = Color(0xFFF6FDE9)

        val secondary200 = Color(0xFFE4FABF)

        val secondary300 = Color(0xFFD2F895)

        val secondary400 = Color(0xFF96DC14)

        val secondary500 = Color(0xFF00A846)

        val secondary600 = Color(0xFF067A46)

        val secondary700 = Color(0xFF056835)

        val secondary800 = Color(0xFF035624)

        val success100 = Color(0xFFF6FDE9)

        val success200 = Color(0xFFE4FABF)

        val success300 = Color(0xFFD2F895)

        val success400 = Color(0xFF96DC14)

        val success500 = Color(0xFF00A846)

        val success600 = Color(0xFF067A46)

        val success700 = Color(0xFF056835)

        val success800 = Color(0xFF035624)

        /**
         * Error steps skip Expanded steps. error300 uses cherry400's literal and error500 uses
         * cherry700's, so error500 is not cherry500.
         */
        val error100 = Color(0xFFFFEAE9)

        val error200 = Color(0xFFFFCCCA)

        val error300 = Color(0xFFFCAD9A)

        val error400 = Color(0xFFFE8680)

        val error500 = Color(0xFFDB1D1D)

        val error600 = Color(0xFFB30000)

        val error700 = Color(0xFF970000)

        val error800 = Color(0xFF7C0000)

        /**
         * warning100 has no equal anywhere in Expanded. warning200 to warning800 reuse orange300,
         * 500, 700, 800, 900, 1000 and 1100 in that order.
         */
        val warning100 = Color(0xFFFFECD3)

        val warning200 = Color(0xFFFFDBAC)

        val warning300 = Color(0xFFFFBF74)

        val warning400 = Color(0xFFFF941A)

        val warning500 = Color(0xFFEF670A)

        val warning600 = Color(0xFFCE4500)

        val warning700 = Color(0xFFA43700)

        val warning800 = Color(0xFF7B2900)

        /**
         * information100 matches no Expanded colour. information200 reuses blue100, and the
         * following steps reuse blue300, 500, 700, 800, 1000 and 1100.
         */
        val information100 = Color(0xFFE9FAFF)

        val information200 = Color(0xFFD3F6FF)

        val information300 = Color(0xFF92EAFF)

        val information400 = Color(0xFF40BDF0)

        val information500 = Color(0xFF1268FF)

        val information600 = Color(0xFF002AFF)

        val information700 = Color(0xFF001DB2)

        val information800 = Color(0xFF00178C)

        /**
         * neutral100 to neutral400 equal grey100 to grey400. From there the steps jump: neutral500
         * is grey800, neutral700 is grey1100 and neutral800 is grey1300. neutral600 (0xFF767676)
         * matches no grey entry.
         */
        val neutral100 = Color(0xFFFFFFFF)

        val neutral200 = Color(0xFFF8F8F8)

        val neutral300 = Color(0xFFEEEEEE)

        val neutral400 = Color(0xFFE4E4E4)

        val neutral500 = Color(0xFFBBBBBB)

        val neutral600 = Color(0xFF767676)

        val neutral700 = Color(0xFF676767)

        val neutral800 = Color(0xFF242424)

        /**
         * Reward reuses lemon literals with gaps. reward100 and reward200 equal lemon100 and
         * lemon200. reward300 to reward800 equal lemon400, 500, 700, 800, 900 and 1100.
         */
        val reward100 = Color(0xFFFFFCD3)

        val reward200 = Color(0xFFFFFAB2)

        val reward300 = Color(0xFFFFF583)

        val reward400 = Color(0xFFFFE900)

        val reward500 = Color(0xFFE2C700)

        val reward600 = Color(0xFFC6AE00)

        val reward700 = Color(0xFFA48B00)

        val reward800 = Color(0xFF726100)
    }
}
