/*
 * Relays ad load outcomes to every entry of the map held in b, launching one coroutine per entry
 * in a. Each callback wraps its own name, the entry's key and value, and its arguments in an event
 * object (zb1 on success, yb1 on failure) inside yi3. It then returns Unit at once, without
 * waiting for the launched coroutines.
 */
package unnamed;

import ads_mobile_sdk.pu0;
import ads_mobile_sdk.yb1;
import ads_mobile_sdk.yi3;
import ads_mobile_sdk.zb1;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AdLoadListener extends ads_mobile_sdk.xk0 implements AdLoadEventListener {
    public AdLoadListener(CoroutineScope coroutineScope, Map map) {
        super(coroutineScope, map);
    }

    @Override
    public final Object onAdLoaded(ads_mobile_sdk.d33 d33Var, ads_mobile_sdk.z1 z1Var, ResponseInfo responseInfo, Continuation continuation) {
        Iterator it = 
            this.b.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries are launched independently, so an empty map launches nothing and one slow
            // entry does not hold up the others; a non-String key throws ClassCastException.
            CoroutineBuilders.launch$default(
                this.a,
                DefaultLaunchContext.INSTANCE,
                null,
                new yi3(new zb1("onAdLoaded", (String) entry.getKey(), entry.getValue(), null, d33Var, z1Var, responseInfo), null),
                2,
                null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object onAdFailedToLoad(pu0 pu0Var, ResponseInfo responseInfo, Continuation continuation) {
        Iterator it = 
            this.b.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Same fan-out as onAdLoaded, carrying the failure value pu0Var instead of ad objects.
            CoroutineBuilders.launch$default(
                this.a,
                DefaultLaunchContext.INSTANCE,
                null,
                new yi3(new yb1("onAdFailedToLoad", (String) entry.getKey(), entry.getValue(), null, pu0Var, responseInfo), null),
                2,
                null);
        }
        return Unit.INSTANCE;
    }
}
