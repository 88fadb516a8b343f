/*
 * Builds one page and one panel when it is constructed, and keeps both for later use.
 */
package hdqy.bmzhshAPP;

/**
 * The main page's running parts: the page itself and the panel in the floating ball's card.
 */
class PageHolder {
    public SignupPage page = new SignupPage();
    public ConfigPanel configPanel = new ConfigPanel();

    public PageHolder() {}
}
