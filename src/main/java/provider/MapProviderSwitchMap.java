/*
 * Empty abstract class, declaring no fields or methods of its own.
 */
package provider;

public abstract class MapProviderSwitchMap {
}
