/*
 * Abstract CursorAdapter that creates row views by inflating a layout resource with the
 * LayoutInflater taken from the context, leaving subclasses to bind cursor data to those views.
 * Normal and drop-down views have separate layout ids, and both start as the constructor's
 * layoutId.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class InflatingCursorAdapter extends CursorAdapter {
    public int dropDownLayoutId;
    public LayoutInflater inflater;
    public int layoutId;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layoutId, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // The fields are public, so the drop-down layout can be changed apart from the main one
        // after construction.
        this.dropDownLayoutId = layoutId;
        this.layoutId = layoutId;
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false, so the view picks up the parent's layout params but is not added
        // to the parent here.
        return this.inflater.inflate(this.dropDownLayoutId, parent, false);
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        return this.inflater.inflate(this.layoutId, parent, false);
    }
}
