/*
 * Builds one instance of each shared part when it is constructed, and every caller that reads
 * these fields sees the same objects.
 */
package hdqy.bmzhshAPP;

/**
 * The app-wide parts that the screens and the floating ball share.
 */
class AppComponents {
    public SessionHolder activityHolder = new SessionHolder();
    public LicenseChecker licenseChecker = new LicenseChecker();
    public GroupConfig groupConfig = new GroupConfig();
    public TextScaler scaler = new TextScaler();
    public FloatingWindow floatingWindow = new FloatingWindow();

    public AppComponents() {}
}
