/*
 * Extends Function with an int getArity accessor that every implementer must supply.
 */
package unnamed;

public interface FunctionWithArity<R> extends Function<R> {
   int getArity();
}
