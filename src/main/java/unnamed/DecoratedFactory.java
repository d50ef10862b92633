/*
 * Wraps another OpenHelper.Factory so that every helper it creates comes back as a DecoratedHelper
 * carrying the same interceptor.
 */
package unnamed;

public final class DecoratedFactory implements OpenHelper.Factory {
   public final OpenHelper.Factory delegate;
   public final Interceptor interceptor;

   public DecoratedFactory(OpenHelper.Factory delegate, Interceptor interceptor) {
      // Calling getClass() here forces a NullPointerException for a null argument.
      delegate.getClass();
      interceptor.getClass();
      this.delegate = delegate;
      this.interceptor = interceptor;
   }

   @Override
   public DecoratedHelper create(OpenHelper.Configuration configuration) {
      configuration.getClass();
      return new DecoratedHelper(this.delegate.create(configuration), this.interceptor);
   }
}
