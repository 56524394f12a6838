/*
 * The options an app was initialized with, returned in its initialize response.
 */
package appcore;

public record AppOptions(String appId, String apiKey, String databaseUrl, String trackingId, String messagingSenderId, String storageBucket, String projectId) {
}
