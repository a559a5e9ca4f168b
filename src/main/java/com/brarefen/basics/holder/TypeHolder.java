package com.brarefen.basics.holder;

/**
 * Empty generic holder of a type parameter.
 *
 * @param <T> The type to hold.
 */
public class TypeHolder<T> {

}
