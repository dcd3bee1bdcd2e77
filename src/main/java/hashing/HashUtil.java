package hashing;

/**
 * R8's outlined step of a data class's hashCode, as the restored code calls it (TourStep):
 * the running hash plus the string's hash, times the multiplier (31).
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
