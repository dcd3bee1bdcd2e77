package app.dispatch;

/**
 * String-concatenation helpers that the restored code calls in place of the inlined
 * StringBuilder chains (R8's outlined concatenation): each appends its arguments in order.
 */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    /** a + b. */
    public static String append(String a, Object b) {
        return a + b;
    }

    /** A builder holding a, b, c, d and e, for the caller to append the rest. */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Same as {@link #builderOf}: a builder holding a, b, c, d and e. */
    public static StringBuilder appendAll(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }
}
