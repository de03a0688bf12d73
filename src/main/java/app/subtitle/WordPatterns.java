/*
 * Regex for one Latin-script word, accented letters included, whose parts may be joined by
 * apostrophes or hyphens.
 */
package app.subtitle;

import regex.RegexPattern;

public abstract class WordPatterns {
    public static final RegexPattern WORD_PATTERN = new RegexPattern("[A-Za-z\\u00c0-\\u024f]+(?:['’\\-][A-Za-z\\u00c0-\\u024f]+)*");
}
