package com.wellano.baselibrary.rx

/**
 * data为空错误
 */
class DataNullException :Throwable(){
}
