/*
 * Contract for choosing which dictionary matches a conversion keeps.
 */
package com.pelvivex;

import org.ahocorasick.trie.Emit;

import java.util.Collection;
import java.util.List;

/**
 * 分词：从词典的全部命中中选出互不重叠的词
 */
public interface Tokenizer {

    List<Emit> tokenize(Collection<Emit> emits);
}
