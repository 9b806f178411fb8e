package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a new article. url and videoUrl are the uploaded media's links ("" when none);
 * source is the place the report comes from.
 */
data class PostArticle(

    @SerializedName("author") var author : String? = null,
    @SerializedName("title") var title : String? = null,
    @SerializedName("url") var url : String? = null,
    @SerializedName("videoUrl") var videoUrl : String? = null,
    @SerializedName("category") var category : String? = null,
    @SerializedName("district") var district : String? = null,
    @SerializedName("description") var description : String? = null,
    @SerializedName("source") var source : String? = null,
    @SerializedName("content") var content : String? = null,
    @SerializedName("published") var published : Boolean? = null
)
