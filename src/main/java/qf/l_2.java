package qf;

import java.util.regex.Pattern;
import okhttp3.Cookie;

/**
 * okhttp Cookie's date patterns (short name qf.l_2; private static fields of okhttp3.Cookie, read through the
 * compiler's public accessors): j YEAR_PATTERN, k MONTH_PATTERN, l DAY_OF_MONTH_PATTERN, m TIME_PATTERN.
 */
public final class l_2 {
    private l_2() {}

    public static final Pattern j = Cookie.access$getYEAR_PATTERN$cp();
    public static final Pattern k = Cookie.access$getMONTH_PATTERN$cp();
    public static final Pattern l = Cookie.access$getDAY_OF_MONTH_PATTERN$cp();
    public static final Pattern m = Cookie.access$getTIME_PATTERN$cp();
}
