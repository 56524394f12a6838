/*
 * App options as sent from the Dart side; AppOptions has no authDomain, and the tests find it in
 * CorePlugin.authDomains.
 */
package plugin;

public final class OptionsMessage {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String authDomain;
    public String databaseUrl;
    public String storageBucket;
    public String trackingId;
}
