/*
 * Rewrites printf-style format specifiers in a string into forms that Java's Formatter accepts.
 * convertFormat collects every specifier that formatSpecifierPattern finds and then rewrites each
 * one in turn. A specifier holding any character of lengthModifierPattern becomes "%s"; otherwise
 * its last character is swapped through conversionMap. The result is the rewritten string, or null
 * when nothing changed, and the only state is the patterns and the unmodifiable map that each
 * instance builds when it is constructed.
 */
package com.sydalio.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatStringConverter {
    /**
     * Matches a percent sign, an optional positional index, one flag, a width or '*', a precision,
     * a second index or '<', a length modifier and one conversion character, so every match has at
     * least two characters.
     */
    public final Pattern formatSpecifierPattern = Pattern.compile("\\%(\\d+\\$)?([-+0#])?(\\d+|\\*)?(\\.(\\d+|\\*))?((\\d+\\$)|(<))?(hh?|ll?|L|z|j|t|T)?[DdiuUfFeEgGxXoOscpaA@yjmYHIklMSLNpzZQbBhCtT]");

    /**
     * A character class, so it matches any single one of h, l, L, z, j, t, T, '?' or '|' wherever
     * it appears in the scanned text.
     */
    public final Pattern lengthModifierPattern = Pattern.compile("[hh?|ll?|L|z|j|t|T]");

    public final Pattern conversionCharPattern = Pattern.compile("[H|I|k|l|M|S|L|N|p|z|Z|s|Q|B|b|h|A|a|C|Y|y|j|m|d|e]");

    public final Map<String, String> conversionMap = createConversionMap();

    /**
     * Consumes the matcher and returns how often its pattern is found; convertFormat uses this to
     * test whether a specifier holds any length-class character.
     */
    public final int countMatches(Matcher matcher) {
        int count = 0;
        while(matcher.find())
            count++;
        return count;
    }

    /**
     * Returns null for null or empty input, for text without specifiers, and when no rewrite
     * altered the text, so callers get a value only when a converted string exists.
     */
    public String convertFormat(String text) {
        String result = null;
        if(text != null && !text.isEmpty()) {
            Matcher matcher = formatSpecifierPattern.matcher(text);
            ArrayList<String> list = new ArrayList<>();
            while (matcher.find()) {
                list.add(matcher.group());
            }
            if(list.size() > 0) {
                String resultString = text;
                // Each replacement hits every occurrence of the item, so in "%ld and %ld" both are
                // rewritten on the first pass and the duplicate entry finds nothing left.
                for(String item : list) {
                    String conversionCharacter = item.substring(item.length() - 1);
                    // For a two-character item such as "%d" this is the percent sign; a 't' or 'T'
                    // here, as in "%td", routes the item away from the mapped rewrite.
                    char dateTimeConversionSuffixCharacter = item.charAt(item.length() - 2);
                    if (conversionMap.containsKey(conversionCharacter) && dateTimeConversionSuffixCharacter != 'T' && dateTimeConversionSuffixCharacter != 't') {
                        Matcher lengthMatcher = lengthModifierPattern.matcher(item);
                        int numberOfMatches = countMatches(lengthMatcher);

                        // Example: "%ld" contains 'l' and becomes "%s"; "%5.2f" contains none of
                        // the class characters and goes on to the map, where f stays f and the
                        // text is unchanged.
                        if(numberOfMatches > 0) {
                            resultString = resultString.replaceAll(Pattern.quote(item), "%s");
                            continue;
                        }

                        // Keeps flags, width and precision and swaps only the final character, so
                        // "%u" becomes "%d" and "%@" becomes "%s".
                        String resultEntry = item.substring(0, item.length() - 1);
                        String conversionMapEntry = conversionMap.get(conversionCharacter);
                        resultString = resultString.replace(item, resultEntry + conversionMapEntry);
                        // Nothing changed: no conversion needed
                        if(resultString.equals(text))
                            continue;
                    } else {
                        // Items whose last character is absent from conversionMap, or that follow
                        // a 't' or 'T', arrive here; resultString changes here only when
                        // lengthModifierPattern matches the whole item.
                        Matcher regex = conversionCharPattern.matcher(conversionCharacter);
                        if (!regex.matches() || (dateTimeConversionSuffixCharacter != 'T' && dateTimeConversionSuffixCharacter != 't')) {
                            Matcher lengthMatcherRegex = lengthModifierPattern.matcher(item);
                            if(lengthMatcherRegex.matches()) {
                                resultString = resultString.replace(item, "%s");
                            }
                        }
                    }
                }
                if(!text.equals(resultString))
                    result = resultString;
            }
        }
        return result;
    }

    /**
     * Called from the field initializer, so each instance gets its own read-only map; 'D', 'i',
     * 'u', 'U' and 'p' all collapse to 'd', and '@' to 's'.
     */
    public final Map<String, String> createConversionMap() {
        // Maps format conversion characters to their Java Formatter equivalents
        Map<String, String> map = new HashMap<>();
        map.put("@", "s");
        map.put("d", "d");
        map.put("D", "d");
        map.put("x", "x");
        map.put("X", "X");
        map.put("o", "o");
        map.put("O", "o");
        map.put("f", "f");
        map.put("e", "e");
        map.put("g", "g");
        map.put("G", "G");
        map.put("c", "c");
        map.put("C", "C");
        map.put("s", "s");
        map.put("S", "S");
        map.put("a", "a");
        map.put("A", "A");
        map.put("F", "f");
        map.put("i", "d");
        map.put("u", "d");
        map.put("U", "d");
        map.put("p", "d");
        map.put("E", "E");
        map.put("b", "b");
        map.put("B", "B");
        return Collections.unmodifiableMap(map);
    }
}
