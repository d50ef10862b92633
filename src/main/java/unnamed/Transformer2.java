package unnamed;

/** Transforms a ContentPayload. */
public interface Transformer2 {

  /**
   * Implementations return the payload to use in place of the input.
   */
  ContentPayload apply(ContentPayload payload);
}
