package unnamed;

/**
 * Stand-in for an OkHttp internal under its shrunk name (okhttp3.Interceptor), which no served package holds
 * under this name: intercepts a call; a is its chain.
 */
public interface uh0 {
    ni1 intercept(a chain);

    interface a {
        fi call();

        ni1 a(wh1 request);

        wh1 b();
    }
}
