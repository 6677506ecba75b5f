/*
 * Rx function that unwraps a BaseResponse: status 0 with non-null data emits the data, a nonzero
 * status fails with BaseException, and status 0 with null data fails with DataNullException.
 */
package com.wellano.baselibrary.rx

import com.wellano.baselibrary.data.protocol.BaseResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

class BaseFunc<T>:Function<BaseResponse<out T>,Observable<T>> {
    override fun apply(t: BaseResponse<out T>): Observable<T> {
        if (t.status != 0) {//throw API exception,抛出BaseResponse中不为零的status错误
            return Observable.error(BaseException(t.status, t.message))
        } else if (t.data != null) {//正常请求，data不为空
            return Observable.just(t.data)//返回数据
        } else {
            return Observable.error(DataNullException())//data为空
        }
    }
}
