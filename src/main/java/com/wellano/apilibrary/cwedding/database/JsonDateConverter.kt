/*
 * Room converts Date fields to Long timestamps and back with these; null stays null either way.
 */
package com.wellano.apilibrary.cwedding.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room 日期欄位轉換：Date 與毫秒時間戳
 */
class JsonDateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
