package unnamed;

import android.os.Build;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Represents a permission which we use in this app. */
public abstract class Permission implements Identifiable {

  /** Permissions that are allowed even where they are not supported. */
  public static class Allowlist {
    /**
     * Loaded once, the first time Allowlist is touched. Changes to the SDK config after that are
     * not seen.
     */
    public static final Set<String> entries =
        new HashSet<>(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
  }

  public final String manifestPermission;
  public final String name;
  /**
   * Every constructed Permission adds itself here. It is a plain HashSet with no locking.
   */
  public static final Set<Permission> registry = new HashSet<>();

  /**
   * Read-only view of the live registry. It still shows permissions constructed after this call.
   */
  public static Set<Permission> getAll() {
    return Collections.unmodifiableSet(registry);
  }

  public Permission(String name, String manifestPermission) {
    this.name = name;
    this.manifestPermission = manifestPermission;
    // Registering in the constructor means that creating a permission is enough to make it visible
    // to getAll.
    registry.add(this);
  }

  @Override
  public boolean isGranted() {
    // Either condition is enough. An allowlisted manifest string grants the permission even on
    // versions where isSupported is false.
    return this.isSupported() || this.isInAllowlist();
  }

  @Override
  public String getName() {
    return name;
  }

  public abstract boolean isSupported();

  public boolean isInAllowlist() {
    return BoundaryInterfaceReflectionUtil.containsFeature(Allowlist.entries, manifestPermission);
  }

  /** Representation of a permission that is supported since API 33 and above. */
  public static class Api33Permission extends Permission {
    public Api33Permission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      // TIRAMISU is API level 33. The result depends only on the running device.
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
    }
  }

  /** Representation of a permission that is supported since API 29 and above. */
  public static class Api29Permission extends Permission {
    public Api29Permission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      // Q is API level 29.
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }
  }

  /** Representation of a permission that is supported since API 28 and above. */
  public static class Api28Permission extends Permission {
    public Api28Permission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      // P is API level 28.
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }
  }

  /** Representation of a permission that is supported since API 27 and above. */
  public static class Api27Permission extends Permission {
    public Api27Permission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      // O_MR1 is API level 27.
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1);
    }
  }

  /** Representation of a permission that is supported since API 26 and above. */
  public static class Api26Permission extends Permission {
    public Api26Permission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      // O is API level 26.
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }
  }

  /** Representation of a permission that is always granted and always supported on all versions. */
  public static class AlwaysGrantedPermission extends Permission {
    public AlwaysGrantedPermission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      return true;
    }
  }

  /** Representation of a permission that is always supported on all versions. */
  public static class AlwaysSupportedPermission extends Permission {
    public AlwaysSupportedPermission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      return true;
    }
  }

  /** Representation of a permission that is not supported on any version. */
  public static class NeverSupportedPermission extends Permission {
    public NeverSupportedPermission(String name, String manifestPermission) {
      super(name, manifestPermission);
    }

    @Override
    public final boolean isSupported() {
      return false;
    }
  }
}
