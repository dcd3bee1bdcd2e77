package buffer;

import java.io.Flushable;
import kotlinx.io.Buffer; // HttpRequestHelper: kotlinx-io Buffer

public interface Sink extends AutoCloseable, Flushable {
    /**
     * The cast throws ClassCastException unless sink is an HttpRequestHelper.
     */
    static void writeAll(Sink sink, byte[] bArr) {
        int size = bArr.length;
        // through Object: javac rejects a direct cast from this interface to the final Buffer
        ((Buffer) (Object) sink).write(bArr, 0, size);
    }
}
