package com.openup.common;

/**
 * Stand-in for the maker's base library, which no registry serves: a Runnable with a name, which
 * BaseHelper gives to the thread that runs it.
 */
public abstract class RunWrapper implements Runnable {

    public final String name;

    public RunWrapper(String name) {
        this.name = name;
    }
}
