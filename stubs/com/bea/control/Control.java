package com.bea.control;

/**
 * Stand-in for the application server's control container: the base type of every control.
 */
public interface Control {
}
