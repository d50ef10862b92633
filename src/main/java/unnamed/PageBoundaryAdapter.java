/*
 * Adapts a Chromium WebViewPageBoundaryInterface into a PageBoundary. forInvocationHandler casts
 * the raw handler to the boundary interface and then asks it for its peer, so one boundary object
 * maps to a single adapter across calls.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class PageBoundaryAdapter implements PageBoundary {

    private final WebViewPageBoundaryInterface mPageBoundaryInterface;

    public PageBoundaryAdapter(WebViewPageBoundaryInterface pageBoundaryInterface) {
        mPageBoundaryInterface = pageBoundaryInterface;
    }

    public static PageBoundary forInvocationHandler(InvocationHandler invocationHandler) {
        WebViewPageBoundaryInterface pageBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewPageBoundaryInterface.class, invocationHandler);
        // The supplier builds an adapter only when the boundary has no peer yet; later calls
        // receive the stored one.
        PageBoundary peer = (PageBoundary) pageBoundaryInterface.getOrCreatePeer(
                () -> {
                    return new PageBoundaryAdapter(pageBoundaryInterface);
                }
        );
        // A null peer throws NullPointerException instead of being returned.
        return Objects.requireNonNull(peer);
    }

}
