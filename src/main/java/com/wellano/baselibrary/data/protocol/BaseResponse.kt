package com.wellano.baselibrary.data.protocol

/**
 *@Description：API回應的共同格式
 */
class BaseResponse<out T>(val status: Int, val message: String, val data: T)
