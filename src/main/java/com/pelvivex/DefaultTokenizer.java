/*
 * Turns all dictionary matches into a list of matches that do not overlap, preferring the longer
 * one where two collide.
 */
package com.pelvivex;

import org.ahocorasick.interval.IntervalTree;
import org.ahocorasick.interval.Intervalable;
import org.ahocorasick.trie.Emit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 最长匹配：命中重叠时保留较长的词
 */
public final
class DefaultTokenizer implements Tokenizer {

    @Override
    public
    List<Emit> tokenize(Collection<Emit> emits) {
        List<Intervalable> intervals = new ArrayList<Intervalable>(emits);
        List<Emit> tokens = new ArrayList<Emit>();
        // The interval tree comes from the Aho-Corasick library; the cast back is sound because
        // every interval in the list came from emits.
        for (Intervalable interval : new IntervalTree(intervals).removeOverlaps(intervals)) {
            tokens.add((Emit) interval);
        }
        return tokens;
    }
}
