/*
 * Adapts SensorEventListener by making both callbacks final and forwarding them to abstract
 * handlers; accuracy changes pass on only the sensor, so the accuracy value is dropped.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Provides boilerplate for sensor APIs
 */
public abstract class AbstractSensorListener implements SensorEventListener {
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) { handleAccuracy(sensor); }

	@Override
	public final void onSensorChanged(SensorEvent event) { handleSensorEvent(event); }

	public abstract void handleAccuracy(Sensor sensor);

	public abstract void handleSensorEvent(SensorEvent sensorEvent);
}
