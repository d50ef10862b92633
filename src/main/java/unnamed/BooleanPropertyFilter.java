/*
 * Filters PropertyItem objects by their enabled flag. The base PropertyFilter is built from the
 * filter that FilterConfigs resolves for the given context and settings.
 */
package unnamed;

import android.content.Context;

public class BooleanPropertyFilter extends PropertyFilter<Boolean>
{
	// ================================ setup ===========================================
	
	public BooleanPropertyFilter(final Context context,final FilterSettings settings)
	{
		super(FilterConfigs.forContext(context,settings).getFilter());
	}
	
	// ============================== operations ========================================
	
	@Override
	public boolean test(final PropertyItem item)
	{
		return item.flags.isEnabled();
	}
	
	@Override
	public boolean invert(final Boolean value)
	{
		// The argument is unboxed, so a null value throws NullPointerException.
		return !value;
	}
}
