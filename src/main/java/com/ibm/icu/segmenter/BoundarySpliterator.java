/*
 * Adapts a BoundaryIteratorOfInts to Spliterator.OfInt so that break positions over a CharSequence
 * can feed a sequential IntStream. The iterator is built once in the constructor, and each
 * tryAdvance pulls one boundary from it until hasNext is false. The spliterator never splits and
 * reports an unknown size, so any stream over it walks the boundaries in order through this one
 * iterator.
 */
package com.ibm.icu.segmenter;

import com.ibm.icu.text.BreakIterator;

import j$.util.Spliterator;
import j$.util.Spliterator$OfInt$_CC;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

class BoundarySpliterator implements Spliterator.OfInt {
    private final BoundaryIteratorOfInts iter;

    BoundarySpliterator(BreakIterator breakIterPrototype, CharSequence source, Segments.IterationDirection direction, int from) {
        iter = new BoundaryIteratorOfInts(breakIterPrototype, source, direction, from);
    }

    @Override
    public boolean tryAdvance(IntConsumer action) {
        // A null action fails here, before the iterator is advanced, so no boundary is consumed.
        Objects.requireNonNull(action);
        if (iter.hasNext()) {
            action.accept(iter.next());
            return true;
        }
        return false;
    }

    @Override
    public Spliterator.OfInt trySplit() {
        // Returning null refuses every split, so even a parallel stream walks all boundaries
        // through this single iterator.
        return null;
    }

    @Override
    public long estimateSize() {
        // Long.MAX_VALUE is the Spliterator convention for a size that is unknown or too costly to
        // compute.
        return Long.MAX_VALUE;
    }

    @Override
    public int characteristics() {
        return DISTINCT | ORDERED | NONNULL | IMMUTABLE;
    }

    // Default methods of the desugared interface live in its companion class.
    @Override
    public void forEachRemaining(Consumer<? super Integer> action) {
        Spliterator$OfInt$_CC.$default$forEachRemaining(this, action);
    }

    @Override
    public void forEachRemaining(IntConsumer action) {
        Spliterator$OfInt$_CC.$default$forEachRemaining(this, action);
    }

    @Override
    public boolean tryAdvance(Consumer<? super Integer> action) {
        return Spliterator$OfInt$_CC.$default$tryAdvance(this, action);
    }
}
