package unnamed;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public final class AccelerationUtils {

   
	public static final float getGForce(SensorEvent event){
    // Movement
    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];

    // Each axis in m/s² is divided by standard gravity. At rest, (0, 0, 9.81) gives about 1.
    // event.values must hold at least three entries.
    float gX = x / SensorManager.GRAVITY_EARTH;
    float gY = y / SensorManager.GRAVITY_EARTH;
    float gZ = z / SensorManager.GRAVITY_EARTH;

    // gForce will be close to 1 when there is no movement.
    return (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);
	}
    
}
