package com.pelvivex;

import org.a.b.c_2;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 将词典转成Trie
 */
final class PinyinTrieBuilder {
    static c_2 buildTrie(List<PinyinDict> dicts) {
        // TreeSet drops words shared by several dicts and keeps them sorted.
        Set<String> words_all = new TreeSet<String>();
        c_2.a_2 tb = c_2.a();
        if (dicts != null) {
            for (PinyinDict pd : dicts) {
                if (pd != null && pd.words() != null) {
                    words_all.addAll(pd.words());
                }
            }
            if (words_all.size() > 0) {
                // 创建Trie
                for (String word : words_all) {
                    tb.a(word);
                }
                return tb.a();
            }
        }
        // Null, not an empty trie, when no dict has words; format then falls back to per-char
        // conversion.
        return null;
    }
}
