/*
 * Declares a checked exception with no fields, messages or extra constructors.
 */
package unnamed;

public final class ConfigException extends Exception {}
