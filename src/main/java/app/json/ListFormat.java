/*
 * Three list layouts: whitespace-separated, array-wrapped, or auto-detected.
 */
package app.json;

public enum ListFormat {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT;
}
