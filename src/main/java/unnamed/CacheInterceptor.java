package unnamed;

/**
 * Chooses between the cached and the network response using the strategy built for the current
 * time, and merges headers on a 304.
 */
public final class CacheInterceptor implements uh0 {
  public static final CacheHeaders COMPANION = new CacheHeaders(null);

  public static final class CacheHeaders {
    public CacheHeaders(ConstructorMarker marker) {
      this();
    }

    public CacheHeaders() {}
    
    /**
     * Content-Length, Content-Encoding and Content-Type always come from the cached headers, never
     * from the network.
     */
    public final fd0 combineHeaders(fd0 cachedHeaders, fd0 networkHeaders) {
      fd0.a builder = new fd0.a();
      int i = cachedHeaders.size();
      int b1 = 0;
      int next;
      for (int index = 0; index < i; index = next) {
        next = index + 1;
        String str1 = cachedHeaders.b(index);
        String str2 = cachedHeaders.d(index);
        // Drop 1xx warnings; keep cached end-to-end headers only when the network response lacks them
        if ((!tt1.x("Warning", str1, true) || !tt1.J(str2, "1", false, 2, null)) && 
          (isContentHeader(str1) || !isEndToEndHeader(str1) || networkHeaders.a(str1) == null))
          builder.c(str1, str2); 
      } 
      // Network end-to-end headers are appended last. Their cached copies were skipped above, so
      // each such header appears once.
      i = networkHeaders.size();
      while (b1 < i) {
        int b = b1 + 1;
        String str = networkHeaders.b(b1);
        if (!isContentHeader(str) && isEndToEndHeader(str))
          builder.c(str, networkHeaders.d(b1)); 
        b1 = b;
      } 
      return builder.d();
    }
    
    public final boolean isContentHeader(String param1String) {
      boolean bool;
      if (tt1.x("Content-Length", param1String, true) || tt1.x("Content-Encoding", param1String, true) || tt1.x("Content-Type", param1String, true)) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
    
    /**
     * Returns false for the hop-by-hop headers listed here, so they are never copied from the
     * network response.
     */
    public final boolean isEndToEndHeader(String param1String) {
      boolean bool;
      if (!tt1.x("Connection", param1String, true) && !tt1.x("Keep-Alive", param1String, true) && !tt1.x("Proxy-Authenticate", param1String, true) && !tt1.x("Proxy-Authorization", param1String, true) && !tt1.x("TE", param1String, true) && !tt1.x("Trailers", param1String, true) && !tt1.x("Transfer-Encoding", param1String, true) && !tt1.x("Upgrade", param1String, true)) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
    
    /**
     * A null response, or one without a body, is returned unchanged.
     */
    public final ni1 stripBody(ni1 response) {
      if ((response == null ? null : response.a()) != null)
        response = response.m().b(null).c(); 
      return response;
    }
  }
  
  public CacheInterceptor(wh paramWh) {}

  @Override
  public ni1 intercept(uh0.a chain) {
    fi call = chain.call();
    long currentTimeMillis = System.currentTimeMillis();
    bi strategy = new bi.b(currentTimeMillis, chain.b(), null).b();
    wh1 networkRequest = strategy.b();
    ni1 cacheResponse = strategy.a();
    pg1 realCall;
    if (call instanceof pg1) {
      realCall = (pg1) call;
    } else {
      realCall = null;
    }
    r20 eventListener;
    if (realCall == null) {
      eventListener = null;
    } else {
      eventListener = realCall.r();
    }
    // r20.b is the fallback when the call is not a pg1 or it has no listener.
    if (eventListener == null) {
      eventListener = r20.b;
    }
    // Network is not allowed and nothing is cached
    if (networkRequest == null && cacheResponse == null) {
      // This synthetic 504 has an empty body, so callers still get a response instead of an
      // exception.
      ni1 response = new ni1.a().s(chain.b()).q(nd1.HTTP_1_1).g(504).n("Unsatisfiable Request (only-if-cached)").b(s22.c)
          .t(-1L).r(System.currentTimeMillis()).c();
      eventListener.z(call, response);
      return response;
    }
    // Served from cache without touching the network
    if (networkRequest == null) {
      ni1 response = cacheResponse.m().d(COMPANION.stripBody(cacheResponse)).c();
      eventListener.b(call, response);
      return response;
    }
    if (cacheResponse != null) {
      eventListener.a(call, cacheResponse);
    }
    ni1 networkResponse = chain.a(networkRequest);
    if (cacheResponse != null) {
      // A 304 revalidation merges cached and network headers through combineHeaders.
      if (networkResponse != null && networkResponse.e() == 304) {
        ni1.a builder = cacheResponse.m();
        ni1 response = builder.l(COMPANION.combineHeaders(cacheResponse.j(), networkResponse.j())).t(networkResponse.E())
            .r(networkResponse.w()).d(COMPANION.stripBody(cacheResponse)).o(COMPANION.stripBody(networkResponse)).c();
        oi1 body = networkResponse.a();
        body.close();
        eventListener.b(call, response);
        return response;
      }
      // When the network response is used instead, the cached body is passed to s22.m.
      oi1 body = cacheResponse.a();
      if (body != null) {
        s22.m(body);
      }
    }
    ni1.a builder = networkResponse.m();
    return builder.d(COMPANION.stripBody(cacheResponse)).o(COMPANION.stripBody(networkResponse)).c();
  }
}
