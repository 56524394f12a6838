/*
 * A named feature with a version number.
 */
package features;

public record Feature(long version, String name) {
}
