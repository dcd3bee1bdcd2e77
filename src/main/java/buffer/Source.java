package buffer;

/**
 * Reads into an HttpRequestHelper, capped by byteCount.
 */
public interface Source extends AutoCloseable {
    public long readAtMostTo(HttpRequestHelper sink, long byteCount);
}
