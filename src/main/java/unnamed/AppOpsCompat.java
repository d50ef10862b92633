/*
 * Checks whether an app op is allowed and returns an AppOpsManager mode, where 0 means allowed. On
 * API 29 and later it checks the op twice: first for the current binder caller with the supplied
 * package, then, only if that passes, for the given uid under this context's own op package. Older
 * releases ignore the uid and instead note a proxy op for the supplied package. The nested classes
 * wrap the platform calls used by each path.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsCompat {
    
    public static int checkPermissionOp(Context context, int uid, String op, String callingPackage) {
        int checkOpNoThrow;
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = AppOpsCheck.getAppOpsManager(context);
            checkOpNoThrow = AppOpsCheck.checkOp(appOpsManager, op, Binder.getCallingUid(), callingPackage);
            // Any nonzero mode from the caller check, such as MODE_IGNORED (1), is returned at
            // once, and the second check never runs.
            if (checkOpNoThrow != 0) {
                return checkOpNoThrow;
            }
            String opPackage = AppOpsCheck.getOpPackage(context);
            return AppOpsCheck.checkOp(appOpsManager, op, uid, opPackage);
        }
        return checkOpLegacy(context, op, callingPackage);
    }
    
    public static int checkOpLegacy(Context context, String op, String proxiedPackageName) {
        AppOpsManager appOpsManager = AppOpsProxy.getSystemServiceOf(context, AppOpsManager.class);
        return AppOpsProxy.noteProxyOpNoThrow(appOpsManager, op, proxiedPackageName);
    }
    
    public static String permissionToOp(String permission) {
        return AppOpsProxy.permissionToOp(permission);
    }
    
    public static class AppOpsCheck {

        public static int checkOp(AppOpsManager op, String opName, int uid, String callingPackage) {
            // A null manager reads as MODE_IGNORED instead of throwing.
            return op == null ? AppOpsManager.MODE_IGNORED : op.checkOpNoThrow(opName, uid, callingPackage);
        }

        public static String getOpPackage(Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }

    public static class AppOpsProxy {

        public static <T> T getSystemServiceOf(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String proxiedPackageName) {
            return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
        }

        public static String permissionToOp(String permission) {
            // Returns null when the permission has no matching op.
            return AppOpsManager.permissionToOp(permission);
        }

        public static int noteProxyOp(AppOpsManager appOps, String op, String proxiedPackageName) {
            return appOps.noteProxyOp(op, proxiedPackageName);
        }

    }

}
