/*
 * Each setter first calls b(), then sets one bit in the value vw1.o gives for the object held in b
 * and passes it to vw1.p, then stores its own setting through a matching static vw1 call. The bits
 * are 8 for limit, 16 for cache, 64 for retry, 128 for verbose and 4 for logging.
 */
package unnamed;

public final class RequestOptionsBuilder extends ads_mobile_sdk.au0 {
    public RequestOptionsBuilder() {
        super(ads_mobile_sdk.vw1.Q());
    }

    /**
     * The only setter that stores a caller-supplied value; every other setter stores true.
     */
    public final void setLimit(int i) {
        b();
        ads_mobile_sdk.vw1.p((ads_mobile_sdk.vw1) this.b, ads_mobile_sdk.vw1.o((ads_mobile_sdk.vw1) this.b) | 8);
        ads_mobile_sdk.vw1.t((ads_mobile_sdk.vw1) this.b, i);
    }

    public final void enableCache() {
        b();
        ads_mobile_sdk.vw1.p((ads_mobile_sdk.vw1) this.b, ads_mobile_sdk.vw1.o((ads_mobile_sdk.vw1) this.b) | 16);
        ads_mobile_sdk.vw1.q((ads_mobile_sdk.vw1) this.b, true);
    }

    public final void enableRetry() {
        b();
        ads_mobile_sdk.vw1.p((ads_mobile_sdk.vw1) this.b, ads_mobile_sdk.vw1.o((ads_mobile_sdk.vw1) this.b) | 64);
        ads_mobile_sdk.vw1.r((ads_mobile_sdk.vw1) this.b, true);
    }

    public final void enableVerbose() {
        b();
        ads_mobile_sdk.vw1.p((ads_mobile_sdk.vw1) this.b, ads_mobile_sdk.vw1.o((ads_mobile_sdk.vw1) this.b) | 128);
        ads_mobile_sdk.vw1.s((ads_mobile_sdk.vw1) this.b, true);
    }

    public final void enableLogging() {
        b();
        ads_mobile_sdk.vw1.p((ads_mobile_sdk.vw1) this.b, ads_mobile_sdk.vw1.o((ads_mobile_sdk.vw1) this.b) | 4);
        ads_mobile_sdk.vw1.u((ads_mobile_sdk.vw1) this.b, true);
    }
}
