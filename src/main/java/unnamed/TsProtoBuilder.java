/*
 * Builder whose only behaviour is passing ts.Q() to the au0 superclass constructor.
 */
package unnamed;

public final class TsProtoBuilder extends ads_mobile_sdk.au0 {
  public TsProtoBuilder() {
    super(ads_mobile_sdk.ts.Q());
  }
}
