package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (Dispatchers.Default), which no served package holds
 * under this name: the default dispatcher.
 */
public final class Dispatching {
    public static ExecContext defaultDispatcher() {
        // Throws here, unlike Dispatchers.Default.
        throw new UnsupportedOperationException();
    }
}
