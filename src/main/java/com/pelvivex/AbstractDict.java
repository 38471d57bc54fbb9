/*
 * Implements both PinyinDict lookups on the one map a subclass returns from getEntries.
 */
package com.pelvivex;

import java.util.Map;
import java.util.Set;

/**
 * 以词到拼音的映射实现的词典
 */
public abstract
class AbstractDict implements PinyinDict {

    public abstract
    Map<String, String[]> getEntries();

    @Override
    public
    Set<String> words() {
        // A null map gives null here, not an empty set.
        return getEntries() != null ? getEntries().keySet() : null;
    }

    @Override
    public
    String[] pinyin(String word) {
        return getEntries() != null ? getEntries().get(word) : null;
    }
}
