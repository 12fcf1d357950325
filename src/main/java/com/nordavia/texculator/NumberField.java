package com.nordavia.texculator;

/**
 * The calculators' input check. A field counts as filled only when its text is a number that
 * Double.valueOf reads, so a blank field or a lone "." or "-" gets the fill-up warning.
 */
final class NumberField {

    static boolean isNumber(String text) {
        try {
            Double.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
