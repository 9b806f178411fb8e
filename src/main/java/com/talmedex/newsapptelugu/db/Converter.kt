/*
 * Room stores a Source column as its name alone, so any distinct id is dropped on save.
 */
package com.talmedex.newsapptelugu.db

import androidx.room.TypeConverter
import com.talmedex.newsapptelugu.data.model.Source

class Converter {
    @TypeConverter
    fun fromSource(source: Source) : String {
        return source.name
    }
    @TypeConverter  // source = "abc"
    fun toSource(name:String) : Source {    // source = Source(id="abc", name="abc")
        return Source(name, name)
    }
}
