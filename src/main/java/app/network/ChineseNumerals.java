/*
 * Builds a lookup from Chinese numeral characters, ordinary and formal forms alike, to their
 * values: digits zero to ten, the alternative form of two, and multipliers from hundred to hundred
 * million.
 */
package app.network;

import java.util.HashMap;

public class ChineseNumerals {
    public static final HashMap<Character, Integer> CHINESE_NUMERALS;

    static {
        HashMap<Character, Integer> map = new HashMap<>();
        //0-10
        char[] keys1 = "零一二三四五六七八九十".toCharArray();
        // Each string holds eleven characters in value order, so index i maps to the value i.
        for (int i = 0; i <= 10; i++) {
            map.put(keys1[i], i);
        }
        //0-10 大写
        keys1 = "〇壹贰叁肆伍陆柒捌玖拾".toCharArray();
        for (int i = 0; i <= 10; i++) {
            map.put(keys1[i], i);
        }
        //两 也表示 2
        map.put('两', 2);
        //进位
        map.put('百', 100);
        map.put('佰', 100);
        map.put('千', 1000);
        map.put('仟', 1000);
        map.put('万', 10000);
        map.put('亿', 100000000);
        CHINESE_NUMERALS = map;
    }
}
