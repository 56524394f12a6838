/*
 * Names the app a plugin call is for.
 */
package pigeon;

public final class AppMessage {
    public String appName;
}
