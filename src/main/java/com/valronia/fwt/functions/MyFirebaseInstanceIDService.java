package com.valronia.fwt.functions;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    public final String TAG = this.getClass().getSimpleName();

    /*
     *Getting Device registration Token
     * */
    @SuppressLint("WrongThread")
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG,"asdas");

        // Readers must use this same prefs file and the "fcmtoken" key.
        SharedPreferences pref = getSharedPreferences("GETLOADDATA", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("fcmtoken", refreshedToken); // fcmtoken = firebase cloud mesagin token
        // commit() writes synchronously, so the token is stored before the method returns.
        editor.commit();


    };




}
