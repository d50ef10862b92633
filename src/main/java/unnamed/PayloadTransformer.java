package unnamed;

/** Transforms a ContentPayload. */
public interface PayloadTransformer {

  /**
   * Implementations return the payload to use in place of the input.
   */
  ContentPayload apply(ContentPayload payload);
}
