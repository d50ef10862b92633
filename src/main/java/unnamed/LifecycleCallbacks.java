/*
 * Eight no-argument callbacks for lifecycle events; nothing here fixes their order.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onStart();

    void onCreate();

    void onAttach();

    void onDetach();

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();

}
