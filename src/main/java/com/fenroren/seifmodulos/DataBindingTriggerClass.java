package com.fenroren.seifmodulos;

/**
 * Empty class used to trigger Data Binding component generation.
 */
public class DataBindingTriggerClass {}
