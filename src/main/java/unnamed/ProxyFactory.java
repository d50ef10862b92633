/*
 * Wraps a non-null eg3 in a new cp; null throws NullPointerException.
 */
package unnamed;

public abstract class ProxyFactory {
  public static ads_mobile_sdk.cp createProxy(eg3 value) {
    if (value != null)
      return new ads_mobile_sdk.cp(value); 
    throw null;
  }
}
