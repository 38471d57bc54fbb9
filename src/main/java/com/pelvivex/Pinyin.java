/*
 * Converts Chinese text to pinyin, using packed lookup tables for single characters and, once
 * configured, user dictionaries for multi-character words. configure stores the dictionaries, an
 * Aho-Corasick trie of their words and a tokenizer in shared static fields, which formatPinyin
 * passes to PinyinFormatter. Until a ready builder is given, these fields stay null and text is
 * converted one character at a time. A single character is looked up by splitting its offset from
 * 0x4E00 across three tables of 7000 entries each.
 */
package com.pelvivex;

import org.ahocorasick.trie.Trie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拼音
 *
 * 提供简单或复杂的方式，将汉字转拼音
 * 通过加载自定义词典，可保证多音字发音正确
 * 同时词典匹配也影响输入字符串的发音
 */
public final
class Pinyin {

    static Trie trie = null;
    static Tokenizer segmenter = null;
    static List<PinyinDict> dicts = null;

    /**
     * A null builder clears all three fields. A builder with no dictionaries is not ready, so it
     * is ignored and the current configuration stays in place.
     */
    public static void configure(Builder builder) {
        if (builder == null) {
            dicts = null;
            trie = null;
            segmenter = null;
        } else if (builder.isReady()) {
            dicts = Collections.unmodifiableList(builder.getDicts());
            trie = PinyinTrieBuilder.buildTrie(builder.getDicts());
            segmenter = builder.getSegmenter();
        }
    }

    /**
     * 普通用法：将传入的字符串，每个字的发音通过分隔符分开
     * 如果有自定义词典，则默认的单字拼音将被自定义词典中的词组发音覆盖
     */
    public static String formatPinyin(String str, String sep) {
        return PinyinFormatter.format(str, trie, dicts, sep, segmenter);
    }

    /**
     * 简单用法：将单个汉字转成拼音
     */
    public static String charToPinyin(char ch) {
        if (isChinese(ch)) {
            // '〇' lies outside the 0x4E00 to 0x9FA5 range, so it gets a fixed result instead of a
            // table lookup.
            if (ch == '〇') {
                return "LING";
            }
            return PinyinTables.pinyins[pinyinIndex(ch)];
        }
        return String.valueOf(ch);
    }

    public static boolean isChinese(char ch) {
        // A table index of 0 counts as not Chinese, so charToPinyin returns such characters
        // unchanged.
        return (0x4E00 <= ch && ch <= 0x9FA5 && pinyinIndex(ch) > 0) || ('〇' == ch);
    }

    private static int pinyinIndex(char ch) {
        int i;
        ch -= 0x4E00;
        if (ch >= 0 && ch < 7000) {
            i = readEntry(PinyinTableOne.bits, PinyinTableOne.values, ch);
        } else if (7000 <= ch && ch < 14000) {
            ch -= 7000;
            i = readEntry(PinyinTableTwo.bits, PinyinTableTwo.values, ch);
        }
        else {
            ch -= 14000;
            i = readEntry(PinyinTableThree.bits, PinyinTableThree.values, ch);
        }
        return i;
    }

    /**
     * Each entry is 9 bits: the low 8 come from ref and the 9th from a flag bit in bits. Example:
     * char_index 13 reads ref[13] and tests bits[1] against bitMasks[5]; if that bit is set, 0x100
     * is added, giving an index of 256 or more.
     */
    private static short readEntry(byte[] bits, byte[] ref, int char_index) {
        int bit_index = char_index / 8;
        int value_index = char_index % 8;
        short value = (short) (ref[char_index] & 0xFF);
        return (short) ((bits[bit_index] & PinyinTables.bitMasks[value_index]) != 0 ? (value | 0x100) : value);
    }

    /**
     * 全局配置器
     */
    public final static class Builder {

        List<PinyinDict> dicts;
        Tokenizer segmenter;
        private Builder(List<PinyinDict> dicts) {
            if (dicts != null) {
                this.dicts = new ArrayList<>(dicts);
            }
            segmenter = new DefaultTokenizer();
        }

        /**
         * Null dictionaries, and ones already in the list by equals, are skipped.
         */
        public Builder addDict(PinyinDict dict) {
            if (dict != null) {
                if (dicts == null) {
                    dicts = new ArrayList<>();
                    dicts.add(dict);
                } else if (!dicts.contains(dict)) {
                    dicts.add(dict);
                }
            }
            return this;
        }

        boolean isReady() {
            return getDicts() != null && getSegmenter() != null;
        }

        Tokenizer getSegmenter() {
            return segmenter;
        }

        List<PinyinDict> getDicts() {
            return dicts;
        }
    }

    public static Builder builder() {
        return new Builder(null);
    }
}
