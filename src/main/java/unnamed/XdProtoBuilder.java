/*
 * Builder whose only behaviour is passing xd.Q() to the au0 superclass constructor.
 */
package unnamed;

public final class XdProtoBuilder extends ads_mobile_sdk.au0 {
  public XdProtoBuilder() {
    super(ads_mobile_sdk.xd.Q());
  }
}
