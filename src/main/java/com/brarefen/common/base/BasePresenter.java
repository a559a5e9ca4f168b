package com.brarefen.common.base;

/**
 * Presenter of a screen. The screens here keep their logic in the activity, so it holds nothing.
 */
public class BasePresenter {
}
