package com.bea.control;

/**
 * Stand-in for the application server's control container: marks a control implementation.
 */
public interface ControlSource extends java.io.Serializable {
}
