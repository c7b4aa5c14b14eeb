/*
 * Answers segment and boundary queries over one CharSequence by cloning a stored BreakIterator
 * whose text is already set. Each query and each stream works on its own copy, so the stored
 * iterator's position never moves. segmentAt and isBoundary probe a clone directly, the segment
 * streams wrap a SegmentIterable, and the boundary streams wrap a BoundarySpliterator, all as
 * sequential streams.
 */
package com.ibm.icu.segmenter;

import com.ibm.icu.text.BreakIterator;

import j$.lang.Iterable$_EL;
import j$.util.Spliterator;
import j$.util.stream.IntStream;
import j$.util.stream.Stream;
import j$.util.stream.StreamSupport;

class SegmentsImpl implements Segments {
    private CharSequence source;
    private BreakIterator breakIterPrototype;

    SegmentsImpl(BreakIterator breakIterPrototype, CharSequence source) {
        this.source = source;
        // Cloning before setText keeps the caller's iterator from being bound to this object's
        // text.
        this.breakIterPrototype = breakIterPrototype.clone();
        this.breakIterPrototype.setText(source);
    }

    @Override
    public Segment segmentAt(int offset) {
        var breakIter = breakIterPrototype.clone();
        int end, start;
        // Offsets run from 0 to length minus one. Length itself throws even though it is a
        // boundary, and on empty text every offset throws.
        if (0 <= offset && offset < source.length()) {
            if (breakIter.isBoundary(offset)) {
                start = offset;
                end = breakIter.next();
                return new Segment(start, end, source);
            } else {
                // isBoundary has left the clone at the first boundary after offset, so that
                // boundary is the end and previous gives the start. With boundaries 0, 2, 3 and 5,
                // offset 1 yields [0, 2), while offset 2 takes the branch above and yields [2, 3).
                end = breakIter.current();
                start = breakIter.previous();
                return new Segment(start, end, source);
            }
        } else {
            throw new IndexOutOfBoundsException(offset);
        }
    }

    @Override
    public boolean isBoundary(int offset) {
        return breakIterPrototype.clone().isBoundary(offset);
    }

    @Override
    public Stream<Segment> segmentsFrom(int from) {
        var breakIter = breakIterPrototype.clone();
        Spliterator<Segment> split = Iterable$_EL.spliterator(new SegmentIterable(breakIter, IterationDirection.FORWARDS, from, source));
        return StreamSupport.stream(split, false);
    }

    @Override
    public Stream<Segment> segmentsBefore(int from) {
        var breakIter = breakIterPrototype.clone();
        Spliterator<Segment> split = Iterable$_EL.spliterator(new SegmentIterable(breakIter, IterationDirection.BACKWARDS, from, source));
        return StreamSupport.stream(split, false);
    }

    @Override
    public IntStream boundariesAfter(int from) {
        var breakIter = breakIterPrototype.clone();
        Spliterator.OfInt split = new BoundarySpliterator(breakIter, source, IterationDirection.FORWARDS, from);
        return StreamSupport.intStream(split, false);
    }

    @Override
    public IntStream boundariesBackFrom(int from) {
        var breakIter = breakIterPrototype.clone();
        Spliterator.OfInt split = new BoundarySpliterator(breakIter, source, IterationDirection.BACKWARDS, from);
        return StreamSupport.intStream(split, false);
    }
}
