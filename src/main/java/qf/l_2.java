package qf;

import java.lang.reflect.Field;
import java.util.regex.Pattern;
import okhttp3.Cookie;

/**
 * okhttp Cookie's date patterns (short name qf.l_2): private static fields of okhttp3.Cookie, read by reflection:
 * j YEAR_PATTERN, k MONTH_PATTERN, l DAY_OF_MONTH_PATTERN, m TIME_PATTERN.
 */
public final class l_2 {
    private l_2() {}

    public static final Pattern j = pattern("YEAR_PATTERN");
    public static final Pattern k = pattern("MONTH_PATTERN");
    public static final Pattern l = pattern("DAY_OF_MONTH_PATTERN");
    public static final Pattern m = pattern("TIME_PATTERN");

    private static Pattern pattern(String name) {
        try {
            Field field = Cookie.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("okhttp3.Cookie." + name, e);
        }
    }
}
