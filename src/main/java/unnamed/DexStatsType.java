/*
 * Enum of five statistic kinds, each fixed to a long value from 0 to 4. allValues returns a new
 * array in declaration order on every call.
 */
package unnamed;

public enum DexStatsType {
  DEX_FILES(0),
  EXTRA_DESCRIPTORS(1),
  CLASSES(2),
  METHODS(3),
  AGGREGATION_COUNT(4);

  public static DexStatsType[] allValues() {
    return new DexStatsType[] {
      DEX_FILES, EXTRA_DESCRIPTORS, CLASSES, METHODS, AGGREGATION_COUNT
    };
  }

  public long getValue() {
    return value;
  }

  public final long value;

  DexStatsType(long value) {
    this.value = value;
  }

}
