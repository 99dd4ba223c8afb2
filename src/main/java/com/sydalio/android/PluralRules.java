package com.sydalio.android;

import java.util.HashMap;

/**
 * Maps a count to a plural category for the device language.
 */
public class PluralRules {
    /**
     * Keys are plural categories; values are their lowercase category names.
     */
    public static final HashMap<Sydalio.PluralRule, String> ruleNames =
            new HashMap<Sydalio.PluralRule, String>() {{
                put(Sydalio.PluralRule.Zero, "zero");
                put(Sydalio.PluralRule.One, "one");
                put(Sydalio.PluralRule.Two, "two");
                put(Sydalio.PluralRule.Few, "few");
                put(Sydalio.PluralRule.Many, "many");
                put(Sydalio.PluralRule.Other, "other");
            }};

    /**
     * Every chineseRule branch returns Other, so control always reaches the length check. A
     * two-letter code picks a language rule, a three-letter code uses the English rule, and any
     * other length returns Other.
     */
    public static Sydalio.PluralRule resolveRule(int number, String language, String shortLanguage) {
        Sydalio.PluralRule rule = Sydalio.PluralRule.Other;

        /* languages with a single rule
         */

        rule = chineseRule(number, language);
        if (rule != Sydalio.PluralRule.Other) return rule;

        /* languages with multiple plural rules
         */
        if (shortLanguage.length() == 2) {
            rule = ruleForLanguage(number, shortLanguage);
        } else if (shortLanguage.length() == 3) {
            rule = englishRule(number);
        }
        return rule;
    }

    public static Sydalio.PluralRule ruleFor(ALDeviceUtil deviceUtil, int number) {
        return resolveRule(number, deviceUtil.getLongLanguage(), deviceUtil.getShortLanguage());
    }

    public static HashMap<Sydalio.PluralRule, String> getRuleNames() {
        return ruleNames;
    }

    // Arabic
    // i = 0      -> zero
    //       n = 1      -> one
    //       n = 2      -> two
    //       n % 100 = 3..10      -> few
    //       n % 100 = 11..99      -> many
    //       else -> other
    public static Sydalio.PluralRule arabicRule(int number) {
        // Only integer counts are handled, so comment conditions on v or t that test fractions
        // never apply.
        switch (number) {
            case 0:
                return Sydalio.PluralRule.Zero;
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
                return Sydalio.PluralRule.Two;
            default:
                int mod100 = number % 100;
                if (mod100 >= 3 && mod100 <= 10) {
                    return Sydalio.PluralRule.Few;
                } else if (mod100 >= 11) {
                    return Sydalio.PluralRule.Many;
                }
                return Sydalio.PluralRule.Other;
        }
    }

    // Catalan
    // n = 1      -> one
    //       else -> other
    public static Sydalio.PluralRule catalanRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Croatian
    // v = 0 and i % 10 = 1 and i % 100 != 11      -> one
    //       v = 0 and i % 10 = 2..4 and i % 100 != 12..14      -> few
    //       else -> many
    //
    // Croatian is the same as rule as Russian plurals.
    public static Sydalio.PluralRule croatianRule(int number) {
        // Checks the last digit, then the last two digits: 21 gives One, 11 gives Many, 22 gives
        // Few, 12 gives Many and 25 gives Many.
        int mod10 = number % 10;
        int mod100 = number % 100;

        switch (mod10) {
            case 1:
                // 11, 111 and so on break out and fall into the mod100 switch, which gives Many.
                if (mod100 == 11) {
                    break;
                }
                return Sydalio.PluralRule.One;
            case 2:
            case 3:
            case 4:
                break;
            default:
                return Sydalio.PluralRule.Many;
        }

        switch (mod100) {
            case 11:
            case 12:
            case 13:
            case 14:
                return Sydalio.PluralRule.Many;
            default:
                return Sydalio.PluralRule.Few;
        }
    }

    /**
     * Both branches return Other.
     */
    public static Sydalio.PluralRule chineseRule(int number, String language) {
        if (language.startsWith("zh-") || language.equals("zh")) {
            return Sydalio.PluralRule.Other;
        }

        return Sydalio.PluralRule.Other;
    }

