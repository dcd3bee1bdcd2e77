package buffer;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SharedCounter extends SegmentBase {
    // The updater finds its field by the name "b".
    public static final AtomicIntegerFieldUpdater countUpdater = AtomicIntegerFieldUpdater.newUpdater(SharedCounter.class, "b");
    /**
     * The field must stay a volatile int for AtomicIntegerFieldUpdater to accept it.
     */
    public volatile int b;
}
