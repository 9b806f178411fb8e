/*
 * Sign-up request body that Gson sends: the new user's email, password and name.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

data class UserSignUp(

    @SerializedName("email") var email : String? = null,
    @SerializedName("password") var password : String? = null,
    @SerializedName("name") var name : String? = null
)
