/*
 * Collects the words of all non-null dictionaries into one sorted, duplicate-free set and builds a
 * trie over them.
 */
package com.pelvivex;

import org.ahocorasick.trie.Trie;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 将词典转成Trie
 */
final class PinyinTrieBuilder {
    static Trie buildTrie(List<PinyinDict> dicts) {
        Set<String> words_all = new TreeSet<String>();
        Trie.TrieBuilder tb = Trie.builder();
        if (dicts != null) {
            for (PinyinDict pd : dicts) {
                if (pd != null && pd.words() != null) {
                    words_all.addAll(pd.words());
                }
            }
            if (words_all.size() > 0) {
                // 创建Trie
                for (String word : words_all) {
                    tb.addKeyword(word);
                }
                return tb.build();
            }
        }
        // Null is returned when no dictionary supplies a word; PinyinFormatter then converts
        // character by character.
        return null;
    }
}
