package com.bea.control;

/**
 * Stand-in for the application server's control container: a control whose business methods run
 * on the session bean XSessionBean beside the XSessionRemote the control extends.
 */
public interface SessionEJBControl extends Control {
}
