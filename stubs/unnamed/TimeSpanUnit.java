package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.time.DurationUnit), which no served package holds under
 * this name: the unit of a duration.
 */
public enum TimeSpanUnit {
}
