/*
 * Combines execution contexts so that CopyableEntry values get per-child handling. mergeContexts
 * folds over the left context while a shared ValueRef holds the right context's entries that have
 * not been merged yet. Matching keys are merged, unmatched copyable entries may be copied, and the
 * leftovers of the right side are added last. newCoroutineContext and plusContext build on it, and
 * findOwnerFrame with updateUndispatched record a context on the nearest UndispatchedJob up a
 * frame chain.
 */
package unnamed;

public final class ContextUtils {

    /**
     * Folding step for mergeContexts. A non-copyable entry is added as is. A copyable left entry
     * with a same-key right entry is merged with it, and that key is removed from holder.value.
     * Without a partner it is copied when copyable is true, or kept as is otherwise.
     */
    public static ExecContext foldCopyElement(ValueRef<ExecContext> holder, boolean copyable, ExecContext result, ExecContext.Entry element) {

        if (!(element instanceof CopyableEntry)) {
            return result.plus(element);
        }

        ExecContext.Entry removed = holder.value.get(element.getKey());
        if (removed == null) {
            return result.plus(copyable ? ((CopyableEntry) element).copyForChild() : (CopyableEntry) element);
        } else {
            holder.value = holder.value.minusKey(element.getKey());
            return result.plus(((CopyableEntry) element).mergeForChild(removed));
        }
    }

    public static ExecContext plusCopyForChild(ExecContext result, ExecContext.Entry element) {
        return element instanceof CopyableEntry ? result.plus(((CopyableEntry) element).copyForChild()) : result.plus(element);
    }

    public static boolean hasCopyable(boolean acc, ExecContext.Entry element) {
        return acc || (element instanceof CopyableEntry);
    }

    public static final ExecContext mergeContexts(ExecContext left, ExecContext right, boolean isNewCoroutine) {

        boolean hasElements = hasCopyableElements(left);
        boolean wantsElements = hasCopyableElements(right);
        if (!hasElements && !wantsElements) return left.plus(right);
        // Copyable entries of the right context not merged into the left one are collected here
        ValueRef<ExecContext> folded = new ValueRef<>();
        folded.value = right;
        ExecContext default_ = EmptyExecContext.INSTANCE;
        ExecContext leftPlusElements = left.fold(default_, (result, element) -> foldCopyElement(folded, isNewCoroutine, result, element));

        // Copyable right entries that found no left partner are copied for the child as well.
        if (wantsElements) {
            folded.value = folded.value.fold(default_, ContextUtils::plusCopyForChild);
        }

        // Whatever remains of the right context is added after the processed left entries.
        return leftPlusElements.plus(folded.value);
    }

    public static final String nameOf(ExecContext context) {
        return null;
    }

    /**
     * Folds from false and stays true after the first CopyableEntry.
     */
    public static final boolean hasCopyableElements(ExecContext context) {
        Boolean zStart = false;
        return (Boolean) context.fold(zStart, ContextUtils::hasCopyable);
    }

    /**
     * Passes false, so unmatched copyable entries of the left context are kept rather than copied.
     */
    public static final ExecContext plusContext(ExecContext context, ExecContext context2) {
        return !hasCopyableElements(context2) ? context.plus(context2) : mergeContexts(context, context2, false);
    }

    public static final ExecContext newCoroutineContext(TaskScope scope, ExecContext context) {

        ExecContext mergeContexts = mergeContexts(scope.getExecContext(), context, true);
        // Falls back to the default dispatcher when no interceptor is present
        return mergeContexts != Dispatching.defaultDispatcher() && mergeContexts.get(Interceptor.KEY) == null ? mergeContexts.plus(Dispatching.defaultDispatcher()) : mergeContexts;
    }

    /**
     * Walks caller frames upward from frame and returns the first UndispatchedJob. Reaching a
     * DispatchedJob first, or the end of the chain, gives null. The starting frame is tested only
     * for DispatchedJob.
     */
    public static final UndispatchedJob<?> findOwnerFrame(StackFrame frame) {
        Object cur = frame;
        while (true) {
            if (cur instanceof DispatchedJob) {
                return null;
            }
            if ((cur = ((StackFrame) cur).getCallerFrame()) == null) {
                return null;
            } else if (cur instanceof UndispatchedJob<?>) {
                return (UndispatchedJob<?>) cur;
            }
        }
    }

    /**
     * Acts only when completion is a StackFrame and the context carries UndispatchedFlag. It
     * stores context and value in the owning UndispatchedJob and returns that job; otherwise it
     * returns null.
     */
    public static final UndispatchedJob<?> updateUndispatched(Resumable<?> completion, ExecContext context, Object value) {
        if (!(completion instanceof StackFrame)) return null;
        if (context.get(UndispatchedFlag.INSTANCE) != null) {
            UndispatchedJob<?> ref = findOwnerFrame((StackFrame) completion);
            if (ref != null) {
                ref.saveContext(context, value);
            }
            return ref;
        }
        return null;
    }
}
