package buffer;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.io.SegmentCopyTracker; // SegmentBase: kotlinx-io SegmentCopyTracker (this class is its RefCountingCopyTracker)

public final class SharedCounter extends SegmentCopyTracker {
    // The updater finds its field by the name "b".
    public static final AtomicIntegerFieldUpdater countUpdater = AtomicIntegerFieldUpdater.newUpdater(SharedCounter.class, "b");
    /**
     * The field must stay a volatile int for AtomicIntegerFieldUpdater to accept it.
     */
    public volatile int b;

    // SegmentCopyTracker's three abstract members, which the restored class lacks, as kotlinx-io 0.5.4's
    // RefCountingCopyTracker has them (javap -c): shared while copies exist; add/remove count them.
    @Override
    public boolean getShared() {
        return this.b > 0;
    }

    @Override
    public void addCopy() {
        countUpdater.incrementAndGet(this);
    }

    @Override
    public boolean removeCopy() {
        if (this.b == 0) {
            return false;
        }
        int updated = countUpdater.decrementAndGet(this);
        if (updated >= 0) {
            return true;
        }
        if (updated != -1) {
            throw new IllegalStateException("Shared copies count is negative: " + (updated + 1));
        }
        this.b = 0;
        return false;
    }
}
