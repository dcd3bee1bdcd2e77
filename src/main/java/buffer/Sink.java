package buffer;

import java.io.Flushable;

public interface Sink extends AutoCloseable, Flushable {
    /**
     * The cast throws ClassCastException unless sink is an HttpRequestHelper.
     */
    static void writeAll(Sink sink, byte[] bArr) {
        int size = bArr.length;
        ((HttpRequestHelper) sink).write(bArr, 0, size);
    }
}
