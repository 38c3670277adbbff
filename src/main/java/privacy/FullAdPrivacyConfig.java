/*
 * The one shared config for the Full family; the private constructor blocks any other instance.
 */
package privacy;

public final class FullAdPrivacyConfig extends AdPrivacyConfig {
    public static final FullAdPrivacyConfig instance = new FullAdPrivacyConfig();

    private FullAdPrivacyConfig() {}
}
