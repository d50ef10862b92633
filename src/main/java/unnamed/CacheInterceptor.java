/*
 * Answers each request from cache, from the network, or with a 504, as CacheStrategy decides, and
 * tells the call's EventListener which of these happened. intercept computes the strategy and then
 * branches. On a 304 reply to a request that had a cached response, it keeps the cached response
 * but merges its headers with the network's through the CacheHeaders helper held in COMPANION.
 * Every cacheResponse and networkResponse it attaches to a returned response first goes through
 * stripBody.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class CacheInterceptor implements HttpInterceptor {
  /**
   * One stateless helper instance, shared by every intercept call.
   */
  public static final CacheHeaders COMPANION = new CacheHeaders(null);

  public static final class CacheHeaders {
    public CacheHeaders(DefaultConstructorMarker marker) {
      this();
    }

    public CacheHeaders() {}
    
    /**
     * Example: cached Content-Type, ETag A and Warning 110, with network ETag B, give Content-Type
     * and ETag B. The Warning is dropped because its value starts with 1, and ETag A is dropped
     * because the network has an ETag. Cached hop-by-hop headers are kept, but network ones are
     * not added.
     */
    public final Headers combineHeaders(Headers cachedHeaders, Headers networkHeaders) {
      Headers.Builder builder = new Headers.Builder();
      int size = cachedHeaders.size();
      int networkIndex = 0;
      int next;
      for (int index = 0; index < size; index = next) {
        next = index + 1;
        String fieldName = cachedHeaders.name(index);
        String value = cachedHeaders.value(index);
        // Drop 1xx warnings; keep cached end-to-end headers only when the network response lacks them
        if ((!StringsKt.equals("Warning", fieldName, true) || !StringsKt.startsWith(value, "1", false)) && 
          (isContentHeader(fieldName) || !isEndToEndHeader(fieldName) || networkHeaders.get(fieldName) == null))
          builder.addLenient(fieldName, value); 
      } 
      // From the network, only end-to-end headers other than the three content headers are added,
      // so those three come only from the cached copy.
      size = networkHeaders.size();
      while (networkIndex < size) {
        int nextNetworkIndex = networkIndex + 1;
        String fieldName = networkHeaders.name(networkIndex);
        if (!isContentHeader(fieldName) && isEndToEndHeader(fieldName))
          builder.addLenient(fieldName, networkHeaders.value(networkIndex)); 
        networkIndex = nextNetworkIndex;
      } 
      return builder.build();
    }
    
    public final boolean isContentHeader(String fieldName) {
      boolean bool;
      if (StringsKt.equals("Content-Length", fieldName, true) || StringsKt.equals("Content-Encoding", fieldName, true) || StringsKt.equals("Content-Type", fieldName, true)) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
    
    /**
     * Compares ignoring case. It returns false for the eight listed connection-level names and
     * true for every other name, including an empty one.
     */
    public final boolean isEndToEndHeader(String fieldName) {
      boolean bool;
      if (!StringsKt.equals("Connection", fieldName, true) && !StringsKt.equals("Keep-Alive", fieldName, true) && !StringsKt.equals("Proxy-Authenticate", fieldName, true) && !StringsKt.equals("Proxy-Authorization", fieldName, true) && !StringsKt.equals("TE", fieldName, true) && !StringsKt.equals("Trailers", fieldName, true) && !StringsKt.equals("Transfer-Encoding", fieldName, true) && !StringsKt.equals("Upgrade", fieldName, true)) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
    
    /**
     * Returns null for null and the same object when there is no body; otherwise it returns a copy
     * with the body set to null.
     */
    public final HttpResponse stripBody(HttpResponse response) {
      if ((response == null ? null : response.body()) != null)
        response = response.newBuilder().body(null).build(); 
      return response;
    }
  }
  
  public CacheInterceptor(Cache cache) {}

  @Override
  public HttpResponse intercept(HttpInterceptor.Chain chain) {
    Call call = chain.call();
    long currentTimeMillis = System.currentTimeMillis();
    // The strategy's two nullable outputs pick the branch. Neither gives the 504, only
    // cacheResponse gives a cache hit, and a networkRequest goes to the network, with any
    // cacheResponse being the copy to check against.
    CacheStrategy strategy = new CacheStrategy.Factory(currentTimeMillis, chain.request(), null).compute();
    HttpRequest networkRequest = strategy.networkRequest();
    HttpResponse cacheResponse = strategy.cacheResponse();
    RealCall realCall;
    if (call instanceof RealCall) {
      realCall = (RealCall) call;
    } else {
      realCall = null;
    }
    EventListener eventListener;
    if (realCall == null) {
      eventListener = null;
    } else {
      eventListener = realCall.eventListener();
    }
    // EventListener.NONE is the fallback when the call is not a RealCall or it has no listener.
    if (eventListener == null) {
      eventListener = EventListener.NONE;
    }
    // Network is not allowed and nothing is cached
    if (networkRequest == null && cacheResponse == null) {
      // A sentRequestAtMillis of -1 records that no request was sent; the body is the static empty
      // one.
      HttpResponse response = new HttpResponse.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(504).message("Unsatisfiable Request (only-if-cached)").body(Util.EMPTY_RESPONSE)
          .sentRequestAtMillis(-1L).receivedResponseAtMillis(System.currentTimeMillis()).build();
      eventListener.satisfactionFailure(call, response);
      return response;
    }
    // Served from cache without touching the network
    if (networkRequest == null) {
      // The caller gets the cached body; only the attached cacheResponse copy loses it.
      HttpResponse response = cacheResponse.newBuilder().cacheResponse(COMPANION.stripBody(cacheResponse)).build();
      eventListener.cacheHit(call, response);
      return response;
    }
    if (cacheResponse != null) {
      // Reported before proceed, so it fires even if the network call then throws.
      eventListener.cacheConditionalHit(call, cacheResponse);
    }
    HttpResponse networkResponse = chain.proceed(networkRequest);
    if (cacheResponse != null) {
      if (networkResponse != null && networkResponse.code() == 304) {
        HttpResponse.Builder builder = cacheResponse.newBuilder();
        // The result keeps the cached status and body but takes the merged headers and the
        // network's send and receive times.
        HttpResponse response = builder.headers(COMPANION.combineHeaders(cacheResponse.headers(), networkResponse.headers())).sentRequestAtMillis(networkResponse.sentRequestAtMillis())
            .receivedResponseAtMillis(networkResponse.receivedResponseAtMillis()).cacheResponse(COMPANION.stripBody(cacheResponse)).networkResponse(COMPANION.stripBody(networkResponse)).build();
        HttpResponseBody body = networkResponse.body();
        // The 304 body is closed here, since the merged response carries the cached body instead.
        body.close();
        eventListener.cacheHit(call, response);
        return response;
      }
      // When the network response is used instead, the cached body is passed to Util.closeQuietly.
      HttpResponseBody body = cacheResponse.body();
      if (body != null) {
        Util.closeQuietly(body);
      }
    }
    // Reached when there is no cached response, or after a non-304 reply whose cached body was
    // closed above.
    HttpResponse.Builder builder = networkResponse.newBuilder();
    return builder.cacheResponse(COMPANION.stripBody(cacheResponse)).networkResponse(COMPANION.stripBody(networkResponse)).build();
  }
}
