package com.brarefen.basics.common.base;

/**
 * An adapter item that names its own view type.
 */
public interface ItemTypeProvider {
    int getItemType();
}
