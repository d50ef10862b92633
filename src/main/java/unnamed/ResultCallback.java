/*
 * Callback that receives a loaded Widget, a cleared state, or a WidgetLoadError.
 */
package unnamed;

public interface ResultCallback {
    void onLoaded(Widget widget);

    void onCleared();

    void onError(WidgetLoadError widgetLoadError);
}
