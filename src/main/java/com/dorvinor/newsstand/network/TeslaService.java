package com.dorvinor.newsstand.network;

import aa.a_2;
import aa.f_2;
import aa.i_2;
import aa.o;
import aa.w_2;
import aa.y;

import com.dorvinor.newsstand.db.EntitlementBody;
import com.dorvinor.newsstand.db.IssueBody;
import com.dorvinor.newsstand.db.LoginBody;
import com.dorvinor.newsstand.db.NewsStandBody;
import com.dorvinor.newsstand.db.NotificationRegisterBody;
import com.dorvinor.newsstand.db.NotificationRegisterResponse;
import com.dorvinor.newsstand.db.OsmgLoginBody;
import com.dorvinor.newsstand.db.UserDetail;

import i9.e0_2;

import app.context.d;

import y9.a0_2;

/**
 * All four proxies share this interface, so each one sends these same paths to its own host.
 */
public interface TeslaService {
    @o("/api/json/retrieve_entitlements/v1")
    Object entitlementRequest(@a_2 EntitlementBody entitlementBody, d<? super a0_2<u7.o>> continuation);

    @o("/api/json/retrieve_latest_issue/v1")
    Object getInstantEdition(@a_2 NewsStandBody newsStandBody, d<? super a0_2<u7.o>> continuation);

    @o("/api/json/retrieve_issue/v1")
    Object issueRequest(@a_2 IssueBody issueBody, d<? super a0_2<u7.o>> continuation);

    /**
     * loginRequest is overloaded on the body type; this one and the OsmgLoginBody one share the
     * authentication path.
     */
    @o("/api/json/authentication/v1")
    Object loginRequest(@a_2 LoginBody loginBody, d<? super a0_2<u7.o>> continuation);

    @o("/api/json/authentication/v1")
    Object loginRequest(@a_2 OsmgLoginBody osmgLoginBody, d<? super a0_2<u7.o>> continuation);

    @o("/api/json/retrieve_newsstand/v1")
    Object newsStandRequest(@a_2 NewsStandBody newsStandBody, d<? super a0_2<u7.o>> continuation);

    /**
     * This is the only call whose response is typed as NotificationRegisterResponse rather than
     * u7.o.
     */
    @o("/teslapushnotification/api/registerDevice")
    Object registerForNotification(@a_2 NotificationRegisterBody notificationRegisterBody, d<? super a0_2<NotificationRegisterResponse>> continuation);

    /**
     * signIn takes a raw String body, unlike the typed bodies elsewhere, so the caller builds its
     * content.
     */
    @o("/api/json/retrieve_customerbyemail")
    Object signIn(@a_2 String body, d<? super a0_2<u7.o>> continuation);

    @o("/api/json/create_customerbyemailaddress")
    Object signUp(@a_2 LoginBody loginBody, d<? super a0_2<u7.o>> continuation);

    /**
     * There is no fixed path here, so the url argument supplies the full target.
     */
    @f_2
    @w_2
    Object downloadFile(@y String url, d<? super a0_2<e0_2>> continuation);

    /**
     * A third loginRequest overload: it sends the Authorization header instead of a body and
     * returns UserDetail.
     */
    @f_2("/connect/me")
    Object loginRequest(@i_2("Authorization") String authorization, d<? super a0_2<UserDetail>> continuation);
}
