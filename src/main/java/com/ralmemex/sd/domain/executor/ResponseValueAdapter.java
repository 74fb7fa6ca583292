/*
 * Wraps the ApiPackage of a finished request; the no-argument constructor leaves it null, and
 * subclasses such as MerMessSupplementTask.Response add fields parsed from it.
 */
package com.ralmemex.sd.domain.executor;

import com.ralmemex.sd.data.net.ApiPackage;

/**
 * 返回值：保留请求的结果包
 */
public class ResponseValueAdapter implements UseCase.ResponseValue {

    private ApiPackage apiPackage;

    public ResponseValueAdapter() {
    }

    public ResponseValueAdapter(ApiPackage apiPackage) {
        this.apiPackage = apiPackage;
    }

    public ApiPackage getApiPackage() {
        return apiPackage;
    }
}
