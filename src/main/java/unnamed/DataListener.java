/*
 * GenerateFragment implements it and passes itself to HistoryAdapter.
 */
package unnamed;

import java.util.List;

/**
 * Told the remaining generated items after one is deleted.
 */
public interface DataListener {
    void onDataChanged(List<GenerateItem> items);
}
