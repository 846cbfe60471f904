/*
 * OkHttp calls authenticate when a response asks for authentication. It fetches new tokens through
 * refreshToken, saves both through PrimaryFunction into SharedVariables, and returns a copy of the
 * failed request that carries the new access token.
 */
package com.brirotro.fanus_tracker.utilies;

import android.content.Context;
import android.util.Log;

import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.LoginModel;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    private static final String TAG = "TokenAuthenticator";
    Context context;

    public TokenAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) {

        Log.e(TAG, "TokenAuthenticator authenticate");
        // The class lock lets only one refresh run at a time across all instances; a thread
        // waiting here still runs its own refresh once it gets the lock.
        synchronized (TokenAuthenticator.class) {
            LoginModel tokenResponse = refreshToken();
            // Refresh failed: give up on the request
            if (tokenResponse == null) {
                return null;
            }

            String accessToken = tokenResponse.getAccessToken();
            String refreshToken = tokenResponse.getRefreshToken();

            PrimaryFunction.saveToken(accessToken);
            PrimaryFunction.saveRefreshToken(refreshToken);

            Log.e(TAG, "New_access_token received");

            // The token goes into the Authorization header as stored, with no scheme prefix.
            return response.request().newBuilder()
                    .header("Authorization", accessToken)
                    .build();
        }
    }

    /**
     * Sends the current access and refresh tokens together. A non-200 status or an empty body logs
     * the user out, which needs context to be an Activity, and returns null. A thrown exception,
     * such as a network failure, is only logged and also returns null.
     */
    public LoginModel refreshToken() {
        try {
            APIService apiService = ApiClient.getClient(context).create(APIService.class);

            LoginModel tokenModel = new LoginModel();
            tokenModel.setAccessToken(PrimaryFunction.getToken());
            tokenModel.setRefreshToken(PrimaryFunction.getRefreshToken());

            retrofit2.Response<LoginModel> response = apiService.refreshToken(tokenModel).execute();
            if (response.code() == 200 && response.body() != null) {
                return response.body();
            } else {
                PrimaryFunction.logout(context);
            }
        } catch (Exception e) {
            Log.e(TAG, "error in refreshToken :", e);
        }
        return null;
    }
}
