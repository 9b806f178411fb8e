package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user; token is sent back with postNewsReporter.
 */
data class LoginResponse(

    @SerializedName("name") var name : String? = null,
    @SerializedName("email") var email : String? = null,
    @SerializedName("uid") var uid : String? = null,
    @SerializedName("userType") var userType : String? = null,
    @SerializedName("token") var token : String? = null
)
