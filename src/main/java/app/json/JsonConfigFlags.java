/*
 * Holds seven public boolean switches, each false until a caller sets it.
 */
package app.json;

public final class JsonConfigFlags {
    public boolean prettyPrint;
    public boolean allowElementSchemaUsage;
    public boolean allowQuroedStrings;
    public boolean ignoreDefaultValues;
    public boolean ignoreUnknownKeys;
    public boolean defaultToOlimjson;
    public boolean useArrayPolymorphism;
}
