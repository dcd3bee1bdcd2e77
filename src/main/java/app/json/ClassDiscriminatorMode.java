/*
 * Three class-discriminator modes: NONE, ALL_JSON_OBJECTS and POLYMORPHIC.
 */
package app.json;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;
}
