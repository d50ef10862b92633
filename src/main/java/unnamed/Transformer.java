/*
 * Generic one-argument function from P1 to R, extending Function<R>.
 */
package unnamed;

public interface Transformer<P1, R>
    extends Function<R> {

  R invoke(P1 p1);
}