    // Czech
    // i = 1 and v = 0      -> one
    //       i = 2..4 and v = 0      -> few
    //       else -> other
    public static Sydalio.PluralRule czechRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
            case 3:
            case 4:
                return Sydalio.PluralRule.Few;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Danish
    // n = 1 or t != 0 and i = 0,1      -> one
    //       else -> other
    public static Sydalio.PluralRule danishRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Dutch
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule dutchRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // English
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule englishRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Finnish
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule finnishRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // French
    // i = 0,1      -> one
    //       else -> other
    public static Sydalio.PluralRule frenchRule(int number) {
        switch (number) {
            case 0:
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // German
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule germanRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Greek
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule greekRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Hebrew
    // n = 1        -> one
    //       n = 2          -> two
    //       n % 10 = 0 and n != 10      -> many
    //       else -> other
    public static Sydalio.PluralRule hebrewRule(int number) {
        int mod10 = number % 10;
        // 3 to 10 are listed explicitly so that 10 gives Other despite ending in 0; 20 gives Many
        // and 13 gives Other.
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
                return Sydalio.PluralRule.Two;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return Sydalio.PluralRule.Other;
            default:
                if (mod10 == 0)
                    return Sydalio.PluralRule.Many;
                return Sydalio.PluralRule.Other;
        }
    }

    // Hungarian
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule hungarianRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Italian
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule italianRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Latvian
    // n = 0      -> zero
    //       n % 10 = 1 and n % 100 != 11      -> one
    //       else -> many
    public static Sydalio.PluralRule latvianRule(int number) {
        int mod10 = number % 10;
        int mod100 = number % 100;

        // Zero is checked first so it never falls into Many; 21 gives One and 11 gives Many.
        if (number == 0) {
            return Sydalio.PluralRule.Zero;
        } else if (number == 1) {
            return Sydalio.PluralRule.One;
        } else if (mod10 == 1 && mod100 != 11) {
            return Sydalio.PluralRule.One;
        } else {
            return Sydalio.PluralRule.Many;
        }
    }

    // Norwegian (Bokmål)
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule norwegianBokmalRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    // Norwegian (Nynorsk)
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule norwegianNynorskRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    //Polish
    // i = 1 and v = 0      -> one
    //       v = 0 and i % 10 = 2..4 and i % 100 != 12..14      -> few
    //       v = 0 and i != 1 and i % 10 = 0..1 or v = 0 and i % 10 = 5..9 or v = 0 and i % 100 = 12..14      -> many
    //       else -> other
    public static Sydalio.PluralRule polishRule(int number) {
        int mod10 = number % 10;
        int mod100 = number % 100;

        // Only exactly 1 is One; 21 and 31 end up as Many, and 22 gives Few while 12 gives Many.
        if (number == 1) {
            return Sydalio.PluralRule.One;
        }

        if (mod10 == 2 || mod10 == 3 || mod10 == 4) {
            switch (mod100) {
                case 12:
                case 13:
                case 14:
                    return Sydalio.PluralRule.Many;
                default:
                    return Sydalio.PluralRule.Few;
            }
        }

        return Sydalio.PluralRule.Many;
    }

    //Portuguese
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule portugueseRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    //Romanian
    // i = 1 and v = 0      -> one
    //       n = 0 or n % 100 = 2..19      -> few
    //       else -> other
    public static Sydalio.PluralRule romanianRule(int number) {
        int mod100 = number % 100;

        // This switch has no default, so other numbers fall through to the mod100 test: 0 gives
        // Few, 105 gives Few, 120 gives Other.
        switch (number) {
            case 0:
                return Sydalio.PluralRule.Few;
            case 1:
                return Sydalio.PluralRule.One;
        }

        if (mod100 > 1 && mod100 <= 19) {
            return Sydalio.PluralRule.Few;
        }

        return Sydalio.PluralRule.Other;
    }

    //Russian
    // v = 0 and i % 10 = 1 and i % 100 <> 11      -> one
    //       v = 0 and i % 10 = 2..4 and i % 100 <> 12..14      -> few
    //       v = 0 and i % 10 = 0 or v = 0 and i % 10 = 5..9 or v = 0 and i % 100 = 11..14      -> many
    //       else -> other
    //
    // Croatian has the same rule.
    public static Sydalio.PluralRule russianRule(int number) {
        int mod10 = number % 10;
        int mod100 = number % 100;

        // The teens are tested first so that 11 to 14 become Many before the last-digit check
        // would make 11 One or 12 Few.
        switch (mod100) {
            case 11:
            case 12:
            case 13:
            case 14:
                return Sydalio.PluralRule.Many;
        }

        switch (mod10) {
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
            case 3:
            case 4:
                return Sydalio.PluralRule.Few;
            default:
                return Sydalio.PluralRule.Many;
        }
    }

    //Slovak
    // i = 1 and v = 0      -> one
    //       i = 2..4 and v = 0      -> few
    //       v != 0      -> many
    //       else -> other
    public static Sydalio.PluralRule slovakRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
            case 3:
            case 4:
                return Sydalio.PluralRule.Few;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    //Spanish
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule spanishRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    //Swedish
    // i = 1 and v = 0      -> one
    //       else -> other
    public static Sydalio.PluralRule swedishRule(int number) {
        switch (number) {
            case 1:
                return Sydalio.PluralRule.One;
            default:
                return Sydalio.PluralRule.Other;
        }
    }

    //Ukrainian
    // v = 0 and i % 10 = 1 and i % 100 != 11      -> one
    //       v = 0 and i % 10 = 2..4 and i % 100 != 12..14      -> few
    //       v = 0 and i % 10 = 0 or v = 0 and i % 10 = 5..9 or v = 0 and i % 100 = 11..14      -> many
    //       else -> other
    //
    // Ukrainian uses same plural rules as Russian.
    public static Sydalio.PluralRule ukrainianRule(int number) {
        int mod10 = number % 10;
        int mod100 = number % 100;

        // Same order as the Russian rule: 111 gives Many, 121 gives One, 122 gives Few.
        switch (mod100) {
            case 11:
            case 12:
            case 13:
            case 14:
                return Sydalio.PluralRule.Many;
        }

        switch (mod10) {
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
            case 3:
            case 4:
                return Sydalio.PluralRule.Few;
            default:
                return Sydalio.PluralRule.Many;
        }
    }


    /**
     * Expects a two-letter language code. Languages marked as having no plural rules keep Other
     * for every count, and unknown codes use the English rule.
     */
    public static Sydalio.PluralRule ruleForLanguage(int number, String language) {
        // languages with multiple plural rules
        Sydalio.PluralRule rule = Sydalio.PluralRule.Other;

        if (language.equals("ar")) {
            rule = arabicRule(number);
        } else if (language.equals("ca")) {
            rule = catalanRule(number);
        } else if (language.equals("hr")) {
            rule = croatianRule(number);
        } else if (language.equals("cs")) {
            rule = czechRule(number);
        } else if (language.equals("da")) {
            rule = danishRule(number);
        } else if (language.equals("nl")) {
            rule = dutchRule(number);
        } else if (language.equals("en")) {
            rule = englishRule(number);
        } else if (language.equals("fr")) {
            rule = frenchRule(number);
        } else if (language.equals("de")) {
            rule = germanRule(number);
        } else if (language.equals("fi")) {
            rule = finnishRule(number);
        } else if (language.equals("el")) {
            rule = greekRule(number);
        } else if (language.equals("he")) {
            rule = hebrewRule(number);
        } else if (language.equals("hu")) {
            rule = hungarianRule(number);
        } else if (language.equals("id")) {
            // no plural rules
        } else if (language.equals("it")) {
            rule = italianRule(number);
        } else if (language.equals("ja") || language.equals("ko")) {
            // no plural rules
        } else if (language.equals("lv")) {
            rule = latvianRule(number);
        } else if (language.equals("ms")) {
            // no plural rules
        } else if (language.equals("nb")) {
            rule = norwegianBokmalRule(number);
        } else if (language.equals("nn")) {
            rule = norwegianNynorskRule(number);
        } else if (language.equals("pl")) {
            rule = polishRule(number);
        } else if (language.equals("pt")) {
            rule = portugueseRule(number);
        } else if (language.equals("ro")) {
            rule = romanianRule(number);
        } else if (language.equals("ru")) {
            rule = russianRule(number);
        } else if (language.equals("es")) {
            rule = spanishRule(number);
        } else if (language.equals("sk")) {
            rule = slovakRule(number);
        } else if (language.equals("sv")) {
            rule = swedishRule(number);
        } else if (language.equals("th")) {
            // no plural rules
        } else if (language.equals("tr")) {
            // no plural rules
        } else if (language.equals("uk")) {
            rule = ukrainianRule(number);
        } else if (language.equals("vi")) {
            // no plural rules
        } else {
            // defaulting to english rule
            rule = englishRule(number);
        }

        return rule;
    }

}
