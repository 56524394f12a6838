/*
 * What initializeApp answers with: the app's name and its options.
 */
package plugin;

public record InitializeResponse(String name, appcore.AppOptions options) {
}
