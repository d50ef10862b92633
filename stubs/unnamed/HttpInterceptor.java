package unnamed;

/**
 * Stand-in for a renamed internal of OkHttp (okhttp3.Interceptor), which no served package holds
 * under this name: intercepts a call; Chain is its chain.
 */
public interface HttpInterceptor {
    HttpResponse intercept(Chain chain);

    interface Chain {
        Call call();

        HttpResponse proceed(HttpRequest request);

        HttpRequest request();
    }
}
