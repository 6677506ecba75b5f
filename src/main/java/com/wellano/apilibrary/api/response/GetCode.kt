package com.wellano.apilibrary.api.response

// 註冊驗證碼已寄出
data class GetCode(
    var status: String?,
    var message: String?
)
