/*
 * Runnable that keeps a WebView and a callback. When run, it hands them to WebPageLoader.loadPage
 * with null as the first argument. The sessionManager argument is not kept.
 */
package unnamed;

import android.webkit.WebView;

public final class PageLoadTask implements Runnable {

    public final WebView webView;

    public final PageLoadCallback callback;

    public PageLoadTask(PageLoadOwner sessionManager, WebView webView, PageLoadCallback callback) {
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WebPageLoader.loadPage(null, this.webView, this.callback);
    }
}
