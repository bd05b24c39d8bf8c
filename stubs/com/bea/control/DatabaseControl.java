package com.bea.control;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the application server's control container: a control whose methods each run the
 * statement of their {@link SQL} annotation.
 */
public interface DatabaseControl extends Control {

    /**
     * The statement of a database-control method. {name} binds the argument name (or a getter
     * chain {name.prop}) as a parameter; {sql: name} pastes its text in.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface SQL {
        String statement();
    }
}
