package com.albevo.android.utilities

import android.app.Application
import android.content.Context
import api.ApiClient
import app.prefs.UserPrefs

/**
 * The app's Application: the context for the preferences, and the login state, which starts
 * from UserPrefs' stored flag.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        isLoggedIn = UserPrefs.getInstance().isLoggedIn
        if (isLoggedIn) onLoggedIn()
    }

    /** The stored token becomes the API client's session token. */
    fun onLoggedIn() {
        ApiClient.getInstance().token = UserPrefs.getInstance().token
    }

    companion object {
        private lateinit var app: MyApplication

        var isLoggedIn = false

        fun getInstance(): MyApplication = app

        fun getContext(): Context = app.applicationContext

        fun getAuthToken(): String = UserPrefs.getInstance().token
    }
}
