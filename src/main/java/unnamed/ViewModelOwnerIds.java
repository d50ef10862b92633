/*
 * Holds one int constant that other code refers to by name.
 */
package unnamed;

public final class ViewModelOwnerIds {
    public static final int view_tree_view_model_store_owner = 2131296989;
}
