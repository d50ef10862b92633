package unnamed;

import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

/**
 * Sets a {@link LinearLayout} as the content view of the specified {@code activity} and passes it to the
 * {@link #setupLayout(ComponentActivity, LinearLayout)} function to be initialized there.
 *
 * @see ActivityCallback
 * @see ComponentActivity
 * @see LinearLayout
 */
public abstract class ActivityLayoutCallback implements ActivityCallback {
	/**
	 * Initializes the {@code activity}'s content view as a {@link LinearLayout} and invokes {@link #setupLayout(ComponentActivity, LinearLayout)}
	 * to be initialized.
	 *
	 * @param activity The {@link ComponentActivity} which is being initialized.
	 *
	 * @see #setupLayout(ComponentActivity, LinearLayout)
	 * @see LinearLayout
	 */
	@Override
	public final void onCreate(ComponentActivity activity) {
		// Our layout consists of a single linear layout by default
		LinearLayout layout = new LinearLayout(activity);
		// The layout becomes the content view before setupLayout runs. Subclasses therefore
		// receive a view already attached to the activity and only need to add children or set
		// attributes. onCreate is final, so setupLayout is the only hook.
		activity.setContentView(layout);
		
		// Continue setup by child class
		setupLayout(activity, layout);
	}
	
	/**
	 * Initializes the {@link LinearLayout} object that acts as the content view of the {@link ComponentActivity}.
	 *
	 * @param activity The {@link ComponentActivity} which is being initialized.
	 * @param layout The {@link ComponentActivity}'s layout.
	 *
	 * @see ActivityCallback#onCreate(ComponentActivity)
	 * @see ComponentActivity
	 * @see LinearLayout
	 */
	public abstract void setupLayout(ComponentActivity activity, LinearLayout layout);
}
