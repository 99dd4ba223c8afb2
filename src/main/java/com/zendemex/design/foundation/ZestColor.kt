package com.zendemex.design.foundation

import androidx.compose.ui.graphics.Color

/**
 * Color palette of the Zest design system.
 */
object ZestColor {

    /**
     * Raw palette. Each hue runs from 100 (lightest) to 1100 (darkest), and Grey extends to 1300.
     * All values are opaque (alpha 0xFF). Grey100 is pure white. Prefer the Functional roles below
     * in UI code.
     */
    object Expanded {

        /**
         * The Lime steps shift from yellow-green toward green. Lime800 0xFF00A846 is the value
         * reused as Primary500, Secondary500 and Success500.
         */
        val Lime100 = Color(0xFFF6FDE9)

        val Lime200 = Color(0xFFE4FABF)

        val Lime300 = Color(0xFFD2F895)

        val Lime400 = Color(0xFFBEF452)

        val Lime500 = Color(0xFFABED0D)

        val Lime600 = Color(0xFF55DE2B)

        val Lime700 = Color(0xFF00CB46)

        val Lime800 = Color(0xFF00A846)

        val Lime900 = Color(0xFF067A46)

        val Lime1000 = Color(0xFF056835)

        val Lime1100 = Color(0xFF035624)

        val Mint100 = Color(0xFFF2FCF9)

        val Mint200 = Color(0xFFCBF5E6)

        val Mint300 = Color(0xFFA5EED4)

        val Mint400 = Color(0xFF7FE7C2)

        val Mint500 = Color(0xFF54E1AC)

        val Mint600 = Color(0xFF28DB96)

        val Mint700 = Color(0xFF0EC87B)

        val Mint800 = Color(0xFF10AA78)

        val Mint900 = Color(0xFF118C74)

        val Mint1000 = Color(0xFF09766A)

        val Mint1100 = Color(0xFF006060)

        /**
         * Cherry700 0xFFDB1D1D is reused as Error500, and Cherry800 through Cherry1100 (except the
         * last) supply Error600 through Error800.
         */
        val Cherry100 = Color(0xFFFFEAE9)

        val Cherry200 = Color(0xFFFFCCCA)

        val Cherry300 = Color(0xFFFEBDB2)

        val Cherry400 = Color(0xFFFCAD9A)

        val Cherry500 = Color(0xFFFE8680)

        val Cherry600 = Color(0xFFFF5E66)

        val Cherry700 = Color(0xFFDB1D1D)

        val Cherry800 = Color(0xFFB30000)

        val Cherry900 = Color(0xFF970000)

        val Cherry1000 = Color(0xFF7C0000)

        val Cherry1100 = Color(0xFF620000)

        val Lemon100 = Color(0xFFFFFCD3)

        val Lemon200 = Color(0xFFFFFAB2)

        val Lemon300 = Color(0xFFFFF992)

        val Lemon400 = Color(0xFFFFF583)

        val Lemon500 = Color(0xFFFFE900)

        val Lemon600 = Color(0xFFF7E866)

        val Lemon700 = Color(0xFFE2C700)

        val Lemon800 = Color(0xFFC6AE00)

        val Lemon900 = Color(0xFFA48B00)

        val Lemon1000 = Color(0xFF8B7600)

        val Lemon1100 = Color(0xFF726100)

        val Orange100 = Color(0xFFFFF3E3)

        val Orange200 = Color(0xFFFFE7C8)

        val Orange300 = Color(0xFFFFDBAC)

        val Orange400 = Color(0xFFFFD092)

        val Orange500 = Color(0xFFFFBF74)

        val Orange600 = Color(0xFFFFAE55)

        val Orange700 = Color(0xFFFF941A)

        val Orange800 = Color(0xFFEF670A)

        val Orange900 = Color(0xFFCE4500)

        val Orange1000 = Color(0xFFA43700)

        val Orange1100 = Color(0xFF7B2900)

        val Blue100 = Color(0xFFD3F6FF)

        val Blue200 = Color(0xFFBDF2FF)

        val Blue300 = Color(0xFF92EAFF)

        val Blue400 = Color(0xFF80D7F7)

        val Blue500 = Color(0xFF40BDF0)

        val Blue600 = Color(0xFF00A2E8)

        val Blue700 = Color(0xFF1268FF)

        val Blue800 = Color(0xFF002AFF)

        val Blue900 = Color(0xFF0023D9)

        val Blue1000 = Color(0xFF001DB2)

        val Blue1100 = Color(0xFF00178C)

        val Pink100 = Color(0xFFF8ECF2)

        val Pink200 = Color(0xFFEFD1E0)

        val Pink300 = Color(0xFFF4B1D2)

        val Pink400 = Color(0xFFF990C4)

        val Pink500 = Color(0xFFFF63AA)

        val Pink600 = Color(0xFFE3459B)

        val Pink700 = Color(0xFFC6278C)

        val Pink800 = Color(0xFFAA097D)

        val Pink900 = Color(0xFF841484)

        val Pink1000 = Color(0xFF691069)

        val Pink1100 = Color(0xFF4F0C4F)

        val Brown100 = Color(0xFFF8EDCD)

        val Brown200 = Color(0xFFF5E4B5)

        val Brown300 = Color(0xFFF2DB9C)

        val Brown400 = Color(0xFFEFD384)

        val Brown500 = Color(0xFFE6C16A)

        val Brown600 = Color(0xFFDDAE50)

        val Brown700 = Color(0xFFBC8B42)

