/*
 * Stand-in for com.github.promeg.pinyinhelper.Pinyin (TinyPinyin by promeg; no registry here
 * serves it). Written from the app's callers; the conversion is handed to pinyin4j
 * (net.sourceforge.pinyin4j), which Maven Central serves.
 */
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    /**
     * Each character in turn, joined by {@code separator}: a Chinese character becomes its
     * upper-case pinyin without tone (the first reading when it has several), any other character
     * stays as it is. For example "张三" gives "ZHANG/SAN" and "138" gives "1/3/8" with "/".
     * A null string gives null.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(toPinyin(str.charAt(i)));
        }
        return out.toString();
    }

    private static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Not reached: upper case, no tone and "v" for ü go together.
        }
        return String.valueOf(c);
    }
}
