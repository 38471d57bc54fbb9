package com.pelvivex;

import java.util.Set;

/**
 * 字典接口：词典中的词及其拼音，用于多音字按词取音
 */
public interface PinyinDict {

    /**
     * 词典中的所有词
     */
    Set<String> words();

    /**
     * 词的拼音，每个字一个音节
     */
    String[] pinyin(String word);
}
