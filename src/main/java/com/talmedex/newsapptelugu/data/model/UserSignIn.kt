/*
 * Sign-in request body that Gson sends: the user's email and password.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

data class UserSignIn(

    @SerializedName("email") var email : String? = null,
    @SerializedName("password") var password : String? = null
)
