/*
 * Declares reading at most byteCount bytes into a kotlinx-io Buffer.
 */
package buffer;

import kotlinx.io.Buffer; // HttpRequestHelper: kotlinx-io Buffer

public interface Source extends AutoCloseable {
    public long readAtMostTo(Buffer sink, long byteCount);
}
