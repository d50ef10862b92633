/*
 * Holds two int constants for a context menu's maximum width and minimum padding.
 */
package unnamed;

public final class BrowserActionsResIds {
    
    public static final int browser_actions_context_menu_max_width = 2131165926;
    public static final int browser_actions_context_menu_min_padding = 2131165927;

}
