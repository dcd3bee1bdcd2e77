package rf;

import java.util.TimeZone;

/** okhttp internal Util (short name rf.b_2): d is Util.UTC. */
public final class b_2 {
    private b_2() {}

    public static final TimeZone d = okhttp3.internal.Util.UTC;
}
