package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner 2.0.x, served by no
 * package registry): one new holder per page.
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
