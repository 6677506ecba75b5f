/*
 * Holds a nullable updatatime string and a nullable list of Message entries.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Message
import java.util.ArrayList

data class DetailMessage(var updatatime:String?,
                         var message: ArrayList<Message>?)
