/*
 * An Articles source; id may be null, and name defaults to empty.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

data class Source(

    @SerializedName("id") var id : String? = null,
    @SerializedName("name") var name : String = ""
)
