package app.util.collections;

import kotlin.collections.AbstractList; // app.util.AbstractReadOnlyList: the stdlib's read-only AbstractList, which compose's immutable SubList extends

import io.sentry.util.d_2;

import java.util.List;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList; // lists.SourceList: compose runtime's ImmutableList

public final class ListSlice extends AbstractList {
    public final ImmutableList source;

    public final int offset;
    public final int size;

    public ListSlice(ImmutableList source, int from, int to) {
        super();
        this.source = source;
        this.offset = from;
        d_2.n(from, to, source.size());
        // Slice indices run from 0 to size - 1 and map to source index offset + i.
        this.size = to - from;
    }

    @Override // app.util.AbstractReadOnlyList (the stdlib's size() hands on to getSize())
    public final int getSize() {
        return this.size;
    }

    @Override // app.util.AbstractReadOnlyList, java.util.List
    public final Object get(int i10) {
        d_2.l(i10, this.size);
        return this.source.get(this.offset + i10);
    }

    @Override // java.util.List
    public final List subList(int i10, int i11) {
        d_2.n(i10, i11, this.size);
        int i12 = this.offset;
        // Offsets add up on the same source: offset 2 with subList(1, 3) covers source indices 3
        // up to 5, exclusive.
        return new ListSlice(this.source, i10 + i12, i11 + i12);
    }
}
