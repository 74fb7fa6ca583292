package com.ralmemex.sd.presentation;

/**
 * Every presenter's life cycle: start when its view is ready, destroy when the view goes.
 */
public interface BasePresenter {

    void start();

    void destroy();
}
