package buffer;

import java.io.Flushable;

public interface Sink extends AutoCloseable, Flushable {
    /**
     * Writes all of bArr to sink, any kotlinx-io Sink, an HttpRequestHelper (kotlinx-io Buffer) among them.
     */
    static void writeAll(kotlinx.io.Sink sink, byte[] bArr) {
        int size = bArr.length;
        sink.write(bArr, 0, size);
    }
}
