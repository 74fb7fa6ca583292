package com.ralmemex.sd.presentation;

/**
 * A view that a presenter drives. The key tells the views of one presenter apart.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    String getKey();
}
