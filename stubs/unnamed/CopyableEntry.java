package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (CopyableThreadContextElement), which no served
 * package holds under this name: an entry that is copied or merged for a child coroutine.
 */
public interface CopyableEntry extends ExecContext.Entry {
    ExecContext copyForChild();

    ExecContext mergeForChild(ExecContext.Entry overwritingElement);
}