        val Brown800 = Color(0xFFA97739)

        val Brown900 = Color(0xFF96622F)

        val Brown1000 = Color(0xFF75451A)

        val Brown1100 = Color(0xFF5D3714)

        val Grey100 = Color(0xFFFFFFFF)

        val Grey200 = Color(0xFFF8F8F8)

        val Grey300 = Color(0xFFEEEEEE)

        val Grey400 = Color(0xFFE4E4E4)

        val Grey500 = Color(0xFFDADADA)

        val Grey600 = Color(0xFFD0D0D0)

        val Grey700 = Color(0xFFC5C5C5)

        val Grey800 = Color(0xFFBBBBBB)

        val Grey900 = Color(0xFF9F9F9F)

        val Grey1000 = Color(0xFF838383)

        val Grey1100 = Color(0xFF676767)

        val Grey1200 = Color(0xFF4B4B4B)

        val Grey1300 = Color(0xFF242424)
    }

    /**
     * Semantic roles, each stepped 100 to 800. Most values repeat Expanded entries, so editing one
     * here does not change the Expanded palette, and the reverse is also true.
     */
    object Functional {

        /**
         * The only non-opaque entry, with alpha 0.
         */
        val Transparent = Color.Transparent

        /**
         * Primary, Secondary and Success currently hold identical values step for step. Primary400
         * 0xFF96DC14 has no match in Expanded.
         */
        val Primary100 = Color(0xFFF6FDE9)

        val Primary200 = Color(0xFFE4FABF)

        val Primary300 = Color(0xFFD2F895)

        val Primary400 = Color(0xFF96DC14)

        val Primary500 = Color(0xFF00A846)

        val Primary600 = Color(0xFF067A46)

        val Primary700 = Color(0xFF056835)

        val Primary800 = Color(0xFF035624)

        val Secondary100 = Color(0xFFF6FDE9)

        val Secondary200 = Color(0xFFE4FABF)

        val Secondary300 = Color(0xFFD2F895)

        val Secondary400 = Color(0xFF96DC14)

        val Secondary500 = Color(0xFF00A846)

        val Secondary600 = Color(0xFF067A46)

        val Secondary700 = Color(0xFF056835)

        val Secondary800 = Color(0xFF035624)

        val Success100 = Color(0xFFF6FDE9)

        val Success200 = Color(0xFFE4FABF)

        val Success300 = Color(0xFFD2F895)

        val Success400 = Color(0xFF96DC14)

        val Success500 = Color(0xFF00A846)

        val Success600 = Color(0xFF067A46)

        val Success700 = Color(0xFF056835)

        val Success800 = Color(0xFF035624)

        /**
         * Error300 0xFFFCAD9A equals Cherry400, so the role steps do not map one-to-one onto
         * palette steps.
         */
        val Error100 = Color(0xFFFFEAE9)

        val Error200 = Color(0xFFFFCCCA)

        val Error300 = Color(0xFFFCAD9A)

        val Error400 = Color(0xFFFE8680)

        val Error500 = Color(0xFFDB1D1D)

        val Error600 = Color(0xFFB30000)

        val Error700 = Color(0xFF970000)

        val Error800 = Color(0xFF7C0000)

        /**
         * Warning100 0xFFFFECD3 is not an Expanded value. Warning200 through Warning800 match
         * Orange300 and Orange500 through Orange1100.
         */
        val Warning100 = Color(0xFFFFECD3)

        val Warning200 = Color(0xFFFFDBAC)

        val Warning300 = Color(0xFFFFBF74)

        val Warning400 = Color(0xFFFF941A)

        val Warning500 = Color(0xFFEF670A)

        val Warning600 = Color(0xFFCE4500)

        val Warning700 = Color(0xFFA43700)

        val Warning800 = Color(0xFF7B2900)

        /**
         * Information100 0xFFE9FAFF is not in Expanded Blue. The remaining steps are Blue entries
         * chosen with gaps, for example Information500 = Blue700.
         */
        val Information100 = Color(0xFFE9FAFF)

        val Information200 = Color(0xFFD3F6FF)

        val Information300 = Color(0xFF92EAFF)

        val Information400 = Color(0xFF40BDF0)

        val Information500 = Color(0xFF1268FF)

        val Information600 = Color(0xFF002AFF)

        val Information700 = Color(0xFF001DB2)

        val Information800 = Color(0xFF00178C)

        /**
         * Neutral600 0xFF767676 is not an Expanded grey. The other steps match Grey entries with
         * gaps, for example Neutral500 = Grey800.
         */
        val Neutral100 = Color(0xFFFFFFFF)

        val Neutral200 = Color(0xFFF8F8F8)

        val Neutral300 = Color(0xFFEEEEEE)

        val Neutral400 = Color(0xFFE4E4E4)

        val Neutral500 = Color(0xFFBBBBBB)

        val Neutral600 = Color(0xFF767676)

        val Neutral700 = Color(0xFF676767)

        val Neutral800 = Color(0xFF242424)

        /**
         * The Reward steps match Lemon entries, skipping Lemon300, Lemon600 and Lemon1000.
         */
        val Reward100 = Color(0xFFFFFCD3)

        val Reward200 = Color(0xFFFFFAB2)

        val Reward300 = Color(0xFFFFF583)

        val Reward400 = Color(0xFFFFE900)

        val Reward500 = Color(0xFFE2C700)

        val Reward600 = Color(0xFFC6AE00)

        val Reward700 = Color(0xFFA48B00)

        val Reward800 = Color(0xFF726100)
    }
}
