/*
 * Lists two gradient kinds, LINEAR then RADIAL, with ordinals 0 and 1.
 */
package unnamed;

public enum GradientType {
   LINEAR(),
   RADIAL();

   private GradientType() {
   }
}
