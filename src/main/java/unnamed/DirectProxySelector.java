package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/** ProxySelector that always returns no proxy to connect directly */
public final class DirectProxySelector extends ProxySelector {
  /** Single instance */
  public static final DirectProxySelector INSTANCE = new DirectProxySelector();

  /**
   * @return A singleton list containing Proxy.NO_PROXY, or null if {@code uri} is null.
   */
  @Override
  public List<Proxy> select(URI uri) {
    if (uri == null) {
      // A null uri is reported rather than thrown, so the caller receives null instead of a list.
      Validation.reportError("uri must not be null");
      return null;
    }
    return Lists.singleton(Proxy.NO_PROXY);
  }

  /**
   * Failures are ignored because select never returns a proxy that could be marked bad.
   */
  @Override
  public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    // No-op
  }
}
