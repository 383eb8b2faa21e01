package com.cyvitia.manager.data.local

import androidx.room.TypeConverter

/**
 * Room 타입 변환기
 * ByteArray를 쉼표로 구분된 문자열로 저장하고 다시 읽어온다.
 */
class Converters {
    
    @TypeConverter
    fun fromByteArray(bytes: ByteArray?): String? {
        // Each byte is stored as a signed decimal, so [1, -2] becomes "1,-2".
        return bytes?.joinToString(",") { it.toString() }
    }

    @TypeConverter
    fun toByteArray(data: String?): ByteArray? {
        return when {
            data == null -> null
            // An empty string must become an empty array. Otherwise split yields one blank token
            // and toByte throws.
            data.isEmpty() -> ByteArray(0)
            else -> data.split(",").map { it.toByte() }.toByteArray()
        }
    }
}
