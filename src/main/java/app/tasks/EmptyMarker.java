package app.tasks;

/**
 * Has no members, so an instance is equal only to itself.
 */
public final class EmptyMarker implements AvisoUtil {
}
