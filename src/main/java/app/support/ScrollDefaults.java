/*
 * Holds one shared default SupportUtils instance built with argument 0.
 */
package app.support;

public abstract class ScrollDefaults {
    public static final SupportUtils defaultScroll = new SupportUtils(0);
}
