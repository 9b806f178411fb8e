/*
 * Sign-up reply, read by Gson: the account's name and email.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

data class SignUpResponse(

    @SerializedName("name") var name : String? = null,
    @SerializedName("email") var email : String? = null
)
