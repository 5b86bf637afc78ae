package com.jallenia.base.data.net

import com.jallenia.power.net.BusinessIdBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's backend.
 */
interface ApiService {
    /** Reports the device (project, OAID, channel, app client, version); the answer carries its business id. */
    @POST("report/ip")
    suspend fun reportIp(@Body params: HashMap<String, String>): BaseResponse<BusinessIdBean>
}
