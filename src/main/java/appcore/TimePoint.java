/*
 * A point in time, passed to mutations as the local write time.
 */
package appcore;

public record TimePoint(java.util.Date date) {
}
