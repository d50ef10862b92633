/*
 * Handles the popup's choices for one history row through the adapter and item held by the button
 * listener. Delete removes the database row and the list entry, then refreshes the view; share
 * sends buildShareText output to a chooser.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class MoreMenuItemClickListener implements MenuBuilder.Callback {

    public final MoreButtonClickListener buttonListener;

    public MoreMenuItemClickListener(MoreButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == ViewIds.dd_delete) {
            buttonListener.adapter.deleteEntry(buttonListener.item);
            // remove(Object) drops the first element equal to the item. notifyDataSetChanged then
            // redraws every row, and the listener receives the shortened list.
            buttonListener.adapter.items.remove(buttonListener.item);
            buttonListener.adapter.notifyDataSetChanged();
            buttonListener.adapter.listener.onDataChanged(buttonListener.adapter.items);
            return true;
        } else if (itemId == ViewIds.dd_share) {
            String shareTxt = buttonListener.adapter.buildShareText(buttonListener.item);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareTxt);
            buttonListener.adapter.context.startActivity(Intent.createChooser(intent, buttonListener.adapter.context.getString(StringResources.app_name)));
            return true;
        }
        // Returning false leaves any other menu id unhandled.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {

    }

}
