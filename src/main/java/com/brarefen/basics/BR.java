/*
 * Integer ids for the binding variables. The setVariable implementations compare incoming ids
 * against these, and the setters pass them to notifyPropertyChanged. _all is 0.
 */
package com.brarefen.basics;

/**
 * Ids of the binding variables, as the binding classes pass them to notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;
    public static final int checkedIndex = 1;
    public static final int fileEntity = 2;
    public static final int funcationIndex = 3;
    public static final int modelIndex = 5;
    public static final int modelRes = 6;
    /**
     * onClickListener (7) is the only id the four activity bindings here accept in setVariable;
     * any other id makes them return false.
     */
    public static final int onCheckedChangeListener = 7;
    public static final int onClickBack = 8;
    public static final int onClickListener = 9;
    public static final int onClickModel = 10;
    public static final int onClickRight = 11;
    public static final int simpleRecycleItemModel = 13;
    public static final int titleStr = 14;
    public static final int titleStrRight = 15;
}
