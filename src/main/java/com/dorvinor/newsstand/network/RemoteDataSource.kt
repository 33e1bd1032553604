/*
 * Each suspend function wraps one remote request in a lambda on a service object from
 * RetrofitInstance.INSTANCE and hands it, usually with an ApiCall tag, to an inherited result
 * helper, so callers get that helper's result instead of the raw service response.
 */
package com.dorvinor.newsstand.network

import com.dorvinor.newsstand.db.EntitlementBody
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.NewsStandBody
import com.dorvinor.newsstand.db.NotificationRegisterBody
import com.dorvinor.newsstand.db.OsmgLoginBody

class RemoteDataSource : BaseDataSource() {

    /**
     * Calls the dsmile service's signUp, yet carries the same AUTH tag as the LoginBody overload
     * of loginRequest.
     */
    suspend fun dSmileLoginRequest(loginBody: LoginBody) = getResult(ApiCall.AUTH) {
        RetrofitInstance.INSTANCE.dsmileWebService.signUp(loginBody)
    }

    suspend fun entitlementRequest(entitlementBody: EntitlementBody) =
        getResult(ApiCall.ENTITLEMENT) {
            RetrofitInstance.INSTANCE.teslaService.entitlementRequest(entitlementBody)
        }

    /**
     * Builds a fresh NewsStandBody on each call and shares the NEWSSTAND tag with
     * newsStandRequest; only the service method differs.
     */
    suspend fun getInstantEdition() = getResult(ApiCall.NEWSSTAND) {
        RetrofitInstance.INSTANCE.teslaService.getInstantEdition(NewsStandBody())
    }

    suspend fun issueRequest(issueBody: IssueBody) = getResult(ApiCall.ISSUE_DATA) {
        RetrofitInstance.INSTANCE.teslaService.issueRequest(issueBody)
    }

    suspend fun loginRequest(loginBody: LoginBody) = getResult(ApiCall.AUTH) {
        RetrofitInstance.INSTANCE.teslaService.loginRequest(loginBody)
    }

    /**
     * Kotlin picks among the three loginRequest overloads by argument type; OsmgLoginBody selects
     * this one.
     */
    suspend fun loginRequest(osmgLoginBody: OsmgLoginBody) = getResult(ApiCall.OSMG_AUTH) {
        RetrofitInstance.INSTANCE.teslaService.loginRequest(osmgLoginBody)
    }

    /**
     * A String argument selects this overload, which takes no tag and goes through
     * getWanLoginResult and the WAN service.
     */
    suspend fun loginRequest(bearerToken: String) = getWanLoginResult {
        RetrofitInstance.INSTANCE.teslaWanService.loginRequest(bearerToken)
    }

    suspend fun newsStandRequest() = getResult(ApiCall.NEWSSTAND) {
        RetrofitInstance.INSTANCE.teslaService.newsStandRequest(NewsStandBody())
    }

    /**
     * Registration goes to the WAN push notification service, not teslaService.
     */
    suspend fun registerForNotification(body: NotificationRegisterBody) =
        getResult(ApiCall.NOTIFICATION) {
            RetrofitInstance.INSTANCE.teslaWanPushNotificationService.registerForNotification(body)
        }
}
