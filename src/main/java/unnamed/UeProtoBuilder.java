/*
 * Builder seeded from ue.Q(). Each setter first calls b() and then writes into the b field cast to
 * ue; the status is written as its enum number.
 */
package unnamed;

public final class UeProtoBuilder extends ads_mobile_sdk.au0 {
  public UeProtoBuilder() {
    super(ads_mobile_sdk.ue.Q());
  }

  public final void setTimestamp(long value) {
    b();
    ads_mobile_sdk.ue.p((ads_mobile_sdk.ue) b, value);
  }

  public final void setStatus(ads_mobile_sdk.te value) {
    b();
    ads_mobile_sdk.ue b = (ads_mobile_sdk.ue) this.b;
    b.getClass();
    ads_mobile_sdk.ue.o(b, value.getNumber());
  }
}
