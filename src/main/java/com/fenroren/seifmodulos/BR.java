/*
 * Constant ids that data binding uses to name bindable variables.
 */
package com.fenroren.seifmodulos;

public class BR {
    /**
     * Zero signals that every bound property changed.
     */
    public static final int _all = 0;
    public static final int viewmodel = 1;
}
