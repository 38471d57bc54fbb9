package com.pelvivex;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 拼音格式化器
 */
final class PinyinFormatter {
    /**
     * Stateless, so one shared instance serves every sort.
     */
    final static PositionComparator comparator = new PositionComparator();

    /**
     * 将输入字符串转化为拼音表示
     */
    static String format(String str, Trie trie, List<PinyinDict> dicts, String sep, Tokenizer segmenter) {
        // Null and empty input come back unchanged, not as an empty string.
        if (str == null || str.length() == 0) {
            return str;
        }
        // Without a trie or tokenizer every char is converted alone; with sep "," the input "中a"
        // gives the pinyin of 中, then ",", then "a".
        if (trie ==null || segmenter == null) {
            StringBuffer rst = new StringBuffer();
            for (int i = 0; i < str.length() ; ++i) {
                rst.append(Pinyin.charToPinyin(str.charAt(i)));
                if (i != str.length()-1) {
                    rst.append(sep);
                }
            }
            return rst.toString();
        } else {
            /**
             * 分词，并将所有的匹配项按命中位置升序排列，同一位置时较长的词在前
             */
            List<Emit> matches = segmenter.tokenize(trie.parseText(str));
            // After sorting, matches with equal getStart() put the larger size() first, so at a shared start
            // the longer one is consumed.
            Collections.sort(matches, comparator);
            int idx1 = 0;
            int idx2 = 0;
            StringBuffer rst = new StringBuffer();
            while (idx1 < str.length()) {
                // A match is used only when idx1 lands exactly on its getStart(); its syllables are
                // upper-cased and idx1 then skips size() chars.
                if (idx2 < matches.size() && idx1 == matches.get(idx2).getStart()) {
                    String[] rs = lookupPinyin(matches.get(idx2).getKeyword(), dicts);
                    for (int i = 0; i < rs.length; ++i) {
                        rst.append(rs[i].toUpperCase());
                        if (i != rs.length -1) {
                            rst.append(sep);
                        }
                    }
                    idx1 += matches.get(idx2).size();
                    idx2++;
                } else {
                    rst.append(Pinyin.charToPinyin(str.charAt(idx1)));
                    idx1++;
                }
                // sep goes between pieces only, never after the last one.
                if (idx1 != str.length()) {
                    rst.append(sep);
                }
            }
            str = rst.toString();
        }
        return str;
    }

    /**
     * 从词典中反查词的拼音
     */
    static String[] lookupPinyin(String str, List<PinyinDict> dicts) {
        // The first dictionary in list order that lists the word wins; a word listed in none
        // throws, which aborts format.
        if (dicts != null) {
            for (PinyinDict pd : dicts) {
                if (pd != null && pd.words() != null && pd.words().contains(str)) {
                    return pd.pinyin(str);
                }
            }
        }
        throw new IllegalArgumentException("No pinyin dict contains word: " + str);
    }

    /**
     * 按位置升序，同一位置按长度降序
     */
    final static class PositionComparator implements Comparator {

        /**
         * Raw Comparator: arguments that are not Emit fail with ClassCastException.
         */
        @Override
        public int compare(Object obj1, Object obj2) {
            return comparePosition((Emit)obj1, (Emit)obj2);
        }

        /**
         * Example: (start=2,size=3) sorts before (start=2,size=1), which sorts before (start=5,size=4).
         */
        public int comparePosition(Emit pos1, Emit pos2) {
            return pos1.getStart() == pos2.getStart() ? (pos1.size() < pos2.size() ? 1 : (pos1.size() == pos2.size() ? 0 : -1)) : (pos1.getStart() < pos2.getStart() ? -1 : (pos1.getStart() == pos2.getStart() ? 0 : 1));
        }
    }
}
