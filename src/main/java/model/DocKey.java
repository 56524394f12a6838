/*
 * Document key by path; keys order by plain string comparison, and collection() is everything
 * before the last slash, so "scores/a" gives "scores".
 */
package model;

public record DocKey(String path) implements Comparable<DocKey> {
    public String collection() {
        return path.substring(0, Math.max(0, path.lastIndexOf('/')));
    }

    @Override
    public int compareTo(DocKey other) {
        return path.compareTo(other.path);
    }
}
