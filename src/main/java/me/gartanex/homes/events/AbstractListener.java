/*
 * Base class that hands each subclass the Main instance given to its constructor.
 */
package me.gartanex.homes.events;

import me.gartanex.homes.Main;

public abstract class AbstractListener {
    protected Main main;

    public AbstractListener(Main main) {
        this.main = main;
    }
}
