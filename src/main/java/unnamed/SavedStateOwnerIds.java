/*
 * Holds a single named integer identifier constant.
 */
package unnamed;

public final class SavedStateOwnerIds {
    public static final int view_tree_saved_state_registry_owner = 2131296988;
}
