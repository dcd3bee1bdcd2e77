/*
 * Declares a Source that also exposes its kotlinx-io Buffer and adds requesting, skipping,
 * peeking, primitive reads and copying bytes into a Sink.
 */
package buffer;

import kotlinx.io.Buffer; // HttpRequestHelper: kotlinx-io Buffer
import kotlinx.io.PeekSource; // kotlinx-io PeekSource

public interface BufferedSource extends Source {

    public void writeTo(Sink out, long offset);

    public long readAllTo(Sink out);

    public Buffer buffer();

    public boolean request(long byteCount);

    public void skip(long byteCount);

    public PeekSource peek();


    public byte readByte();

    public int readInt();

    public long readLong();

    public short readShort();

    public boolean exhausted();

    public int read(byte[] sink, int off, int max);
}
