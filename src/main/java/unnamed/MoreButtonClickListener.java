/*
 * Opens a history row's overflow popup. A click inflates the item menu into an appcompat
 * MenuBuilder and shows it anchored to the tapped view, with icons forced visible. Selections go
 * to MoreMenuItemClickListener, which reads the adapter and item held here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class MoreButtonClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final GenerateItem item;

    public MoreButtonClickListener(HistoryAdapter adapter, GenerateItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted appcompat internals, hence the lint
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View view) {
        MenuBuilder menu = new MenuBuilder(adapter.context);
        MenuInflater menuInflater = new MenuInflater(adapter.context);
        menuInflater.inflate(R.menu.menu_item_generate, menu);
        MenuPopupHelper popupMenu = new MenuPopupHelper(adapter.context, menu, view);
        popupMenu.setForceShowIcon(true);
        popupMenu.show();
        menu.setCallback(new MoreMenuItemClickListener(this));
    }
}
