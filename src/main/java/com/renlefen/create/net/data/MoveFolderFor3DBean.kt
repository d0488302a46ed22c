package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class MoveFolderFor3DBean : GlobalBean() {
    @SerializedName("data")
    var id: Long = 0
        private set
}
