/*
 * Throwable holding a server status code and message, raised by BaseFunc.
 */
package com.wellano.baselibrary.rx

class BaseException (val status:Int,val msg:String):Throwable(){
}
