/*
 * Single-method contract that returns the library versions as one line of text.
 */
package app.libversion;

/**
 * One-line description of the library versions in use.
 */
public interface VersionInfo {
  String describe();
}
