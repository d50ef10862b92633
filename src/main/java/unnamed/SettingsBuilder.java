package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.xw1;

public final class SettingsBuilder extends au0 {
  public SettingsBuilder() {
    super(xw1.Q());
  }

  /**
   * Each setter ORs in its own presence bit before storing the value, so bits set earlier are
   * kept.
   */
  public final void setSize(int i) {
    b();
    // flag bit 1 marks the value as present
    xw1.p((xw1) this.b, xw1.o((xw1) this.b) | 1);
    xw1.q((xw1) this.b, i);
  }

  public final void setEnabled() {
    b();
    // flag bit 2 marks the value as present
    xw1.p((xw1) this.b, xw1.o((xw1) this.b) | 2);
    xw1.r((xw1) this.b, true);
  }
}
