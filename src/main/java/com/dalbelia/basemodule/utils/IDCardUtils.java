package com.dalbelia.basemodule.utils;

/**
 * Reads facts from a Chinese resident ID number.
 */
public class IDCardUtils {

    /**
     * 1 for a man, 2 for a woman (odd or even sequence digit: the 17th of 18, the 15th of 15), -1
     * when the number is not of either length.
     */
    public static int getGenderFromIDCard(String idCard) {
        if (idCard == null) {
            return -1;
        }
        String value = idCard.trim();
        char digit;
        if (value.length() == 18) {
            digit = value.charAt(16);
        } else if (value.length() == 15) {
            digit = value.charAt(14);
        } else {
            return -1;
        }
        if (!Character.isDigit(digit)) {
            return -1;
        }
        return (digit - '0') % 2 == 1 ? 1 : 2;
    }
}
