package com.bea.control;

/**
 * Stand-in for the application server's control container: marks a control that extends a
 * built-in control (database or session EJB).
 */
public interface ControlExtension extends Control {
}
