package com.bea.control;

/**
 * Stand-in for the application server's control container: the base of every XFactory, whose
 * create() the container answers (see ControlContainer.factory).
 */
public interface ControlFactory {
}
