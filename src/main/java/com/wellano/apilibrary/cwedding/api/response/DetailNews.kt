/*
 * Holds a nullable updatatime string and a nullable News list.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.News
import java.util.ArrayList

data class DetailNews(var updatatime:String?,
                      var news: ArrayList<News>?)
