package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout's solver (Dependency), which no served package holds
 * under this name: something updated when what it depends on resolves.
 */
public interface Dependent {
    void update(Dependent dependency);
}
