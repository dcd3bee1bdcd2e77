/*
 * Five enum constants declared from ON_CONFIGURE to ON_OPEN, so their ordinals run from 0 to 4 in
 * that order.
 */
package app.database;

public enum DatabaseLifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
