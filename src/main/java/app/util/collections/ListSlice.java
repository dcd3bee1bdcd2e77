package app.util.collections;

import app.util.AbstractReadOnlyList;

import io.sentry.util.d_2;

import java.util.List;

import lists.SourceList;

public final class ListSlice extends AbstractReadOnlyList {
    public final SourceList source;

    public final int offset;
    public final int size;

    public ListSlice(SourceList source, int from, int to) {
        super(0);
        this.source = source;
        this.offset = from;
        d_2.n(from, to, source.size());
        // Slice indices run from 0 to size - 1 and map to source index offset + i.
        this.size = to - from;
    }

    @Override // app.util.AbstractReadOnlyList
    public final int size() {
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
